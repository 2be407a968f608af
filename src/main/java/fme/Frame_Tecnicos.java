/*
 * Builds a fixed-layout internal frame page with a title, a heading panel, two editable tables
 * with add, insert and delete row buttons, and a free-text area, and connects it to the page
 * framework through print, clear and validation hooks. Components are created lazily by getter
 * methods that getJContentPane calls in a set order, so each table getter relies on its scroll
 * pane already existing. Button clicks reach the row handlers through small adapter classes, and
 * those handlers forward to CBData.Equipa or CBData.Tecnicos; clear_page and validar_pg also work
 * on those CBData objects rather than on the widgets. set_params stores the tag that print_page
 * and validar_pg use to look up the page caption, and print_page must run before print because it
 * creates the print handler.
 */
package fme;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;

public class Frame_Tecnicos extends JInternalFrame implements Pagina_Base
{
	private static final long serialVersionUID = 1L;

	/**
	 * Null until print_page runs; each print_page call replaces it, and print delegates to
	 * whichever handler was created last.
	 */
	CHPrint print_handler;
	private JPanel jContentPane = null;

	private JLabel jLabel_Titulo = null;
	private JLabel jLabel_QREN = null;

	private JPanel jPanel_Design = null;
    private JLabel jLabel_Design = null;

	private JPanel jPanel_Equipa = null;
	private JLabel jLabel_Equipa = null;
	private JScrollPane jScrollPane_Equipa = null;
	private JTable_Tip jTable_Equipa = null;
    private JButton jButton_EquipaAdd = null;
    private JButton jButton_EquipaIns = null;
    private JButton jButton_EquipaDel = null;

	private JPanel jPanel_MaisInfo = null;
	private JLabel jLabel_MaisInfo = null;
	private JScrollPane jScrollPane_MaisInfo = null;
	private JTextArea jTextArea_MaisInfo = null;


	private JPanel jPanel_Tecnicos = null;
    private JLabel jLabel_Tecnicos = null;
	private JScrollPane jScrollPane_Tecnicos = null;
	private JTable_Tip jTable_Tecnicos = null;
    private JButton jButton_TecnicosAdd = null;
    private JButton jButton_TecnicosIns = null;
    private JButton jButton_TecnicosDel = null;

/**
 * Key passed to fmeFrame.Paginas to find this page's caption; stays empty until set_params is
 * called.
 */
String tag = "";

	/**
	 * This is the default constructor
	 */
	public Frame_Tecnicos()
	{
		super();
		initialize();
	}

/**
 * Reports a fixed 630x742 whatever the real bounds are; 742 is 20 pixels below the bottom of the
 * last panel (y 510 + height 212 = 722).
 */
@Override public Dimension getSize()
{
	return new Dimension(630, 742);
}


/**
 * Moves the component up by n pixels and keeps its x, width and height; a negative n moves it
 * down.
 */
void up_component(Component c, int n)
{
   	Rectangle r = c.getBounds();
   	r.y -= n;
   	c.setBounds(r);
}

/**
 * Hides the title and logo and lifts every section panel by 30 pixels, so the Design panel goes
 * from y 50 to 20; each further call lifts the panels another 30.
 */
public void tirar_titulo()
{
    jLabel_Titulo.setVisible(false);
    jLabel_QREN.setVisible(false);

	up_component(jPanel_Design, 30);
	up_component(jPanel_Equipa, 30);
	up_component(jPanel_MaisInfo, 30);
	up_component(jPanel_Tecnicos, 30);
}

/**
 * Only the tag is kept; params is not read.
 */
public void set_params(String _tag, HashMap params)
{
	tag = _tag;
}

	/**
	 * This method initializes this
	 *
	 * @return void
	 */
	private void initialize()
	{
	    // getSize above still reports 630x742 rather than this size.
	    this.setSize(670, 1000);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
        // With no layout manager, every child sits exactly at its setBounds coordinates and
        // nothing is resized when the frame changes.
        this.getContentPane().setLayout(null);
        this.setDebugGraphicsOptions(0);
        this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
    }

