/*
 * Builds a fixed-layout Swing page with a title bar, a logo and one bordered section. The section
 * holds a bold heading, an HTML sub-heading and a word-wrapping text area in a scroll pane. The
 * constructor creates every component through the lazy getters, so set_params can fill in the
 * texts and reflow the section for the sub-heading line count it is given. Printing goes through a
 * CHPrint handler that print_page creates and print later delegates to. Clearing and validation
 * pick a CBData entry by the tag that set_params stored.
 */
package fme;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class Frame_Texto extends JInternalFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Created anew by each print_page call; print reads it, so print_page has to run first.
	 */
	CHPrint print_handler;
	
	private JPanel jContentPane = null;
	private JLabel jLabel_Titulo = null;
	private JLabel jLabel_QREN = null;
	private JPanel jPanel_Texto = null;
	private JLabel jLabel_Design = null;
	private JLabel jLabel_SubDesign = null;
	private JScrollPane jScrollPane_Texto = null;
	private JTextArea jTextArea_Texto = null;
	/**
	 * Number of sub-heading lines; each adds 14 pixels to the sub-heading, section and frame
	 * heights.
	 */
	private int n_linhas = 0;
	/**
	 * Page key set by set_params; until then it is empty and matches no case in clear_page or
	 * validar_pg.
	 */
	String tag = "";
	
	public Frame_Texto() {
		super();
		initialize();
	}
	
	/**
	 * Reports a height derived from n_linhas rather than from the current bounds, e.g. 3 lines
	 * give 660 by 750 + 42 = 792; set_params applies it as both size and preferred size.
	 */
	public Dimension getSize() {
		return(new Dimension(660, 750 + n_linhas * 14));
	}
	
	/**
	 * Moves a component up by n pixels, keeping its x, width and height.
	 */
	void up_component(Component c, int n) {
		
		Rectangle r = c.getBounds();
		r.y -= n;
		c.setBounds(r);
		
	}
	
    /**
     * Hides the title and logo and lifts the section 30 pixels into the freed space; set_params
     * resets the section to y 50, so this must come after it to keep its effect.
     */
    public void tirar_titulo() {
    	
    	jLabel_Titulo.setVisible(false);
		jLabel_QREN.setVisible(false);
		
		up_component(jPanel_Texto, 30);
		
	}
	
	/**
	 * Missing keys leave the current text unchanged, but the bounds below are always recomputed,
	 * so a call without L_SUBDESIGN reuses the previous count (0 at first). Values other than
	 * TITULO are cast to String, and a non-numeric L_SUBDESIGN makes parseInt throw.
	 */
	public void set_params(String _tag, HashMap params) {
		
		tag = _tag;
		
		if (params.get("TITULO") != null) {
			jLabel_Titulo.setText("   " + params.get("TITULO"));
		}
		
		if (params.get("DESIGN") != null) {
			jLabel_Design.setText((String) params.get("DESIGN"));
		}
		
		if (params.get("SUBDESIGN") != null) {
			
			String s = (String) params.get("SUBDESIGN");
			
			// literal "\n" sequences become HTML line breaks
			s = s.replace("\\n", "<br>");
			s = "<html>" + s + "</html>";
			
			jLabel_SubDesign.setText(s);
			
		}
		
		if (params.get("L_SUBDESIGN") != null) {
			n_linhas = Integer.parseInt((String) params.get("L_SUBDESIGN"));
		}
		
		// With 3 lines: sub-heading height 8 + 42 = 50, scroll pane y 35 + 42 = 77 just below it,
		// section height 670 + 42 = 712; with 0 lines the scroll pane sits at 35, above its
		// initial 49.
		jLabel_SubDesign.setBounds(new Rectangle(15, 26, 615, 8 + n_linhas * 14));
		jScrollPane_Texto.setBounds(new Rectangle(15, 35 + n_linhas * 14, 610, 620));
		jPanel_Texto.setBounds(new Rectangle(15, 50, 640, 670 + n_linhas * 14));
		
		setSize(getSize());
		setPreferredSize(getSize());
		
	}
	
	/**
	 * This method initializes this
	 *
	 * @return void
	 */
	private void initialize() {
		
		// Placeholder size until set_params resizes through the overridden getSize.
		this.setSize (670, 1000);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		// Null layout, so every child is placed only by its explicit bounds.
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
			jContentPane.add(getjPanel_Texto(), null);
		}
		return jContentPane;
	}
	
	/**
	 * This method initializes jPanel_Texto	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	public JPanel getjPanel_Texto() {
		
		// Also creates both labels and, through getjScrollPane_Texto, the text area; set_params
		// depends on all of them existing.
		if (jPanel_Texto == null) {
			
			jLabel_Design = new JLabel();
			jLabel_Design.setBounds(new Rectangle(12, 4, 620, 18));
			jLabel_Design.setFont(fmeFrame.letra_bold);
			
			jLabel_SubDesign = new JLabel();
			jLabel_SubDesign.setBounds(new Rectangle(15, 26, 615, 22));
			jLabel_SubDesign.setFont(fmeFrame.letra);
			
			jPanel_Texto = new JPanel();
			jPanel_Texto.setLayout(null);
			jPanel_Texto.setBounds(new Rectangle(15, 50, 640, 684));
			jPanel_Texto.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Texto.setName("generico_texto");
			jPanel_Texto.add(jLabel_Design, null);
			jPanel_Texto.add(jLabel_SubDesign, null);
			jPanel_Texto.add(getjScrollPane_Texto(), null);
		}
		
		return jPanel_Texto;
		
	}
	
	/**
	 * This method initializes jScrollPane_Texto	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	public JScrollPane getjScrollPane_Texto() {
		if (jScrollPane_Texto == null) {
			jScrollPane_Texto = new JScrollPane();
			jScrollPane_Texto.setBounds(new Rectangle(15, 49, 610, 620));
			jScrollPane_Texto.setPreferredSize(new Dimension(250, 250));
			jScrollPane_Texto.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Texto.setBorder(BorderFactory.createLineBorder(Color.black));
			jScrollPane_Texto.setViewportView(getJTextArea_Texto());
		}
		return jScrollPane_Texto;
	}
	
	/**
	 * This method initializes jTextArea_Texto	
	 * 	
	 * @return javax.swing.JTextArea	
	 */
	public JTextArea getJTextArea_Texto() {
		if (jTextArea_Texto == null) {
			jTextArea_Texto = new JTextArea();
			jTextArea_Texto.setFont(fmeFrame.letra);
			jTextArea_Texto.setLineWrap(true);
			jTextArea_Texto.setWrapStyleWord(true);
			jTextArea_Texto.setMargin(new Insets(5,5,5,5));
		}
		return jTextArea_Texto;
	}
	
	public void print_page() {
		
		String caption = fmeFrame.Paginas.getCaption(tag);
		
		print_handler = new CHPrint(this);
		print_handler.start();
		
		// Scales output to 1.05 times the section width, so 640 becomes 672.
		print_handler.scaleToWidth((int) (1.05 * getjPanel_Texto().getWidth()));
		
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		
		print_handler.footer_medida = fmeFrame.title;
		print_handler.footer_pag = _lib.get_pagina(caption);
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		
		print_handler.print_page();
		
	}
	
	public int print(Graphics g, PageFormat pf, int pageIndex) {
		
		return(print_handler.print(g, pf, pageIndex));
		
	}
	
	public void clear_page() {
		
		// Each tag clears its own CBData entry; any other tag leaves all data untouched.
		if (tag.equals("Missao")) {CBData.Missao.clear();}
		if (tag.equals("Expert")) {CBData.Expert.clear();}
		if (tag.equals("MetGest")) {CBData.MetGest.clear();}
		if (tag.equals("Final")) {CBData.Final.clear();}
		
	}
	
	public CHValid_Grp validar_pg() {
		
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));
		
		// A tag outside these four returns the captioned group with nothing added.
		if (tag.equals("Missao")) {grp.add_grp(CBData.Missao.validar(null, ""));}
		if (tag.equals("Expert")) {grp.add_grp(CBData.Expert.validar(null, ""));}
		if (tag.equals("MetGest")) {grp.add_grp(CBData.MetGest.validar(null, ""));}
		if (tag.equals("Final")) {grp.add_grp(CBData.Final.validar(null, ""));}
		
		return(grp);
		
	}
	
}
