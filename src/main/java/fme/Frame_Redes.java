/*
 * Builds a fixed-layout Swing page with a title bar, a heading, a yes/no question over an editable
 * table, and a free-text area, and ties it to the shared CBData records for clearing, validation
 * and printing. The constructor calls initialize, which builds the whole component tree through
 * lazy getters. Each getter creates its widget on the first call and returns the same instance
 * afterwards. The table's row buttons send clicks through separate mouse adapter classes back to
 * handlers here, which act on CBData.RedesIntern. print_page and validar_pg both look up the page
 * caption by the tag from set_params, which is empty until that method runs.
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
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

public class Frame_Redes extends JInternalFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;

	/**
	 * Assigned by each print_page call and read by print, so print depends on print_page having
	 * run first; before that the field is null.
	 */
	CHPrint	print_handler;
	
	private JPanel jContentPane = null;
	
	private JLabel jLabel_Titulo = null;
	private JLabel jLabel_QREN = null;
	
	private JPanel jPanel_Design = null;
	private JLabel jLabel_Design = null;
	
	private JPanel		jPanel_RedesIntern = null;
	private JLabel 		jLabel_RedesIntern = null;
	private JCheckBox	jCheckBox_RedesIntern_Sim = null;
	private JCheckBox	jCheckBox_RedesIntern_Nao = null;
	/**
	 * Never added to any panel, so it is not shown. It sits in the same ButtonGroup as Sim and
	 * Não, so selecting it from outside this class deselects both and leaves the question
	 * unanswered.
	 */
	public  JCheckBox	jCheckBox_RedesIntern_Clear = new JCheckBox();
	private ButtonGroup jButtonGroup_RedesIntern = null;
	private JScrollPane jScrollPane_RedesIntern = null;
	private JTable_Tip		jTable_RedesIntern = null;
	private JButton	jButton_RedesInternAdd = null;
	private JButton		jButton_RedesInternIns = null;
	private JButton		jButton_RedesInternDel = null;
	
	private JPanel		jPanel_Redes = null;
	private JLabel 		jLabel_Redes = null;
	private JScrollPane jScrollPane_Redes    = null;
	private JTextArea 	jTextArea_Redes      = null;
	
	/**
	 * Page key stored by set_params; print_page and validar_pg pass it to
	 * fmeFrame.Paginas.getCaption.
	 */
	String tag="";
	
	public Frame_Redes()
	{
		super();
		initialize();
	}
	
	/**
	 * Always reports 630 by 560, whatever bounds initialize set (670 by 1000), so callers that
	 * size this page through getSize see these numbers rather than the real bounds.
	 */
	public Dimension getSize()
	{
		return new Dimension(630,560);
	}
	
	/**
	 * Moves c up by n pixels and keeps x, width and height; for example, the heading panel at y 50
	 * goes to y 20 when n is 30.
	 */
	void up_component(Component c, int n)
	{
		Rectangle r = c.getBounds();
		
		r.y -= n;
		
		c.setBounds(r);
	}
	
	/**
	 * Hides the title label and logo and shifts the three panels up 30 pixels into the freed
	 * space. Each call shifts them again, so a second call leaves them 60 pixels up in total.
	 */
	public void tirar_titulo()
	{
		jLabel_Titulo.setVisible(false);
		jLabel_QREN.setVisible(false);
		
		up_component(this.jPanel_Design,           30);
		up_component(this.jPanel_RedesIntern,       30);
		up_component(this.jPanel_Redes,            30);
	}
	
	/**
	 * Only the tag is kept; this page ignores params.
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
	private void initialize() {
        this.setSize(670, 1000);
        // Building the content pane here creates every widget, so the public getters return
        // existing instances once the constructor has returned.
        this.setContentPane(getJContentPane());
        this.setResizable(false);
        this.setBorder(null);
        // With a null layout every child is placed only by its setBounds rectangle, which is why
        // up_component can move panels just by editing bounds.
        getContentPane().setLayout(null);
        this.setDebugGraphicsOptions(0);
        this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));


	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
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
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			// Children sit at fixed y positions: the title at 10, the heading panel at 50, the
			// question panel at 86 and the text panel at 250. Each starts 10 or 11 pixels below
			// the bottom of the one above.
			jContentPane.add(jLabel_Titulo, null);
			jContentPane.add(jLabel_QREN, null);
			jContentPane.add(getJPanel_Design(), null);
			jContentPane.add(getJPanel_RedesIntern(), null);
			jContentPane.add(getJPanel_Redes(), null);
			}
		return jContentPane;
	}

	/**
	 * This method initializes jPanel_Design	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_Design() {
		if (jPanel_Design == null) {
			jLabel_Design = new JLabel();
			jLabel_Design.setBounds(new Rectangle(12, 4, 620, 18));
			jLabel_Design.setText("Inserção em redes de competência e conhecimentos nacionais e internacionais");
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
	 * This method initializes jPanel_RedesIntern	
	 * 	
	 * @return javax.swing.JPanel   
	 */
	private JPanel getJPanel_RedesIntern() {
		if (jPanel_RedesIntern == null) {
			jLabel_RedesIntern = new JLabel();
			jLabel_RedesIntern.setBounds(new Rectangle(11, 6, 348, 30));
			jLabel_RedesIntern.setText("<html>Participa em Redes de competências e conhecimentos internacionais?</html>");
			jLabel_RedesIntern.setFont(fmeFrame.letra_bold);
			
			// The add, insert and delete buttons each pass clicks through their own adapter class
			// to the matching handler at the end of this class.
			jButton_RedesInternAdd = new JButton(fmeFrame.novaLinha);
			jButton_RedesInternAdd.setBounds(new Rectangle(517, 10, 30, 22));
			jButton_RedesInternAdd.setBorder(BorderFactory.createEtchedBorder());
			jButton_RedesInternAdd.setToolTipText("Nova Linha");
			jButton_RedesInternAdd.addMouseListener(new Frame_Redes_jButton_RedesInternAdd_mouseAdapter(this));
			
			jButton_RedesInternIns = new JButton(fmeFrame.inserirLinha);
			jButton_RedesInternIns.setBounds(new Rectangle(557, 10, 30, 22));
			jButton_RedesInternIns.setBorder(BorderFactory.createEtchedBorder());
			jButton_RedesInternIns.setToolTipText("Inserir Linha");
    		jButton_RedesInternIns.addMouseListener(new Frame_Redes_jButton_RedesInternIns_mouseAdapter(this));

			jButton_RedesInternDel = new JButton(fmeFrame.apagarLinha);
			jButton_RedesInternDel.setBounds(new Rectangle(597, 10, 30, 22));
			jButton_RedesInternDel.setBorder(BorderFactory.createEtchedBorder());
			jButton_RedesInternDel.setToolTipText("Apagar Linha");
			jButton_RedesInternDel.addMouseListener(new Frame_Redes_jButton_RedesInternDel_mouseAdapter(this));
			
			jPanel_RedesIntern = new JPanel();
			jPanel_RedesIntern.setLayout(null);
			jPanel_RedesIntern.setBounds(new Rectangle(15, 86, 640, 153));
			jPanel_RedesIntern.setBorder(BorderFactory.createEtchedBorder());
			jPanel_RedesIntern.add(jLabel_RedesIntern, null);
			jPanel_RedesIntern.add(getJCheckBox_RedesIntern_Sim(), null);
			jPanel_RedesIntern.add(getJCheckBox_RedesIntern_Nao(), null);
			// This call must come after both check box getters above, because the group reads the
			// Sim and Não fields directly. Called earlier, it would find them still null and leave
			// them out of the group. The return value is not needed, since the group is kept in
			// its field.
			getJButtonGroup_RedesIntern();
			jPanel_RedesIntern.add(jButton_RedesInternAdd, null);
			jPanel_RedesIntern.add(jButton_RedesInternDel, null);
			jPanel_RedesIntern.add(jButton_RedesInternIns, null);
			jPanel_RedesIntern.add(getJScrollPane_RedesIntern(), null);
			}
		return jPanel_RedesIntern;
	}

	/**
	 * This method initializes jCheckBox_RedesIntern_Sim	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_RedesIntern_Sim() {
		if (jCheckBox_RedesIntern_Sim == null) {
			jCheckBox_RedesIntern_Sim = new JCheckBox();
			jCheckBox_RedesIntern_Sim.setBounds(new Rectangle(345, 15, 62, 16));
			jCheckBox_RedesIntern_Sim.setHorizontalTextPosition(SwingConstants.LEFT);
			jCheckBox_RedesIntern_Sim.setHorizontalAlignment(SwingConstants.RIGHT);
			jCheckBox_RedesIntern_Sim.setFont(fmeFrame.letra);
			jCheckBox_RedesIntern_Sim.setText("Sim");
			}
		return jCheckBox_RedesIntern_Sim;
	}

	/**
	 * This method initializes jCheckBox_RedesIntern_Nao	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_RedesIntern_Nao() {
		if (jCheckBox_RedesIntern_Nao == null) {
			jCheckBox_RedesIntern_Nao = new JCheckBox();
			jCheckBox_RedesIntern_Nao.setBounds(new Rectangle(415, 15, 47, 16));
			jCheckBox_RedesIntern_Nao.setHorizontalTextPosition(SwingConstants.LEFT);
			jCheckBox_RedesIntern_Nao.setHorizontalAlignment(SwingConstants.RIGHT);
			jCheckBox_RedesIntern_Nao.setFont(fmeFrame.letra);
			jCheckBox_RedesIntern_Nao.setText("Não");
			}
		return jCheckBox_RedesIntern_Nao;
	}

	/**
	 * This method initializes jButtonGroup_RedesIntern	
	 * 		
	 * @return javax.swing.ButtonGroup	
	 */
	private ButtonGroup getJButtonGroup_RedesIntern() {
		if (jButtonGroup_RedesIntern == null) {
			jButtonGroup_RedesIntern = new ButtonGroup();
			// Putting all three boxes in one ButtonGroup makes them mutually exclusive: selecting
			// any one deselects the other two.
			jButtonGroup_RedesIntern.add(jCheckBox_RedesIntern_Sim);
			jButtonGroup_RedesIntern.add(jCheckBox_RedesIntern_Nao);
			jButtonGroup_RedesIntern.add(jCheckBox_RedesIntern_Clear);
			}
		return jButtonGroup_RedesIntern;
	}

	/**
	 * This method initializes jScrollPane_RedesIntern	
	 * 	
	 * @return javax.swing.JScrollPane  
	 */
	public JScrollPane getJScrollPane_RedesIntern() {
		if (jScrollPane_RedesIntern == null) {
			jScrollPane_RedesIntern = new JScrollPane();
			// Bounds are set before the table is created on the next line, because
			// getJTable_RedesIntern sizes the table from this scroll pane's width. That width is
			// 610 here and would be 0 before setBounds.
			jScrollPane_RedesIntern.setBounds(new Rectangle(14, 36, 610, 104));
			jScrollPane_RedesIntern.setViewportView(getJTable_RedesIntern());
			jScrollPane_RedesIntern.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			// The 104-pixel viewport holds only about five 18-pixel rows, less the header, so the
			// vertical bar is kept visible at all times.
			jScrollPane_RedesIntern.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_RedesIntern.setBorder(BorderFactory.createEtchedBorder());
			}
		return jScrollPane_RedesIntern;
	}

	/**
	 * This method initializes jTable_RedesIntern	
	 * 	
	 * @return javax.swing.JTable	
	 */
	public JTable getJTable_RedesIntern() {
		if (jTable_RedesIntern == null) {			
			// This line reads jScrollPane_RedesIntern, so the first call has to come through
			// getJScrollPane_RedesIntern; otherwise the field is null and this line throws
			// NullPointerException. The constructor reaches it that way, so later calls just
			// return the table.
			jTable_RedesIntern = new JTable_Tip(45,jScrollPane_RedesIntern.getWidth());
			jTable_RedesIntern.setRowHeight(18);
			jTable_RedesIntern.setFont(fmeFrame.letra);
			jTable_RedesIntern.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			jTable_RedesIntern.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			}
		return jTable_RedesIntern;
	}
	
	private JPanel getJPanel_Redes() {
		if (jPanel_Redes == null) {
			jLabel_Redes = new JLabel();
			jLabel_Redes.setBounds(new Rectangle(14, 8, 609, 32));
			jLabel_Redes.setText("<html>Identificação das redes de competência e conhecimentos nacionais e internacionais " +
								 "em que participa<br>Grau de envolvimento e de partilha de recursos</html>");
			jLabel_Redes.setFont(fmeFrame.letra_bold);

			jPanel_Redes = new JPanel();
			jPanel_Redes.setLayout(null);
			jPanel_Redes.setBounds(new Rectangle(15, 250, 640, 300));
			jPanel_Redes.setBorder(BorderFactory.createEtchedBorder());
			// Gives the panel a fixed component name. Nothing in this file reads it, so it matters
			// only to code that looks components up by name.
			jPanel_Redes.setName("mais_info_texto");
			
			jPanel_Redes.add(jLabel_Redes, null);
			jPanel_Redes.add(getJScrollPane_Redes(), null);
			}
		return jPanel_Redes;
	}

	public JScrollPane getJScrollPane_Redes() {
        if (jScrollPane_Redes == null) {
            jScrollPane_Redes = new JScrollPane();
            jScrollPane_Redes.setBounds(new Rectangle(15, 40, 609, 245));
            // Under the panel's null layout only the bounds on the line above decide the size;
            // this preferred size does not affect placement here.
            jScrollPane_Redes.setPreferredSize(new Dimension(250, 250));
            jScrollPane_Redes.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
            jScrollPane_Redes.setBorder(BorderFactory.createLineBorder(Color.black));
            jScrollPane_Redes.setViewportView(getJTextArea_Redes());
            }
        return jScrollPane_Redes;
        }

	public JTextArea getJTextArea_Redes() {
        if (jTextArea_Redes == null) {
            jTextArea_Redes = new JTextArea();

            jTextArea_Redes.setFont(fmeFrame.letra);
            // Wrapping at word boundaries keeps every line within the viewport width, so only a
            // vertical bar can ever be needed.
            jTextArea_Redes.setLineWrap(true);
            jTextArea_Redes.setWrapStyleWord(true);
            jTextArea_Redes.setMargin(new Insets(5,5,5,5));
            }
        return jTextArea_Redes;
        }
	
	public void print_page()
	{
		// The caption comes from the tag stored by set_params and feeds both the header title and
		// the page footer.
		String caption = fmeFrame.Paginas.getCaption(tag);
		// A new handler is created on every call and replaces the previous one, so print uses the
		// settings from the latest print_page.
		print_handler = new CHPrint(this);
		print_handler.start();
		// Scales output to 5% wider than the question panel: 1.05 times 640 gives 672 pixels after
		// the cast to int.
		print_handler.scaleToWidth((int) (1.05*jPanel_RedesIntern.getWidth()));
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = fmeFrame.title;
		print_handler.footer_pag = _lib.get_pagina(caption);
		// The footer shows the value that the promoter's nome entry in CBData holds at the moment
		// of printing.
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		print_handler.print_page();
    }
    
    public int print(Graphics g, PageFormat pf, int pageIndex)
    {
    	// Delegates to the handler that print_page created; this method has no handler of its own.
    	return print_handler.print(g,pf,pageIndex);
    }
	
	public void clear_page()
	{
		// Clears the two CBData records named for this page and does not touch any widget
		// directly.
		CBData.RedesIntern.clear();
		CBData.Redes.clear();
	}
    
    public CHValid_Grp validar_pg()
	{
		//Monta o grupo inicial de validações:
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));
		
		// Results are added in this order: validar_1 with null and an empty string, then validar_2
		// with null. Only CBData.Redes is checked; CBData.RedesIntern gets no validation call
		// here.
		grp.add_grp(CBData.Redes.validar_1(null, ""));
		grp.add_grp(CBData.Redes.validar_2(null));
		
		return grp;
	}

	/**
	 * Called by the adapter classes. Each handler only forwards to the matching CBData.RedesIntern
	 * row action and uses nothing from the event.
	 */
	void jButton_RedesInternAdd_mouseClicked(MouseEvent e) {
		CBData.RedesIntern.on_add_row();
		}

	void jButton_RedesInternDel_mouseClicked(MouseEvent e) {
		CBData.RedesIntern.on_del_row();
		}

	void jButton_RedesInternIns_mouseClicked(MouseEvent e) {
		CBData.RedesIntern.on_ins_row();
		}
	}