	/**
	 * This method initializes jContentPane
	 *
	 * @return javax.swing.JPanel
	 */
    private JPanel getJContentPane()
	{
		// Built once on the first call; later calls return the same panel with its children.
		if (jContentPane == null)
		{
      jLabel_Titulo = new JLabel();
      jLabel_Titulo.setBounds(new Rectangle(15, 10, 555, 30));
      jLabel_Titulo.setText("   CRITÉRIOS DE QUALIFICAÇÃO");
      jLabel_Titulo.setFont(fmeFrame.letra_titulo);
      jLabel_Titulo.setBorder(BorderFactory.createEtchedBorder());

      jLabel_QREN = new JLabel();
      jLabel_QREN.setIcon(fmeFrame.logoPagina);
      jLabel_QREN.setBounds(new Rectangle(578, 5, 76, 35));

      jContentPane = new JPanel();
      jContentPane.setLayout(null);
      jContentPane.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
			jContentPane.add(jLabel_Titulo, null);
			jContentPane.add(jLabel_QREN, null);
			// The section panels stack with 10 pixel gaps: Design 50+26=76 then Equipa at 86,
			// Equipa 86+153=239 then MaisInfo at 250, MaisInfo 250+250=500 then Tecnicos at 510.
			jContentPane.add(getJPanel_Design(), null);
      jContentPane.add(getJPanel_Equipa(), null);
      jContentPane.add(getJPanel_MaisInfo(), null);
      jContentPane.add(getJPanel_Tecnicos(), null);
    }
		return jContentPane;
	}

	/**
	 * This method initializes jPanel
	 *
	 * @return javax.swing.JPanel
	 */
  private JPanel getJPanel_Design()
  {
    if (jPanel_Design == null)
    {
      jLabel_Design = new JLabel();
      jLabel_Design.setBounds(new Rectangle(12, 4, 620, 18));
      jLabel_Design.setText("Qualidade do Quadro Técnico Interno da Entidade/ Departamento");
      jLabel_Design.setFont(fmeFrame.letra_bold);

      jPanel_Design = new JPanel();
      jPanel_Design.setLayout(null);
      jPanel_Design.setBounds(new Rectangle(15, 50, 640, 26));
      jPanel_Design.setBorder(BorderFactory.createEtchedBorder());
      jPanel_Design.add(jLabel_Design, null);
    }
    return jPanel_Design;
  }

  /**
	 * This method initializes jPanel
	 *
	 * @return javax.swing.JPanel
	 */
    private JPanel getJPanel_Equipa()
	{
		if (jPanel_Equipa == null)
		{
      jLabel_Equipa = new JLabel();
      jLabel_Equipa.setBounds(new Rectangle(11, 9, 494, 16));
      jLabel_Equipa.setText("Descrição genérica da Equipa Técnica e Científica a afectar à prestação de serviços");
      jLabel_Equipa.setFont(fmeFrame.letra_bold);

      // The three buttons sit 40 pixels apart at x 517, 557 and 597; at width 30 the last ends at
      // 627, inside the 640 pixel panel.
      jButton_EquipaAdd = new JButton(fmeFrame.novaLinha);
      jButton_EquipaAdd.setBounds(new Rectangle(517, 10, 30, 22));
      jButton_EquipaAdd.setBorder(BorderFactory.createEtchedBorder());
      jButton_EquipaAdd.setToolTipText("Nova Linha");
      // Clicks arrive through a MouseListener, so the handler runs on mouse clicks rather than on
      // the button's action events such as keyboard activation.
      jButton_EquipaAdd.addMouseListener(new Frame_Tecnicos_jButton_EquipaAdd_mouseAdapter(this));

      jButton_EquipaIns = new JButton(fmeFrame.inserirLinha);
      jButton_EquipaIns.setBounds(new Rectangle(557, 10, 30, 22));
      jButton_EquipaIns.setBorder(BorderFactory.createEtchedBorder());
      jButton_EquipaIns.setToolTipText("Inserir Linha");
      jButton_EquipaIns.addMouseListener(new Frame_Tecnicos_jButton_EquipaIns_mouseAdapter(this));

      jButton_EquipaDel = new JButton(fmeFrame.apagarLinha);
      jButton_EquipaDel.setBounds(new Rectangle(597, 10, 30, 22));
      jButton_EquipaDel.setBorder(BorderFactory.createEtchedBorder());
      jButton_EquipaDel.setToolTipText("Apagar Linha");
      jButton_EquipaDel.addMouseListener(new Frame_Tecnicos_jButton_EquipaDel_mouseAdapter(this));


      jPanel_Equipa = new JPanel();
      jPanel_Equipa.setLayout(null);
			jPanel_Equipa.setBounds(new Rectangle(15, 86, 640, 153));
      jPanel_Equipa.setBorder(BorderFactory.createEtchedBorder());

      jPanel_Equipa.add(jLabel_Equipa, null);
      jPanel_Equipa.add(jButton_EquipaAdd, null);
      jPanel_Equipa.add(jButton_EquipaDel, null);
      jPanel_Equipa.add(jButton_EquipaIns, null);

			// Creating the scroll pane also creates the table inside it.
			jPanel_Equipa.add(getJScrollPane_Equipa(), null);
      }
		return jPanel_Equipa;
	}

