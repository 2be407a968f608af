/*
 * Builds a fixed-layout Swing page with a title bar, a logo and two stacked text sections. Each
 * section has an HTML sub-heading over a word-wrapping text area in a scroll pane, and the first
 * section also carries a heading. Both section panels are transparent, and an etched-border label
 * spanning them outlines the pair as one box. set_params fills the texts and reflows both sections
 * from two line counts, moving the second section down as the first grows. Printing runs through a
 * CHPrint handler created by print_page and used by print, while clearing and validation act on
 * CBData only for the RecInfr tag.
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

public class Frame_Textos extends JInternalFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Replaced on each print_page call; print uses it, so print_page must come first.
	 */
	CHPrint print_handler;
	
	private JPanel jContentPane = null;
	private JLabel jLabel_Titulo = null;
	private JLabel jLabel_QREN = null;
	/**
	 * Etched-border label spanning both sections; its height follows both line counts.
	 */
	private JLabel jLabel_Frame = null;
	private JPanel jPanel_Texto_1 = null;
	private JLabel jLabel_Design = null;
	private JLabel jLabel_SubDesign_1 = null;
	private JScrollPane jScrollPane_Texto_1 = null;
	private JTextArea jTextArea_Texto_1 = null;
	/**
	 * Sub-heading line count for section 1; each line adds 14 pixels to that section and shifts
	 * section 2 down by 14.
	 */
	private int n_linhas_1 = 0;
	private JPanel jPanel_Texto_2 = null;
	private JLabel jLabel_SubDesign_2 = null;
	private JScrollPane jScrollPane_Texto_2 = null;
	private JTextArea jTextArea_Texto_2 = null;
	/**
	 * Sub-heading line count for section 2, which grows by 14 pixels per line without moving
	 * section 1.
	 */
	private int n_linhas_2 = 0;
	/**
	 * Page key set by set_params; while empty it matches nothing in clear_page or validar_pg.
	 */
	String tag = "";
	
	public Frame_Textos() {
		super();
		initialize();
	}
	
	/**
	 * Height depends only on the line counts, e.g. 2 and 3 lines give 720 + 28 + 42 = 790, while
	 * the width stays fixed at 660.
	 */
	public Dimension getSize() {
		return(new Dimension(660, 720 + n_linhas_1 * 14 + n_linhas_2 * 14));
	}
	
	/**
	 * Shifts a component up by n pixels, leaving its size unchanged.
	 */
	void up_component(Component c, int n) {
		
		Rectangle r = c.getBounds();
		r.y -= n;
		c.setBounds(r);
		
	}
	
	/**
	 * Hides the title and logo and lifts the frame label and both sections 30 pixels; set_params
	 * sets absolute positions, so this has to be called after it.
	 */
	public void tirar_titulo() {
		
		jLabel_Titulo.setVisible(false);
		jLabel_QREN.setVisible(false);
		
		up_component(jLabel_Frame, 30);
		up_component(jPanel_Texto_1, 30);
		up_component(jPanel_Texto_2, 30);
	}
	
	/**
	 * Absent keys keep the current label text, yet all bounds are still recomputed from the
	 * current line counts, which are 0 until set. Values other than TITULO are cast to String, and
	 * a non-numeric line count makes parseInt throw.
	 */
	public void set_params(String _tag, HashMap params) {
		
		tag = _tag;
		
		if (params.get("TITULO") != null) {
			jLabel_Titulo.setText("   " + params.get("TITULO"));
		}
		
		if (params.get("DESIGN") != null) {
			
			String s = (String) params.get("DESIGN");
			
			// literal "\n" sequences become HTML line breaks
			s = s.replace("\\n", "<br>");
			s = "<html>" + s + "</html>";
			
			jLabel_Design.setText(s);
			
		}
		
		if (params.get("SUBDESIGN_1") != null) {
			
			String s = (String) params.get("SUBDESIGN_1");
			
			s = s.replace("\\n", "<br>");
			s = "<html>" + s + "</html>";
			
			jLabel_SubDesign_1.setText(s);
			
		}
		
		if (params.get("L_SUBDESIGN_1") != null) {
			n_linhas_1 = Integer.parseInt((String) params.get("L_SUBDESIGN_1"));
		}
		
		if (params.get("SUBDESIGN_2") != null) {
			
			String s = (String) params.get("SUBDESIGN_2");
			
			s = s.replace("\\n", "<br>");
			s = "<html>" + s + "</html>";
			
			jLabel_SubDesign_2.setText(s);
			
		}
		
		if (params.get("L_SUBDESIGN_2") != null) {
			n_linhas_2 = Integer.parseInt((String) params.get("L_SUBDESIGN_2"));
		}
		
		// With 2 and 3 lines: sub-heading 1 height 8 + 28 = 36, scroll pane 1 at y 45 + 28 = 73,
		// section 1 height 336 + 28 = 364; sub-heading 2 height 8 + 42 = 50, scroll pane 2 at y 23
		// + 42 = 65.
		jLabel_SubDesign_1.setBounds(new Rectangle(15, 36, 615, 8 + n_linhas_1 * 14));
		jScrollPane_Texto_1.setBounds(new Rectangle(15, 45 + n_linhas_1 * 14, 610, 285));
		jPanel_Texto_1.setBounds(new Rectangle(15, 60, 640, 336 + n_linhas_1 * 14));
		jLabel_SubDesign_2.setBounds(new Rectangle(15, 14, 615, 8 + n_linhas_2 * 14));
		jScrollPane_Texto_2.setBounds(new Rectangle(15, 23 + n_linhas_2 * 14, 610, 285));
		// Section 2 starts at 386 plus section 1's extra lines, 414 in the example, and is 314 +
		// 42 = 356 tall; the frame label grows by both counts, to 660 + 70 = 730.
		jPanel_Texto_2.setBounds(new Rectangle(15, 386 + n_linhas_1 * 14, 640, 314 + n_linhas_2 * 14));
		jLabel_Frame.setBounds(new Rectangle(15, 50, 640, 660 + n_linhas_1 * 14 + n_linhas_2 * 14));
		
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
		// Null layout, so children sit only where their explicit bounds put them.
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
		
		// Builds the children once, adding the frame label before both sections; later calls
		// return the same pane.
		if (jContentPane == null) {
			
			jLabel_Titulo = new JLabel();
			jLabel_Titulo.setBounds(new Rectangle(15, 10, 555, 30));
			jLabel_Titulo.setFont(fmeFrame.letra_titulo);
			jLabel_Titulo.setBorder(BorderFactory.createEtchedBorder());
			
			jLabel_QREN = new JLabel();
			jLabel_QREN.setIcon(fmeFrame.logoPagina);
			jLabel_QREN.setBounds(new Rectangle(578, 5, 76, 35));
			
			jLabel_Frame = new JLabel();
			jLabel_Frame.setBounds(new Rectangle(15, 50, 640, 668));
			jLabel_Frame.setBorder(BorderFactory.createEtchedBorder());
			
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jContentPane.add(jLabel_Titulo, null);
			jContentPane.add(jLabel_QREN, null);
			jContentPane.add(jLabel_Frame, null);
			jContentPane.add(getJPanel_Texto_1(), null);
			jContentPane.add(getJPanel_Texto_2(), null);
		}
		
		return jContentPane;
		
	}
	
	/**
	 * This method initializes jPanel_Texto_1	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	public JPanel getJPanel_Texto_1() {
		
		// Also creates the heading and the first sub-heading label, and through its getter the
		// first scroll pane and text area.
		if (jPanel_Texto_1 == null) {
			
			jLabel_Design = new JLabel();
			jLabel_Design.setBounds(new Rectangle(12, 4, 620, 28));
			jLabel_Design.setFont(fmeFrame.letra_bold);
			
			jLabel_SubDesign_1 = new JLabel();
			jLabel_SubDesign_1.setBounds(new Rectangle(14, 41, 615, 27));
			jLabel_SubDesign_1.setFont(fmeFrame.letra);
			
			jPanel_Texto_1 = new JPanel();
			jPanel_Texto_1.setLayout(null);
			jPanel_Texto_1.setBounds(new Rectangle(15, 50, 640, 350));
			// Transparent, so the content pane behind it shows through instead of a panel
			// background.
			jPanel_Texto_1.setOpaque(false);
			jPanel_Texto_1.setName("generico_texto");
			
			jPanel_Texto_1.add(jLabel_Design, null);
			jPanel_Texto_1.add(jLabel_SubDesign_1, null);
			jPanel_Texto_1.add(getjScrollPane_Texto_1(), null);
		}
		
		return jPanel_Texto_1;
		
	}
	
	/**
	 * This method initializes jScrollPane_Texto_1	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	public JScrollPane getjScrollPane_Texto_1() {
		
		if (jScrollPane_Texto_1 == null) {
			
			jScrollPane_Texto_1 = new JScrollPane();
			jScrollPane_Texto_1.setBounds(new Rectangle(15, 70, 610, 264));
			jScrollPane_Texto_1.setPreferredSize(new Dimension(250, 250));
			jScrollPane_Texto_1.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Texto_1.setBorder(BorderFactory.createLineBorder(Color.black));
			jScrollPane_Texto_1.setViewportView(getJTextArea_Texto_1());
			
		}
		
		return jScrollPane_Texto_1;
		
	}
	
	/**
	 * This method initializes jTextArea_Texto_1	
	 * 	
	 * @return javax.swing.JTextArea	
	 */
	public JTextArea getJTextArea_Texto_1() {
		
		if (jTextArea_Texto_1 == null) {
			
			jTextArea_Texto_1 = new JTextArea();
			jTextArea_Texto_1.setFont(fmeFrame.letra);
			jTextArea_Texto_1.setLineWrap(true);
			jTextArea_Texto_1.setWrapStyleWord(true);
			jTextArea_Texto_1.setMargin(new Insets(5,5,5,5));
			
		}
		
		return jTextArea_Texto_1;
		
	}
	
	/**
	 * This method initializes jPanel_Texto_2	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	public JPanel getJPanel_Texto_2() {
		
		// Holds only a sub-heading and a text area; the single heading belongs to section 1.
		if (jPanel_Texto_2 == null) {
			
			jLabel_SubDesign_2 = new JLabel();
			jLabel_SubDesign_2.setBounds(new Rectangle(15, 4, 615, 22));
			jLabel_SubDesign_2.setFont(fmeFrame.letra);
			
			jPanel_Texto_2 = new JPanel();
			jPanel_Texto_2.setLayout(null);
			jPanel_Texto_2.setBounds(new Rectangle(15, 390, 640, 328));
			jPanel_Texto_2.setOpaque(false);
			jPanel_Texto_2.setName("generico_texto");
			
			jPanel_Texto_2.add(jLabel_SubDesign_2, null);
			jPanel_Texto_2.add(getjScrollPane_Texto_2(), null);
			
		}
		
		return jPanel_Texto_2;
		
	}
	
	/**
	 * This method initializes jScrollPane_Texto_2	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	public JScrollPane getjScrollPane_Texto_2() {
		
		if (jScrollPane_Texto_2 == null) {
			
			jScrollPane_Texto_2 = new JScrollPane();
			jScrollPane_Texto_2.setBounds(new Rectangle(15, 27, 610, 285));
			jScrollPane_Texto_2.setPreferredSize(new Dimension(250, 250));
			jScrollPane_Texto_2.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Texto_2.setBorder(BorderFactory.createLineBorder(Color.black));
			jScrollPane_Texto_2.setViewportView(getJTextArea_Texto_2());
			
		}
		
		return jScrollPane_Texto_2;
		
	}
	
	/**
	 * This method initializes jTextArea_Texto_2	
	 * 	
	 * @return javax.swing.JTextArea	
	 */
	public JTextArea getJTextArea_Texto_2() {
		
		if (jTextArea_Texto_2 == null) {
			
			jTextArea_Texto_2 = new JTextArea();
			jTextArea_Texto_2.setFont(fmeFrame.letra);
			jTextArea_Texto_2.setLineWrap(true);
			jTextArea_Texto_2.setWrapStyleWord(true);
			jTextArea_Texto_2.setMargin(new Insets(5,5,5,5));
			
		}
		
		return jTextArea_Texto_2;
		
	}
	
	public void print_page() {
		
		String caption = fmeFrame.Paginas.getCaption(tag);
		
		print_handler = new CHPrint(this);
		print_handler.start();
		
		// Scales to 1.05 times section 1's width, so 640 becomes 672; section 2 has the same
		// width.
		print_handler.scaleToWidth((int) (1.05 * getJPanel_Texto_1().getWidth()));
		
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
		
		// Only RecInfr clears data; any other tag does nothing.
		if (tag.equals("RecInfr")) {CBData.RecInfr.clear();}
		
	}
	
	public CHValid_Grp validar_pg() {
		
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));
		
		// For any other tag the captioned group is returned with nothing added.
		if (tag.equals("RecInfr")) {grp.add_grp(CBData.RecInfr.validar(null, ""));}
		
		return(grp);
		
	}
	
}
