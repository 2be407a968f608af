/*
 * Builds a fixed-position Swing page with two editable tables: one under a Sim/Não question about
 * articles published, and one listing certifications. The add, insert and delete buttons on each
 * panel reach this class through small mouse adapter classes. The handlers then pass each click to
 * the matching row operation on the shared CBData.Publicou or CBData.Certific object. The tag
 * stored by set_params selects the page caption that print_page and validar_pg both use.
 * print_page must run before print, because print delegates to the CHPrint object that print_page
 * creates.
 */
package fme;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

public class Frame_Certific extends JInternalFrame implements Pagina_Base
{
  private static final long serialVersionUID = 1L;

  /**
   * Replaced by each print_page call and used by print, so it stays null until print_page has run
   * at least once.
   */
  CHPrint print_handler;

  private JPanel jContentPane = null;
  
  private JLabel jLabel_Titulo = null;
  private JLabel jLabel_QREN = null;

  private JPanel jPanel_Design = null;
  private JLabel jLabel_Design = null;

  private JPanel jPanel_Publicou = null;
  private JLabel jLabel_Publicou = null;
  private JCheckBox jCheckBox_Publicou_Sim = null;
  private JCheckBox jCheckBox_Publicou_Nao = null;
  /**
   * Public and never placed on a panel, yet it is joined to the Sim/Não group; a ButtonGroup keeps
   * at most one member selected, so selecting this box unchecks both visible ones.
   */
  public  JCheckBox jCheckBox_Publicou_Clear = new JCheckBox();
  private ButtonGroup jButtonGroup_Publicou = null;
  private JScrollPane jScrollPane_Publicou = null;
  private JTable_Tip jTable_Publicou = null;
  private JButton jButton_PublicouAdd = null;
  private JButton jButton_PublicouIns = null;
  private JButton jButton_PublicouDel = null;

  private JPanel jPanel_Certific = null;
  private JLabel jLabel_Certific = null;
  private JScrollPane jScrollPane_Certific = null;
  private JTable_Tip jTable_Certific = null;
  private JButton jButton_CertificAdd = null;
  private JButton jButton_CertificIns = null;
  private JButton jButton_CertificDel = null;

  /**
   * Key passed to fmeFrame.Paginas.getCaption for the print header and the validation group; it
   * stays empty until set_params runs.
   */
  String tag = "";
  
  /**
   * This is the default constructor
   */
  public Frame_Certific()
  {
    super();
    initialize();
  }

  /**
   * Returns a constant 630 by 565, whatever bounds initialize or a caller set, so code that asks
   * getSize sees these numbers rather than the 670 by 1000 given to setSize.
   */
  public Dimension getSize()
  {
    return new Dimension(630, 565);
  }

  void up_component(Component c, int n)
  {
    // Component.getBounds returns a new Rectangle, so the shifted copy has to be written back with
    // setBounds; a positive n moves the component up.
    Rectangle r = c.getBounds();
    r.y -= n;
    c.setBounds(r);
  }

  /**
   * Hides the title and logo and lifts each of the three panels by 30 pixels: Design moves from y
   * 50 to 20, Publicou from 86 to 56 and Certific from 280 to 250. Each call shifts the panels
   * again, so two calls lift them 60 pixels.
   */
  public void tirar_titulo()
  {
    jLabel_Titulo.setVisible(false);
    jLabel_QREN.setVisible(false);

    up_component(jPanel_Design,  30);
    up_component(jPanel_Publicou, 30);
    up_component(jPanel_Certific, 30);
  } 
   
  /**
   * Only the tag is kept; the params map is not read.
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
    this.setSize(670, 1000);

    this.setContentPane(getJContentPane());
    this.setResizable(false);
    this.setBorder(null);
    // With a null layout every child keeps the absolute bounds set in the getters below, which is
    // what lets up_component move the panels directly.
    this.getContentPane().setLayout(null);
    this.setDebugGraphicsOptions(0);
    this.setMaximumSize(new java.awt.Dimension(
        Integer.MAX_VALUE, Integer.MAX_VALUE));
  }

  /**
   * This method initializes jContentPane
   * 
   * @return javax.swing.JPanel
   */
  private JPanel getJContentPane()
  {
    // Built only on the first call, so the child getters below also run once and later calls
    // return the same panel.
    if (jContentPane == null)
    {
     
      jLabel_Titulo = new JLabel();
      jLabel_Titulo.setBounds(new Rectangle(15, 10, 555, 30));
      jLabel_Titulo.setText("   CRITÉRIOS DE QUALIFICAÇÃO");
      jLabel_Titulo.setFont(fmeFrame.letra_titulo);      
      jLabel_Titulo.setBorder(BorderFactory.createEtchedBorder());

      jLabel_QREN = new JLabel();
      jLabel_QREN.setIcon(fmeFrame.logoPagina);
      // The logo sits to the right of the title label, which ends at x 570 (15 + 555).
      jLabel_QREN.setBounds(new Rectangle(578, 5, 76, 35));

      jContentPane = new JPanel();
      jContentPane.setLayout(null);
      jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));