	/**
	 * This method initializes jScrollPane_Equipa
	 *
	 * @return javax.swing.JScrollPane
	 */
    public JScrollPane getJScrollPane_Equipa()
	{
    if (jScrollPane_Equipa == null)
    {
      jScrollPane_Equipa = new JScrollPane();
      jScrollPane_Equipa.setBounds(new Rectangle(14, 36, 610, 104));
      // getJTable_Equipa reads this scroll pane's width when it builds the table, so the bounds
      // set above (width 610) must come before this call.
      jScrollPane_Equipa.setViewportView(getJTable_Equipa());
      jScrollPane_Equipa.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
      // An always-visible vertical bar keeps the viewport width the same whether or not the rows
      // overflow.
      jScrollPane_Equipa.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
      jScrollPane_Equipa.setBorder(BorderFactory.createEtchedBorder());
    }
    	return jScrollPane_Equipa;
	}

	/**
	 * This method initializes jTable_Equipa
	 *
	 * @return javax.swing.JTable
	 */
    public JTable getJTable_Equipa()
	{
      if (jTable_Equipa == null)
      {
        // Takes the scroll pane's current width, 610 when reached through getJScrollPane_Equipa;
        // called before that scroll pane exists, jScrollPane_Equipa is still null and this line
        // throws NullPointerException.
        jTable_Equipa = new JTable_Tip(45, jScrollPane_Equipa.getWidth());
            jTable_Equipa.setRowHeight(18);
        jTable_Equipa.setFont(fmeFrame.letra);
        jTable_Equipa.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // Only one row can be selected at a time.
        jTable_Equipa.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
      }
      return jTable_Equipa;
    }

	/**
	 * This method initializes jPanel
	 *
	 * @return javax.swing.JPanel
	 */
    private JPanel getJPanel_MaisInfo()
	{
		if (jPanel_MaisInfo == null)
		{
      jLabel_MaisInfo = new JLabel();
      jLabel_MaisInfo.setBounds(new Rectangle(14, 8, 609, 43));
      // The html prefix makes the label wrap its text within its 609x43 bounds instead of cutting
      // it off on a single line.
      jLabel_MaisInfo.setText("<html>Descreva sucintamente outra informação que considere " +
        "relevante para a análise curricular da equipa técnica, " +
        "nomeadamente os níveis de formação e as áreas científicas de " +
        "especialização e o seu carácter de permanência");
      jLabel_MaisInfo.setFont(fmeFrame.letra_bold);

      jPanel_MaisInfo = new JPanel();
      jPanel_MaisInfo.setLayout(null);
			jPanel_MaisInfo.setBounds(new Rectangle(15, 250, 640, 250));
      jPanel_MaisInfo.setBorder(BorderFactory.createEtchedBorder());
      jPanel_MaisInfo.setName("mais_info_texto");

      jPanel_MaisInfo.add(jLabel_MaisInfo, null);

			jPanel_MaisInfo.add(getJScrollPane_MaisInfo(), null);
      }
		return jPanel_MaisInfo;
	}

