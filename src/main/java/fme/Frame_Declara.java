/*
 * Lays out the declarations page: a top panel with two commitment statements and their answer
 * boxes, and a lower panel holding a wrapping observations area. Each widget is built once by a
 * lazy getter. getJContentPane pulls in the two panels, and they in turn pull in their boxes and
 * text area. Clearing and validation are handed to CBData.Declara, and printing scales the page to
 * the declarations panel's width through print_handler.
 */
package fme;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

/**
 * Page of the two commitment declarations and the observations text, laid out with absolute
 * bounds like its siblings. Data lives in CBData.Declara.
 */
public class Frame_Declara extends JInternalFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;

	/**
	 * Made anew by each print_page call; print relies on the one that print_page built last.
	 */
	CHPrint print_handler;

	private JPanel jContentPane = null;
	private JLabel jLabel_Titulo = null;
	private JLabel jLabel_QREN = null;

	private JPanel jPanel_Declara = null;
	private JLabel jLabel_Declara = null;
	private JLabel jLabel_Geral_1 = null;
	private JCheckBox jCheckBox_Geral_1_Sim = null;
	private JCheckBox jCheckBox_Geral_1_Nao = null;
	/**
	 * Never placed on the panel. Selecting it in the group unticks Sim and Não, which a
	 * ButtonGroup gives no way to do by clicking.
	 */
	public JCheckBox jCheckBox_Geral_1_Clear = new JCheckBox();
	private ButtonGroup jButtonGroup_Geral_1 = null;
	private JLabel jLabel_Geral_2 = null;
	private JCheckBox jCheckBox_Geral_2_Sim = null;
	public JCheckBox jCheckBox_Geral_2_Clear = new JCheckBox();

	private JPanel jPanel_Observ = null;
	private JLabel jLabel_Observ = null;
	private JScrollPane jScrollPane_Observ = null;
	private JTextArea jTextArea_Observ = null;

	/**
	 * Page key set by set_params, used to look up the caption for print headers, footers and
	 * validation.
	 */
	String tag = "";

	public Frame_Declara() {
		super();
		initialize();
	}

	/**
	 * Constant size that the main window uses for its desktop: 660 wide, and 610 high to cover the
	 * observations panel, which ends at 230+370 = 600.
	 */
	public Dimension getSize() {
		return new Dimension(660, 610);
	}

	public void set_params(String _tag, HashMap params) {
		tag = _tag;
	}

	private void initialize() {
		this.setSize(670, 1000);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
	}

	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_Titulo = new JLabel();
			jLabel_Titulo.setBounds(new Rectangle(15, 10, 555, 30));
			jLabel_Titulo.setText("   DECLARAÇÕES");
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
			jContentPane.add(getJPanel_Declara(), null);
			jContentPane.add(getJPanel_Observ(), null);
		}
		return jContentPane;
	}

	private JPanel getJPanel_Declara() {
		if (jPanel_Declara == null) {
			jLabel_Declara = new JLabel();
			jLabel_Declara.setBounds(new Rectangle(12, 8, 600, 18));
			jLabel_Declara.setText("Declarações de Compromisso");
			jLabel_Declara.setFont(fmeFrame.letra_bold);

			jLabel_Geral_1 = new JLabel();
			// The <html> wrapping lets the statement break across lines within 500 pixels, beside
			// the boxes that start at x 520.
			jLabel_Geral_1.setBounds(new Rectangle(14, 36, 500, 56));
			jLabel_Geral_1.setText("<html>(1) A Entidade declara que as informações prestadas neste formulário são verdadeiras "
					+ "e que cumpre as condições de acesso previstas no Aviso.</html>");
			jLabel_Geral_1.setFont(fmeFrame.letra);

			jLabel_Geral_2 = new JLabel();
			jLabel_Geral_2.setBounds(new Rectangle(14, 100, 500, 56));
			jLabel_Geral_2.setText("<html>(2) A Entidade compromete-se a comunicar qualquer alteração aos dados prestados "
					+ "e autoriza a sua utilização para efeitos do processo de qualificação.</html>");
			jLabel_Geral_2.setFont(fmeFrame.letra);

			jPanel_Declara = new JPanel();
			jPanel_Declara.setLayout(null);
			// The panels stack with a 10-pixel gap: this one spans y 50 to 220, and the
			// observations panel starts at 230.
			jPanel_Declara.setBounds(new Rectangle(15, 50, 640, 170));
			jPanel_Declara.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Declara.add(jLabel_Declara, null);
			jPanel_Declara.add(jLabel_Geral_1, null);
			jPanel_Declara.add(getjCheckBox_Geral_1_Sim(), null);
			jPanel_Declara.add(getjCheckBox_Geral_1_Nao(), null);
			// Sim, Não and the hidden Clear box share a group, so one answer at most is ticked.
			getJButtonGroup_Geral_1();
			jPanel_Declara.add(jLabel_Geral_2, null);
			jPanel_Declara.add(getjCheckBox_Geral_2_Sim(), null);
		}
		return jPanel_Declara;
	}

	/**
	 * Checkbox 55 pixels wide with its text on the left. With Sim at x 520 and Não at 575, the
	 * pair ends at 630, inside the 640-wide panel.
	 */
	private JCheckBox caixa(String texto, int x, int y) {
		JCheckBox c = new JCheckBox();
		c.setBounds(new Rectangle(x, y, 55, 18));
		c.setHorizontalTextPosition(SwingConstants.LEFT);
		c.setHorizontalAlignment(SwingConstants.RIGHT);
		c.setFont(fmeFrame.letra);
		c.setText(texto);
		return c;
	}

	public JCheckBox getjCheckBox_Geral_1_Sim() {
		// Built on the first call; later calls return the same box, so the group and the panel
		// hold one instance.
		if (jCheckBox_Geral_1_Sim == null) jCheckBox_Geral_1_Sim = caixa("Sim", 520, 55);
		return jCheckBox_Geral_1_Sim;
	}

	public JCheckBox getjCheckBox_Geral_1_Nao() {
		if (jCheckBox_Geral_1_Nao == null) jCheckBox_Geral_1_Nao = caixa("Não", 575, 55);
		return jCheckBox_Geral_1_Nao;
	}

	private ButtonGroup getJButtonGroup_Geral_1() {
		if (jButtonGroup_Geral_1 == null) {
			jButtonGroup_Geral_1 = new ButtonGroup();
			jButtonGroup_Geral_1.add(jCheckBox_Geral_1_Sim);
			jButtonGroup_Geral_1.add(jCheckBox_Geral_1_Nao);
			jButtonGroup_Geral_1.add(jCheckBox_Geral_1_Clear);
		}
		return jButtonGroup_Geral_1;
	}

	public JCheckBox getjCheckBox_Geral_2_Sim() {
		// Placed at y 119, centred on the second statement's label (y 100 to 156), just as
		// Geral_1's boxes at y 55 are centred on theirs (36 to 92).
		if (jCheckBox_Geral_2_Sim == null) jCheckBox_Geral_2_Sim = caixa("Sim", 520, 119);
		return jCheckBox_Geral_2_Sim;
	}

	private JPanel getJPanel_Observ() {
		if (jPanel_Observ == null) {
			jLabel_Observ = new JLabel();
			jLabel_Observ.setBounds(new Rectangle(12, 8, 600, 18));
			jLabel_Observ.setText("Observações");
			jLabel_Observ.setFont(fmeFrame.letra_bold);
			jPanel_Observ = new JPanel();
			jPanel_Observ.setLayout(null);
			jPanel_Observ.setBounds(new Rectangle(15, 230, 640, 370));
			jPanel_Observ.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Observ.add(jLabel_Observ, null);
			jPanel_Observ.add(getJScrollPane_Observ(), null);
		}
		return jPanel_Observ;
	}

	public JScrollPane getJScrollPane_Observ() {
		if (jScrollPane_Observ == null) {
			jScrollPane_Observ = new JScrollPane();
			// Sits 32 pixels below the panel's top, under its heading, and is 610 wide inside the
			// 640-wide panel.
			jScrollPane_Observ.setBounds(new Rectangle(15, 32, 610, 325));
			jScrollPane_Observ.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Observ.setBorder(BorderFactory.createLineBorder(Color.black));
			jScrollPane_Observ.setViewportView(getJTextArea_Observ());
		}
		return jScrollPane_Observ;
	}

	public JTextArea getJTextArea_Observ() {
		if (jTextArea_Observ == null) {
			jTextArea_Observ = new JTextArea();
			jTextArea_Observ.setFont(fmeFrame.letra);
			jTextArea_Observ.setLineWrap(true);
			jTextArea_Observ.setWrapStyleWord(true);
			jTextArea_Observ.setMargin(new Insets(5, 5, 5, 5));
		}
		return jTextArea_Observ;
	}

	public void print_page() {
		String caption = fmeFrame.Paginas.getCaption(tag);
		print_handler = new CHPrint(this);
		print_handler.start();
		// Target width is 5% more than the declarations panel, so 640 gives 672.
		print_handler.scaleToWidth((int) (1.05 * jPanel_Declara.getWidth()));
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = fmeFrame.title;
		print_handler.footer_pag = _lib.get_pagina(caption);
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		print_handler.print_page();
	}

	public int print(Graphics g, PageFormat pf, int pageIndex) {
		// Sheets are served by the handler that print_page configured last.
		return print_handler.print(g, pf, pageIndex);
	}

	public void clear_page() {
		CBData.Declara.clear();
	}

	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));
		grp.add_grp(CBData.Declara.validar(null));
		return grp;
	}
}
