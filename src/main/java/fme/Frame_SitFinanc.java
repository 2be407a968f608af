/*
 * Builds a fixed-layout Swing page with a title bar, a heading and one table with footnotes, and
 * ties it to CBData.DadosFin for clearing and validation. The constructor runs initialize, whose
 * lazy getters each build their widget once and reuse it afterwards. print_page sets up a fresh
 * CHPrint handler, which print then uses. set_params supplies the tag from which printing and
 * validation get the page caption.
 */
package fme;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

public class Frame_SitFinanc extends JInternalFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;

	/**
	 * Assigned by each print_page call and read by print; it stays null until print_page has run.
	 */
	CHPrint	print_handler;
	
	private JPanel jContentPane = null;
	
	private JLabel jLabel_Titulo = null;
	private JLabel jLabel_QREN = null;
	
	private JPanel jPanel_Design = null;
	private JLabel jLabel_Design = null;
	
	private JPanel		jPanel_DadosFin = null;
	private JLabel		jLabel_DadosFin = null;
	private JLabel		jLabel_DadosFin_nota = null;
	private JScrollPane jScrollPane_DadosFin = null;
	private JTable_Tip		jTable_DadosFin = null;
	
	String tag="";
	
	public Frame_SitFinanc()
	{
		super();
		initialize();
	}
	
	/**
	 * Always reports 630 by 368, whatever the real bounds are. The table panel ends at y 358 (86
	 * plus 272), so this height leaves 10 pixels below it.
	 */
	public Dimension getSize()
	{
		return new Dimension(630,368);
	}
	
	/**
	 * Moves c up by n pixels and keeps its size; the table panel at y 86 goes to y 56 when n is
	 * 30.
	 */
	void up_component(Component c, int n)
	{
		Rectangle r = c.getBounds();
		
		r.y -= n;
		
		c.setBounds(r);
	}
	
	/**
	 * Hides the title and logo and moves both panels up 30 pixels. Repeating the call moves them
	 * up again.
	 */
	public void tirar_titulo()
	{
		jLabel_Titulo.setVisible(false);
		jLabel_QREN.setVisible(false);
		
		up_component(this.jPanel_Design,           30);
		up_component(this.jPanel_DadosFin,       30);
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
        this.setContentPane(getJContentPane());
        this.setResizable(false);
        this.setBorder(null);
        // The null layout means every child is placed only by its bounds, so up_component can move
        // panels by editing them.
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
			jContentPane.add(jLabel_Titulo, null);
			jContentPane.add(jLabel_QREN, null);
			// The heading panel sits at y 50 and the table panel at 86, ten pixels below the
			// heading's bottom at 76.
			jContentPane.add(getJPanel_Design(), null);
			jContentPane.add(getJPanel_DadosFin(), null);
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
			jLabel_Design.setText("Situação Financeira e Reconhecimento por parte do tecido empresarial");
			jLabel_Design.setFont(fmeFrame.letra_bold);
			jPanel_Design = new JPanel();
			jPanel_Design.setLayout(null);
			jPanel_Design.setBounds(new Rectangle(15, 50, 640, 26));
			jPanel_Design.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Design.add(jLabel_Design, null);
			}
		return jPanel_Design;
	}
    
	private JPanel getJPanel_DadosFin() {
		if (jPanel_DadosFin == null) {
			jLabel_DadosFin = new JLabel();
			jLabel_DadosFin.setBounds(new Rectangle(11, 9, 500, 16));
			jLabel_DadosFin.setText("Dados Financeiros e Económicos da Entidade/ Departamento");
			jLabel_DadosFin.setFont(fmeFrame.letra_bold);
			
			jLabel_DadosFin_nota = new JLabel();
			// Placed at y 242, exactly where the scroll pane ends (36 plus 206), so the notes sit
			// directly under the table.
			jLabel_DadosFin_nota.setBounds(new Rectangle(14, 242, 610, 28));
			jLabel_DadosFin_nota.setText("<html>(a) Caso não seja possível apurar o valor das Vendas + Prestações" +
										" de Serviços indique, em alternativa, o valor das receitas respectivas<br>" +
										"(b) Nas Áreas que indicou na Página 1</html>");
			jLabel_DadosFin_nota.setFont(fmeFrame.letra_pequena);
			
			jPanel_DadosFin = new JPanel();
			jPanel_DadosFin.setLayout(null);
			jPanel_DadosFin.setBounds(new Rectangle(15, 86, 640, 272));
			jPanel_DadosFin.setBorder(BorderFactory.createEtchedBorder());
			jPanel_DadosFin.add(jLabel_DadosFin, null);
			jPanel_DadosFin.add(jLabel_DadosFin_nota, null);
			jPanel_DadosFin.add(getJScrollPane_DadosFin(), null);
			}
		return jPanel_DadosFin;
	}

	/**
	 * This method initializes jScrollPane_DadosFin	
	 * 	
	 * @return javax.swing.JScrollPane  
	 */
	public JScrollPane getJScrollPane_DadosFin() {
		if (jScrollPane_DadosFin == null) {
			jScrollPane_DadosFin  = new JScrollPane();
			// Bounds are set before the table is created on the next line, because
			// getJTable_DadosFin reads this pane's width, 610 here; before setBounds the width
			// would be 0.
			jScrollPane_DadosFin.setBounds(new Rectangle(14, 36, 610, 206));
			jScrollPane_DadosFin.setViewportView(getJTable_DadosFin());
			jScrollPane_DadosFin.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			// With both bars turned off, only what fits in the 206-pixel viewport is visible:
			// about eleven 18-pixel rows, less the header.
			jScrollPane_DadosFin.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
			jScrollPane_DadosFin.setBorder(BorderFactory.createEtchedBorder());
			}
		return jScrollPane_DadosFin;
	}

	/**
	 * This method initializes jTable_DadosFin	
	 * 	
	 * @return javax.swing.JTable	
	 */
	public JTable getJTable_DadosFin() {
		if (jTable_DadosFin == null) {
			// This line reads jScrollPane_DadosFin, so the first call must come through
			// getJScrollPane_DadosFin; a first call made directly would throw NullPointerException
			// here. The constructor follows that path.
			jTable_DadosFin = new JTable_Tip(25,jScrollPane_DadosFin.getWidth());							
			jTable_DadosFin.setRowHeight(18);
			jTable_DadosFin.setFont(fmeFrame.letra);
			jTable_DadosFin.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			jTable_DadosFin.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			}
		return jTable_DadosFin;
	}
	
	public void print_page()
	{
		String caption = fmeFrame.Paginas.getCaption(tag);
		print_handler = new CHPrint(this);
		print_handler.start();
		// Scales output to 1.05 times the 640-pixel table panel, which is 672 after the cast to
		// int.
		print_handler.scaleToWidth((int) (1.05*jPanel_DadosFin.getWidth()));
		print_handler.margem_y = 50;
		// The header title and the page footer both derive from the caption looked up by the tag.
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = fmeFrame.title;
		print_handler.footer_pag = _lib.get_pagina(caption);
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		print_handler.print_page();
    }
    
    public int print(Graphics g, PageFormat pf, int pageIndex)
    {
    	// Uses the handler from the latest print_page call.
    	return print_handler.print(g,pf,pageIndex);
    }

	public void clear_page()
	{
		// Clears only the CBData record for this page's table and does not touch any widget
		// directly.
		CBData.DadosFin.clear();
	}
    
    public CHValid_Grp validar_pg()
	{
		//Monta o grupo inicial de validações:
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));
		
		// Passes null and an empty string to the DadosFin check and groups its result under this
		// page's caption.
		grp.add_grp(CBData.DadosFin.validar(null, ""));
		
		return grp;
	}
}