	/**
	 * This method initializes jScrollPane_MaisInfo
	 *
	 * @return javax.swing.JScrollPane
	 */
    public JScrollPane getJScrollPane_MaisInfo()
	{
		if (jScrollPane_MaisInfo == null)
		{
      jScrollPane_MaisInfo = new JScrollPane();
      jScrollPane_MaisInfo.setBounds(new Rectangle(15, 50, 609, 185));
      // The parent panel has no layout manager, so this preferred size does not affect placement;
      // the bounds above decide it.
      jScrollPane_MaisInfo.setPreferredSize(new Dimension(250, 250));
      jScrollPane_MaisInfo.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
      jScrollPane_MaisInfo.setBorder(BorderFactory.createLineBorder(Color.black));
      jScrollPane_MaisInfo.setViewportView(getJTextArea_MaisInfo());
      }
		return jScrollPane_MaisInfo;
	}

	/**
	 * This method initializes jTextArea_MaisInfo
	 *
	 * @return javax.swing.JTextArea
	 */
    public JTextArea getJTextArea_MaisInfo()
	{
		if (jTextArea_MaisInfo == null)
		{
      jTextArea_MaisInfo = new JTextArea();
      jTextArea_MaisInfo.setFont(fmeFrame.letra);
      // Wrapping at word boundaries keeps long text inside the visible width, so only vertical
      // scrolling is needed.
      jTextArea_MaisInfo.setLineWrap(true);
      jTextArea_MaisInfo.setWrapStyleWord(true);
      jTextArea_MaisInfo.setMargin(new Insets(5, 5, 5, 5));
      }
		return jTextArea_MaisInfo;
	}


			/**
	 * This method initializes jPanel
	 *
	 * @return javax.swing.JPanel
	 */
    private JPanel getJPanel_Tecnicos()
	{
		if (jPanel_Tecnicos == null)
		{
      jLabel_Tecnicos = new JLabel();
      // The label is 36 pixels high so the wrapped two-line html text fits above the table, which
      // starts at y 50.
      jLabel_Tecnicos.setBounds(new Rectangle(11, 9, 500, 36));
      jLabel_Tecnicos.setText("<html>Identifique os principais elementos da Equipa Técnica e " +
          "Científica que atribuem à Entidade o reconhecimento científico e técnico nas áreas a qualificar</html>");
      jLabel_Tecnicos.setFont(fmeFrame.letra_bold);

      jButton_TecnicosAdd = new JButton(fmeFrame.novaLinha);
      jButton_TecnicosAdd.setBounds(new Rectangle(517, 24, 30, 22));
      jButton_TecnicosAdd.setBorder(BorderFactory.createEtchedBorder());
      jButton_TecnicosAdd.setToolTipText("Nova Linha");
      jButton_TecnicosAdd.addMouseListener(new Frame_Tecnicos_jButton_TecnicosAdd_mouseAdapter(this));

      jButton_TecnicosIns = new JButton(fmeFrame.inserirLinha);
      jButton_TecnicosIns.setBounds(new Rectangle(557, 24, 30, 22));
      jButton_TecnicosIns.setBorder(BorderFactory.createEtchedBorder());
      jButton_TecnicosIns.setToolTipText("Inserir Linha");
      jButton_TecnicosIns.addMouseListener(new Frame_Tecnicos_jButton_TecnicosIns_mouseAdapter(this));

      jButton_TecnicosDel = new JButton(fmeFrame.apagarLinha);
      jButton_TecnicosDel.setBounds(new Rectangle(597, 24, 30, 22));
      jButton_TecnicosDel.setBorder(BorderFactory.createEtchedBorder());
      jButton_TecnicosDel.setToolTipText("Apagar Linha");
      jButton_TecnicosDel.addMouseListener(new Frame_Tecnicos_jButton_TecnicosDel_mouseAdapter(this));


      jPanel_Tecnicos = new JPanel();
      jPanel_Tecnicos.setLayout(null);
			jPanel_Tecnicos.setBounds(new Rectangle(15, 510, 640, 212));
      jPanel_Tecnicos.setBorder(BorderFactory.createEtchedBorder());

      jPanel_Tecnicos.add(jLabel_Tecnicos, null);
      jPanel_Tecnicos.add(jButton_TecnicosAdd, null);
      jPanel_Tecnicos.add(jButton_TecnicosDel, null);
      jPanel_Tecnicos.add(jButton_TecnicosIns, null);

			jPanel_Tecnicos.add(getJScrollPane_Tecnicos(), null);
      }
		return jPanel_Tecnicos;
	}