      jContentPane.add(jLabel_Titulo, null);
      jContentPane.add(jLabel_QREN, null);

      // The panels stack top to bottom: Design ends at y 76, Publicou at 271 and Certific at 555,
      // leaving gaps of 10 and 9 pixels.
      jContentPane.add(getJPanel_Design(), null);
      jContentPane.add(getJPanel_Publicou(), null);
      jContentPane.add(getJPanel_Certific(), null);
    }
    return jContentPane;
  }

  /**
   * 
   * @return javax.swing.JPanel
   */
  private JPanel getJPanel_Design()
  {
    if (jPanel_Design == null)
    {
      jLabel_Design = new JLabel();
      jLabel_Design.setBounds(new Rectangle(12, 4, 620, 18));
      jLabel_Design.setText("Experiência e Percurso Técnico e Científico da Entidade/ Departamento (cont.)");
      jLabel_Design.setFont(fmeFrame.letra_bold);
      
      jPanel_Design = new JPanel();
      jPanel_Design.setLayout(null);
      jPanel_Design.setBounds(new Rectangle(15, 50, 640, 26));
      jPanel_Design.setBorder(BorderFactory.createEtchedBorder());

      jPanel_Design.add(jLabel_Design, null);
    }
    return jPanel_Design;
  }

  private JPanel getJPanel_Publicou()
  {
    if (jPanel_Publicou == null)
    {
      jLabel_Publicou = new JLabel();
      jLabel_Publicou.setBounds(new Rectangle(11, 9, 343, 32));
      // The html wrapper lets the long question wrap onto two lines inside the 32-pixel-high
      // label.
      jLabel_Publicou.setText("<html>Publicou artigos em revistas/jornais de referência científica e técnica nos últimos 3 anos?</html>");
      jLabel_Publicou.setFont(fmeFrame.letra_bold);
      
      jButton_PublicouAdd = new JButton(fmeFrame.novaLinha);
      // Add, Ins and Del sit at x 517, 557 and 597, each 30 wide, so there are 10 pixels between
      // buttons; the Certific panel repeats these positions.
      jButton_PublicouAdd.setBounds(new Rectangle(517, 24, 30, 22));
      jButton_PublicouAdd.setBorder(BorderFactory.createEtchedBorder());
      jButton_PublicouAdd.setToolTipText("Nova Linha");
      // The adapter calls jButton_PublicouAdd_mouseClicked on this frame, which asks
      // CBData.Publicou to add a row.
      jButton_PublicouAdd.addMouseListener(new Frame_Certific_jButton_PublicouAdd_mouseAdapter(this));

      jButton_PublicouIns = new JButton(fmeFrame.inserirLinha);
      jButton_PublicouIns.setBounds(new Rectangle(557, 24, 30, 22));
      jButton_PublicouIns.setBorder(BorderFactory.createEtchedBorder());
      jButton_PublicouIns.setToolTipText("Inserir Linha");
      jButton_PublicouIns.addMouseListener(new Frame_Certific_jButton_PublicouIns_mouseAdapter(this));

      jButton_PublicouDel = new JButton(fmeFrame.apagarLinha);
      jButton_PublicouDel.setBounds(new Rectangle(597, 24, 30, 22));
      jButton_PublicouDel.setBorder(BorderFactory.createEtchedBorder());
      jButton_PublicouDel.setToolTipText("Apagar Linha");
      jButton_PublicouDel.addMouseListener(new Frame_Certific_jButton_PublicouDel_mouseAdapter(this));

      jPanel_Publicou = new JPanel();
      jPanel_Publicou.setLayout(null);
      jPanel_Publicou.setBounds(new Rectangle(15, 86, 640, 185));
      jPanel_Publicou.setBorder(BorderFactory.createEtchedBorder());
      
      jPanel_Publicou.add(jLabel_Publicou, null);
      jPanel_Publicou.add(getJCheckBox_Publicou_Sim(), null);
      jPanel_Publicou.add(getJCheckBox_Publicou_Nao(), null);
      
      // Agrupa as opções Sim/Não para serem mutuamente exclusivas
      this.getJButtonGroup_Publicou();

      jPanel_Publicou.add(jButton_PublicouAdd, null);
      jPanel_Publicou.add(jButton_PublicouDel, null);
      jPanel_Publicou.add(jButton_PublicouIns, null);
      jPanel_Publicou.add(getJScrollPane_Publicou(), null);
    }
    return jPanel_Publicou;
  }

  /**
   * Lazy public getter; setHorizontalTextPosition(LEFT) puts the label text to the left of the
   * tick box.
   */
  public JCheckBox getJCheckBox_Publicou_Sim()
  {
    if (jCheckBox_Publicou_Sim == null)
    {
      jCheckBox_Publicou_Sim = new JCheckBox();
      jCheckBox_Publicou_Sim.setBounds(new Rectangle(345, 23, 69, 18));
      jCheckBox_Publicou_Sim.setHorizontalTextPosition(SwingConstants.LEFT);
      jCheckBox_Publicou_Sim.setHorizontalAlignment(SwingConstants.RIGHT);
      jCheckBox_Publicou_Sim.setFont(fmeFrame.letra);
      jCheckBox_Publicou_Sim.setText("Sim");
    }
    return jCheckBox_Publicou_Sim;
  }

  public JCheckBox getJCheckBox_Publicou_Nao()
  {
    if (jCheckBox_Publicou_Nao == null)
    {
      jCheckBox_Publicou_Nao = new JCheckBox();
      jCheckBox_Publicou_Nao.setBounds(new Rectangle(415, 23, 52, 18));
      jCheckBox_Publicou_Nao.setHorizontalTextPosition(SwingConstants.LEFT);
      jCheckBox_Publicou_Nao.setHorizontalAlignment(SwingConstants.RIGHT);
      jCheckBox_Publicou_Nao.setFont(fmeFrame.letra);
      jCheckBox_Publicou_Nao.setText("Não");
    }
    return jCheckBox_Publicou_Nao;
  }

  private ButtonGroup getJButtonGroup_Publicou()
  {
    if (jButtonGroup_Publicou == null)
    {
      jButtonGroup_Publicou = new ButtonGroup();
      jButtonGroup_Publicou.add(jCheckBox_Publicou_Sim);
      jButtonGroup_Publicou.add(jCheckBox_Publicou_Nao);
      jButtonGroup_Publicou.add(jCheckBox_Publicou_Clear);
    }
    return jButtonGroup_Publicou;
  }

  public JScrollPane getJScrollPane_Publicou()
  {
    if (jScrollPane_Publicou == null)
    {
      jScrollPane_Publicou = new JScrollPane();
      // Bounds are set before the table is created, because getJTable_Publicou reads this pane's
      // width (610) when it builds the table.
      jScrollPane_Publicou.setBounds(new Rectangle(14, 50, 610, 121));
      jScrollPane_Publicou.setViewportView(getJTable_Publicou());
      jScrollPane_Publicou.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
      jScrollPane_Publicou.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
      jScrollPane_Publicou.setBorder(BorderFactory.createEtchedBorder());
    }
    return jScrollPane_Publicou;
  }

  /**
   * Precondition: jScrollPane_Publicou must already exist and have its bounds set, since its width
   * is passed to the JTable_Tip constructor. When reached through getJScrollPane_Publicou this
   * holds, and the width passed is 610.
   */
  public JTable getJTable_Publicou()
  {
    if (jTable_Publicou == null)
    {
      jTable_Publicou = new JTable_Tip(25, jScrollPane_Publicou.getWidth());
      jTable_Publicou.setRowHeight(18);
      jTable_Publicou.setFont(fmeFrame.letra);
      jTable_Publicou.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
      jTable_Publicou.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    }
    return jTable_Publicou;
  }

  /**
   * Same layout as the Publicou panel but without the Sim/Não question; the table pane fills most
   * of the 275-pixel height.
   */
  private JPanel getJPanel_Certific()
  {
    if (jPanel_Certific == null)
    {
      jLabel_Certific = new JLabel();
      jLabel_Certific.setBounds(new Rectangle(11, 9, 438, 32));
      jLabel_Certific.setText("<html>Identificação das Certificações e Acreditações Nacionais e Internacionais que a Entidade/Departamento possui</html>");
      jLabel_Certific.setFont(fmeFrame.letra_bold);
      
      jButton_CertificAdd = new JButton(fmeFrame.novaLinha);
      jButton_CertificAdd.setBounds(new Rectangle(517, 24, 30, 22));
      jButton_CertificAdd.setBorder(BorderFactory.createEtchedBorder());
      jButton_CertificAdd.setToolTipText("Nova Linha");
      jButton_CertificAdd.addMouseListener(new Frame_Certific_jButton_CertificAdd_mouseAdapter(this));

      jButton_CertificIns = new JButton(fmeFrame.inserirLinha);
      jButton_CertificIns.setBounds(new Rectangle(557, 24, 30, 22));
      jButton_CertificIns.setBorder(BorderFactory.createEtchedBorder());
      jButton_CertificIns.setToolTipText("Inserir Linha");
      jButton_CertificIns.addMouseListener(new Frame_Certific_jButton_CertificIns_mouseAdapter(this));

      jButton_CertificDel = new JButton(fmeFrame.apagarLinha);
      jButton_CertificDel.setBounds(new Rectangle(597, 24, 30, 22));
      jButton_CertificDel.setBorder(BorderFactory.createEtchedBorder());
      jButton_CertificDel.setToolTipText("Apagar Linha");
      jButton_CertificDel.addMouseListener(new Frame_Certific_jButton_CertificDel_mouseAdapter(this));
      
      jPanel_Certific = new JPanel();
      jPanel_Certific.setLayout(null);
      jPanel_Certific.setBounds(new Rectangle(15, 280, 640, 275));
      jPanel_Certific.setBorder(BorderFactory.createEtchedBorder());

      jPanel_Certific.add(jLabel_Certific, null);
      jPanel_Certific.add(jButton_CertificAdd, null);
      jPanel_Certific.add(jButton_CertificDel, null);
      jPanel_Certific.add(jButton_CertificIns, null);
      jPanel_Certific.add(getJScrollPane_Certific(), null);
    }
    return jPanel_Certific;
  }

  public JScrollPane getJScrollPane_Certific()
  {
    if (jScrollPane_Certific == null)
    {
      jScrollPane_Certific = new JScrollPane();
      // As in the Publicou panel, bounds are set before setViewportView so the table is built with
      // width 610; this pane is 211 pixels high, against 121 for the Publicou pane.
      jScrollPane_Certific.setBounds(new Rectangle(14, 50, 610, 211));
      jScrollPane_Certific.setViewportView(getJTable_Certific());
      jScrollPane_Certific.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
      jScrollPane_Certific.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
      jScrollPane_Certific.setBorder(BorderFactory.createEtchedBorder());
    }
    return jScrollPane_Certific;
  }

  /**
   * Same precondition as getJTable_Publicou: jScrollPane_Certific must already exist and be sized.
   */
  public JTable getJTable_Certific()
  {
    if (jTable_Certific == null)
    {
      jTable_Certific = new JTable_Tip(25, jScrollPane_Certific.getWidth());
      jTable_Certific.setRowHeight(18);
      jTable_Certific.setFont(fmeFrame.letra);
      jTable_Certific.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
      jTable_Certific.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    }
    return jTable_Certific;
  }

  /**
   * Each call replaces print_handler with a new CHPrint for this frame and fills in its header and
   * footers before printing.
   */
  public void print_page()
  {
    String caption = fmeFrame.Paginas.getCaption(tag);
    print_handler = new CHPrint(this);
    print_handler.start();

    // Scales the page to 5% wider than the Publicou panel: 1.05 * 640 = 672.0, which the cast
    // turns into 672.
    print_handler.scaleToWidth((int)(1.05 * jPanel_Publicou.getWidth()));

    print_handler.margem_y = 50;
    print_handler.header = _lib.get_titulo(caption);
    print_handler.footer_medida = fmeFrame.title;
    print_handler.footer_pag = _lib.get_pagina(caption);
    // The footer shows the value of the Promotor field named nome.
    print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
    print_handler.print_page();
  }

  /**
   * Page-rendering callback that relies on the print_handler set by an earlier print_page, which
   * handles each page index.
   */
  public int print(Graphics g, PageFormat pf, int pageIndex)
  {
    return print_handler.print(g, pf, pageIndex);
  }

  /**
   * Clears the shared data behind both tables; the Sim/Não selection is left unchanged.
   */
  public void clear_page()
  {
    CBData.Publicou.clear();
    CBData.Certific.clear();
  }

  /**
   * Groups validation results under this page's caption: the results of CBData.CurrInov.validar_5
   * and CBData.Certific.validar, both called with null and an empty string.
   */
  public CHValid_Grp validar_pg()
  {
    CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));
    grp.add_grp(CBData.CurrInov.validar_5(null, ""));
    grp.add_grp(CBData.Certific.validar( null, ""));
    
    return grp;
  }
  
  /**
   * The mouse adapter classes call the handlers below, and each one forwards a click to the
   * matching row operation on CBData.Publicou or CBData.Certific.
   */
  void jButton_PublicouAdd_mouseClicked(MouseEvent e) {
    CBData.Publicou.on_add_row();
  }
  void jButton_PublicouDel_mouseClicked(MouseEvent e) {
    CBData.Publicou.on_del_row();
  }
  void jButton_PublicouIns_mouseClicked(MouseEvent e) {
    CBData.Publicou.on_ins_row();
  }
  void jButton_CertificAdd_mouseClicked(MouseEvent e) {
    CBData.Certific.on_add_row();
  }
  void jButton_CertificDel_mouseClicked(MouseEvent e) {
    CBData.Certific.on_del_row();
  }
  void jButton_CertificIns_mouseClicked(MouseEvent e) {
    CBData.Certific.on_ins_row();
  }
}