	/**
	 * This method initializes jScrollPane_Tecnicos
	 *
	 * @return javax.swing.JScrollPane
	 */
    public JScrollPane getJScrollPane_Tecnicos()
	{
		if (jScrollPane_Tecnicos == null)
		{
      jScrollPane_Tecnicos = new JScrollPane();
      jScrollPane_Tecnicos.setBounds(new Rectangle(14, 50, 610, 148));
      jScrollPane_Tecnicos.setViewportView(getJTable_Tecnicos());
      jScrollPane_Tecnicos.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
      jScrollPane_Tecnicos.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
      jScrollPane_Tecnicos.setBorder(BorderFactory.createEtchedBorder());
    }
		return jScrollPane_Tecnicos;
	}

	/**
	 * This method initializes jTable_Tecnicos
	 *
	 * @return javax.swing.JTable
	 */
    public JTable getJTable_Tecnicos()
	{
    if (jTable_Tecnicos == null)
    {
      // Same construction as the Equipa table with a different first argument; the width comes
      // from the scroll pane, 610 here, and the same null risk applies if this is called first.
      jTable_Tecnicos = new JTable_Tip(35, jScrollPane_Tecnicos.getWidth());
            jTable_Tecnicos.setRowHeight(18);
      jTable_Tecnicos.setFont(fmeFrame.letra);
      jTable_Tecnicos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
      jTable_Tecnicos.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
      }
    	return jTable_Tecnicos;
	}

/**
 * Looks up the caption from the tag, builds a new CHPrint over this frame, starts it, sets scale,
 * margin, header and footers, and only then asks it to print.
 */
public void print_page()
{
	String caption = fmeFrame.Paginas.getCaption(tag);
	print_handler = new CHPrint(this);
	print_handler.start();

	// Scales output to 5% wider than the Equipa panel: 1.05 x 640 = 672.
	print_handler.scaleToWidth((int)(1.05 * this.jPanel_Equipa.getWidth()));
  print_handler.margem_y = 50;
	print_handler.header = _lib.get_titulo(caption);

  print_handler.footer_medida = fmeFrame.title;
  print_handler.footer_pag = _lib.get_pagina(caption);
  // The footer shows the value of the "nome" field of CBData.Promotor.
  print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;

	print_handler.print_page();
}


/**
 * Delegates each page request to the handler built by print_page; before the first print_page call
 * print_handler is null and this throws NullPointerException.
 */
public int print(Graphics g, PageFormat pf, int pageIndex)
{
	return print_handler.print(g, pf, pageIndex);
}

/**
 * Clears the data behind both tables and the free-text area; the widgets are not touched directly
 * here.
 */
public void clear_page()
{
	CBData.Equipa.clear();
  CBData.MaisInfo.clear();
  CBData.Tecnicos.clear();
}

/**
 * Collects the checks under this page's caption; only Equipa and Tecnicos are validated, and
 * MaisInfo is not checked.
 */
public CHValid_Grp validar_pg()
{
	CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));

	grp.add_grp(CBData.Equipa.validar(null, ""));
	grp.add_grp(CBData.Tecnicos.validar(null, ""));
  return grp;
}

    /**
     * Each button handler ignores the event and calls the matching row operation on the table's
     * CBData object.
     */
    void jButton_EquipaAdd_mouseClicked(MouseEvent e) {
		CBData.Equipa.on_add_row();
  }

  void jButton_EquipaDel_mouseClicked(MouseEvent e) {
		CBData.Equipa.on_del_row();
  }

  void jButton_EquipaIns_mouseClicked(MouseEvent e) {
		CBData.Equipa.on_ins_row();
  }

    void jButton_TecnicosAdd_mouseClicked(MouseEvent e) {
		CBData.Tecnicos.on_add_row();
  }

  void jButton_TecnicosDel_mouseClicked(MouseEvent e) {
		CBData.Tecnicos.on_del_row();
  }

  void jButton_TecnicosIns_mouseClicked(MouseEvent e) {
		CBData.Tecnicos.on_ins_row();
  }
}
