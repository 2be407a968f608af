/*
 * Builds a fixed-layout Swing internal frame with a header panel, a parameters panel holding two
 * service tables and checkboxes, and a free-text panel, and connects that page to printing,
 * clearing and validation. The constructor calls initialize, which reaches getJContentPane and,
 * through the lazily built getters, creates each panel and component on first use and caches it.
 * Every container uses a null layout, so all positions come from the hard-coded bounds. clear_page
 * and validar_pg do not touch the components; they act on the CBData collections AreasQual,
 * ServIDT and ServCAI. set_params records the tag that print_page and validar_pg use to look up
 * the page caption, and print delegates to the CHPrint object that print_page creates.
 */
package fme;

import java.awt.Graphics;
import java.awt.SystemColor;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.Border;

public class Frame_Params extends JInternalFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;

	private JPanel jContentPane = null;

	/**
	 * A new handler is created by each print_page call and then used by print. It stays null until
	 * print_page has run once.
	 */
	CHPrint print_handler;

	private JLabel jLabel_QREN = null;

	private JLabel jLabel_UE = null;

	private JLabel jLabel_Fase = null;

	private JLabel jLabel_Sistema = null;

	private JPanel jPanel_Inicio = null;

	private JPanel jPanel_Params = null;

	private JLabel jLabel_AnoCand = null;

	private JTextField jTextField_AnoCand = null;

	private JLabel jLabel_Periodo = null;

	private JTextField jTextField_Periodo = null;

	private JLabel jLabel_AreasQual = null;

	private JLabel jLabel_CaixaTipo = null;

	private JLabel jLabel_TextoTipo = null;

	private JLabel jLabel_CaixaIDT = null;

	private JLabel jLabel_TextoIDT = null;

	private JCheckBox jCheckBox_ServIDT_Sim = null;

	public JCheckBox jCheckBox_ServIDT_Clear = new JCheckBox();

	private JLabel jLabel_CaixaCAI = null;

	private JLabel jLabel_TextoCAI = null;

	private JCheckBox jCheckBox_ServCAI_Sim = null;

	public JCheckBox jCheckBox_ServCAI_Clear = new JCheckBox();

	private JScrollPane jScrollPane_ServIDT = null;

	/**
	 * Created as JTable_Tip, but getJTable_ServIDT and getJTable_ServCAI return these tables typed
	 * as plain JTable.
	 */
	private JTable_Tip jTable_ServIDT = null;

	private JScrollPane jScrollPane_ServCAI = null;

	private JTable_Tip jTable_ServCAI = null;

	private JPanel jPanel_Fundam = null;

	private JLabel jLabel_Fundam = null;

	private JScrollPane jScrollPane_Fundam = null;

	private JTextArea jTextArea_Fundam = null;

	/**
	 * Caption key for this page, set by set_params and passed to fmeFrame.Paginas.getCaption by
	 * print_page and validar_pg.
	 */
	String tag = "";
	
	public Frame_Params() {
		super();
		initialize();
	}

	/**
	 * Reports a fixed 630 by 765 whatever the real bounds are, so a caller asking this frame for
	 * its size gets these numbers, not the 670 by 1000 set in initialize.
	 */
	public java.awt.Dimension getSize() {
		return new java.awt.Dimension(630, 765);
	}

	/**
	 * Only the tag is kept; the params map is ignored here.
	 */
	public void set_params( String _tag, HashMap params ) {
		tag = _tag;
	}

	/**
	 * setContentPane pulls in getJContentPane and, through it, every panel getter, so the whole
	 * component tree exists once the constructor returns.
	 */
	private void initialize() {
		this.setSize(670, 1000);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new java.awt.Dimension(java.lang.Integer.MAX_VALUE,
				java.lang.Integer.MAX_VALUE));
	}

	/**
	 * Stacks the three panels at x=15 with 10-pixel gaps: Inicio spans y 10 to 240, Params 250 to
	 * 540 and Fundam 550 to 755. Resizing one panel means shifting the bounds of every panel below
	 * it by hand.
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane
					.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0,
					0, 0));
			jContentPane.add(getJPanel_Inicio(), null);
			jContentPane.add(getJPanel_Params(), null);
			jContentPane.add(getJPanel_Fundam(), null);
		}
		return jContentPane;
	}

	private JPanel getJPanel_Inicio() {
		if (jPanel_Inicio == null) {
			jLabel_QREN = new JLabel();
			jLabel_QREN.setIcon(fmeFrame.logoAcerca);
			jLabel_QREN.setBounds(new java.awt.Rectangle(211, 6, 127, 57));
			jLabel_UE = new JLabel();
			jLabel_UE.setIcon(fmeFrame.logoUE);
			jLabel_UE.setBounds(new java.awt.Rectangle(14, 6, 195, 53));
			jLabel_Fase = new JLabel();
			jLabel_Fase.setBounds(new java.awt.Rectangle(15, 78, 610, 39));
			jLabel_Fase.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
			// The config value under "aviso" needs at least one underscore, and its parts are
			// shown second part first. For a value X_Y the label reads "= Aviso Y/SI/X =". Without
			// an underscore, aviso[1] throws ArrayIndexOutOfBoundsException, and a missing key
			// makes split throw NullPointerException.
			String[] aviso=((String) CParseConfig.hconfig.get("aviso")).split("_");
			jLabel_Fase
					.setText("= Aviso "+aviso[1]+"/SI/"+aviso[0]+" =");
			jLabel_Fase.setFont(fmeFrame.letra_bold);
			jLabel_Sistema = new JLabel();
			jLabel_Sistema.setBounds(new java.awt.Rectangle(15, 116, 610, 97));
			jLabel_Sistema
					.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
			// The html and center tags let the configured text wrap onto several centred lines
			// inside the 610 by 97 label. A missing "sistema" key shows up as the text "null".
			jLabel_Sistema.setText(
					  "<html><center>"
					+ CParseConfig.hconfig.get("sistema")
					+ "</center></html>");
			jLabel_Sistema.setFont(fmeFrame.letra_titulo1);
			jPanel_Inicio = new JPanel();
			jPanel_Inicio.setBounds(new java.awt.Rectangle(15, 10, 640, 230));
			jPanel_Inicio.setLayout(null);
			jPanel_Inicio.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Inicio.add(jLabel_QREN, null);
			jPanel_Inicio.add(jLabel_UE, null);
			jPanel_Inicio.add(jLabel_Fase, null);
			jPanel_Inicio.add(jLabel_Sistema, null);
		}
		return jPanel_Inicio;
	}

	private JPanel getJPanel_Params() {
		if (jPanel_Params == null) {
			jLabel_AnoCand = new JLabel();
			jLabel_AnoCand.setBounds(new java.awt.Rectangle(13, 11, 106, 18));
			jLabel_AnoCand.setText("Ano de Candidatura");
			jLabel_AnoCand.setFont(fmeFrame.letra);
			jLabel_Periodo = new JLabel();
			jLabel_Periodo.setBounds(new java.awt.Rectangle(358, 11, 189, 18));
			jLabel_Periodo.setText("Período de Referência da Qualificação");
			jLabel_Periodo.setFont(fmeFrame.letra);
			// One line border is shared by the three box labels. Each box is an empty bordered
			// label with a separate text label placed over it; for the tipology box, the box is at
			// (13,46,189,55) and its text at (15,48,185,51), inset by 2 pixels.
			Border box = javax.swing.BorderFactory.createLineBorder(SystemColor.inactiveCaption);
			jLabel_CaixaTipo = new JLabel();
			jLabel_CaixaTipo.setBounds(new java.awt.Rectangle(13, 46, 189, 55));
			jLabel_CaixaTipo.setBorder(box);
			jLabel_TextoTipo = new JLabel();
			jLabel_TextoTipo.setBounds(new java.awt.Rectangle(15, 48, 185, 51));
			jLabel_TextoTipo.setText("<html><center>"
					+"Tipologia de Qualificação<br>"
					+"a que se candidata"
					+"</center></html>");
			jLabel_TextoTipo.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
			jLabel_TextoTipo.setFont(fmeFrame.letra);
			jLabel_CaixaIDT = new JLabel();
			// The CAI box starts at y=73, one pixel above the IDT box's bottom edge at 46+28=74.
			// Each box's checkbox sits at x=598, near its right end at 201+421=622.
			jLabel_CaixaIDT.setBounds(new java.awt.Rectangle(201, 46, 421, 28));
			jLabel_CaixaIDT.setBorder(box);
			jLabel_TextoIDT = new JLabel();
			jLabel_TextoIDT.setBounds(new java.awt.Rectangle(209, 51, 380, 18));
			jLabel_TextoIDT.setText("Prestação de Serviços de Investigação e Desenvolvimento Tecnológico a PME");
			jLabel_TextoIDT.setFont(fmeFrame.letra);
			jLabel_CaixaCAI = new JLabel();
			jLabel_CaixaCAI.setBounds(new java.awt.Rectangle(201, 73, 421, 28));
			jLabel_CaixaCAI.setBorder(box);
			jLabel_TextoCAI = new JLabel();
			jLabel_TextoCAI.setBounds(new java.awt.Rectangle(209, 78, 380, 18));
			jLabel_TextoCAI.setText("Prestação de Serviços de Consultoria e Serviços de Apoio à Inovação a PME");
			jLabel_TextoCAI.setFont(fmeFrame.letra);
			jLabel_AreasQual = new JLabel();
			jLabel_AreasQual.setBounds(new java.awt.Rectangle(14, 115, 610, 30));
			jLabel_AreasQual.setBorder(BorderFactory.createEtchedBorder());
			jLabel_AreasQual.setText("Áreas de Qualificação");
			jLabel_AreasQual.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
			jLabel_AreasQual.setFont(fmeFrame.letra);
			jPanel_Params = new JPanel();
			jPanel_Params.setLayout(null);
			jPanel_Params.setBounds(new java.awt.Rectangle(15, 250, 640, 290));
			jPanel_Params.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Params.add(jLabel_AnoCand, null);
			jPanel_Params.add(getJTextField_AnoCand(), null);
			jPanel_Params.add(jLabel_Periodo, null);
			jPanel_Params.add(getJTextField_Periodo(), null);
			jPanel_Params.add(jLabel_CaixaTipo, null);
			jPanel_Params.add(jLabel_TextoTipo, null);
			jPanel_Params.add(jLabel_CaixaIDT, null);
			jPanel_Params.add(jLabel_TextoIDT, null);
			jPanel_Params.add(getjCheckBox_ServIDT_Sim(), null);
			jPanel_Params.add(jLabel_CaixaCAI, null);
			jPanel_Params.add(jLabel_TextoCAI, null);
			jPanel_Params.add(getjCheckBox_ServCAI_Sim(), null);
			jPanel_Params.add(jLabel_AreasQual, null);
			// The scroll panes must be built through these getters, not by calling getJTable_*
			// first, because each table's constructor reads its scroll pane's width.
			jPanel_Params.add(getJScrollPane_ServIDT(), null);
			jPanel_Params.add(getJScrollPane_ServCAI(), null);
		}
		return jPanel_Params;
	}

	/**
	 * Not editable and not focusable. Nothing in this class sets its text, so it can only be
	 * filled through this public getter.
	 */
	public JTextField getJTextField_AnoCand() {
		if (jTextField_AnoCand == null) {
			jTextField_AnoCand = new JTextField();
			jTextField_AnoCand.setBounds(new java.awt.Rectangle(120, 11, 40, 18));
			jTextField_AnoCand.setBorder(javax.swing.BorderFactory.createLineBorder(SystemColor.inactiveCaption));
			jTextField_AnoCand.setFont(fmeFrame.letra);
			jTextField_AnoCand.setHorizontalAlignment(javax.swing.JTextField.CENTER);
			jTextField_AnoCand.setEditable(false);
			jTextField_AnoCand.setFocusable(false);
		}
		return jTextField_AnoCand;
	}

	/**
	 * Not editable but still focusable, unlike the year field. Its text is fixed when it is
	 * created.
	 */
	public JTextField getJTextField_Periodo() {
		if (jTextField_Periodo == null) {
			jTextField_Periodo = new JTextField();
			jTextField_Periodo.setBounds(new java.awt.Rectangle(551, 11, 70, 18));
			jTextField_Periodo.setBorder(javax.swing.BorderFactory.createLineBorder(SystemColor.inactiveCaption));
			jTextField_Periodo.setFont(fmeFrame.letra);
			jTextField_Periodo.setText("2008/2009");
			jTextField_Periodo.setHorizontalAlignment(javax.swing.JTextField.CENTER);
			jTextField_Periodo.setEditable(false);
		}
		return jTextField_Periodo;
	}

	public JCheckBox getjCheckBox_ServIDT_Sim() {
		if (jCheckBox_ServIDT_Sim == null) {
			jCheckBox_ServIDT_Sim = new JCheckBox();
			jCheckBox_ServIDT_Sim.setBounds(new java.awt.Rectangle(598, 51, 18, 17));
			jCheckBox_ServIDT_Sim.setHorizontalAlignment(javax.swing.JTextField.CENTER);
		}
		return jCheckBox_ServIDT_Sim;
	}

	public JCheckBox getjCheckBox_ServCAI_Sim() {
		if (jCheckBox_ServCAI_Sim == null) {
			jCheckBox_ServCAI_Sim = new JCheckBox();
			jCheckBox_ServCAI_Sim.setBounds(new java.awt.Rectangle(598, 78, 18, 17));
			jCheckBox_ServCAI_Sim.setHorizontalAlignment(javax.swing.JTextField.CENTER);
		}
		return jCheckBox_ServCAI_Sim;
	}

	/**
	 * The bounds are set before setViewportView calls getJTable_ServIDT, so the table is built
	 * with a width of 306. The two panes sit side by side, from x 14 to 320 and from 319 to 624,
	 * sharing one pixel column.
	 */
	public JScrollPane getJScrollPane_ServIDT() {
		if (jScrollPane_ServIDT == null) {
			jScrollPane_ServIDT = new JScrollPane();
			jScrollPane_ServIDT.setBounds(new java.awt.Rectangle(14, 143, 306, 137));
			jScrollPane_ServIDT.setViewportView(getJTable_ServIDT());
			jScrollPane_ServIDT.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPane_ServIDT.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_ServIDT.setBorder(BorderFactory.createEtchedBorder());
		}
		return jScrollPane_ServIDT;
	}

	/**
	 * Needs jScrollPane_ServIDT to exist with its bounds already set; called first, getWidth on
	 * the null field throws NullPointerException. With auto-resize off and no horizontal
	 * scrollbar, columns keep their own widths, and anything past the pane's edge cannot be
	 * scrolled to.
	 */
	public JTable getJTable_ServIDT() {
		if (jTable_ServIDT == null) {
			jTable_ServIDT = new JTable_Tip(25, jScrollPane_ServIDT.getWidth());
			jTable_ServIDT.setRowHeight(18);
			jTable_ServIDT.setFont(fmeFrame.letra);
			jTable_ServIDT.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
			jTable_ServIDT.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
		}
		return jTable_ServIDT;
	}

	public JScrollPane getJScrollPane_ServCAI() {
		if (jScrollPane_ServCAI == null) {
			jScrollPane_ServCAI = new JScrollPane();
			jScrollPane_ServCAI.setBounds(new java.awt.Rectangle(319, 143, 305, 137));
			jScrollPane_ServCAI.setViewportView(getJTable_ServCAI());
			jScrollPane_ServCAI.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPane_ServCAI.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_ServCAI.setBorder(BorderFactory.createEtchedBorder());
		}
		return jScrollPane_ServCAI;
	}

	/**
	 * Same precondition as the IDT table: jScrollPane_ServCAI must already exist with its bounds
	 * set, here giving a width of 305.
	 */
	public JTable getJTable_ServCAI() {
		if (jTable_ServCAI == null) {
			jTable_ServCAI = new JTable_Tip(25, jScrollPane_ServCAI.getWidth());
			jTable_ServCAI.setRowHeight(18);
			jTable_ServCAI.setFont(fmeFrame.letra);
			jTable_ServCAI.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
			jTable_ServCAI.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
		}
		return jTable_ServCAI;
	}

	private JPanel getJPanel_Fundam() {
		if (jPanel_Fundam == null) {
			jLabel_Fundam = new JLabel();
			jLabel_Fundam.setBounds(new java.awt.Rectangle(14, 6, 610, 34));
			jLabel_Fundam.setText("<html>Outras Áreas de Competência não constantes " 
							+"das listas anteriores e que queira " 
							+"referir como domínios de intervenção da Entidade / Departamento"
							+"</html>");
			jLabel_Fundam.setFont(fmeFrame.letra_bold);
			jPanel_Fundam = new JPanel();
			jPanel_Fundam.setLayout(null);
			jPanel_Fundam.setBounds(new java.awt.Rectangle(15, 550, 640, 205));
			jPanel_Fundam.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Fundam.setName("fundam_texto");
			jPanel_Fundam.add(jLabel_Fundam, null);
			jPanel_Fundam.add(getJScrollPane_Fundam(), null);
		}
		return jPanel_Fundam;
	}

	/**
	 * Under the null layout the bounds of 606 by 150 decide the size on screen. The 250 by 250
	 * preferred size only matters to code that asks for it.
	 */
	public JScrollPane getJScrollPane_Fundam() {
		if (jScrollPane_Fundam == null) {
			jScrollPane_Fundam = new JScrollPane();
			jScrollPane_Fundam.setBounds(new java.awt.Rectangle(15, 40, 606, 150));
			jScrollPane_Fundam.setPreferredSize(new java.awt.Dimension(250, 250));
			jScrollPane_Fundam.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Fundam.setBorder(javax.swing.BorderFactory.createLineBorder(
							java.awt.Color.black));
			jScrollPane_Fundam.setViewportView(getJTextArea_Fundam());
		}
		return jScrollPane_Fundam;
	}

	/**
	 * With line wrap on, the text area follows the viewport's width and breaks lines at word
	 * boundaries, so the pane needs only its vertical scrollbar.
	 */
	public JTextArea getJTextArea_Fundam() {
		if (jTextArea_Fundam == null) {
			jTextArea_Fundam = new JTextArea();
			jTextArea_Fundam.setFont(fmeFrame.letra);
			jTextArea_Fundam.setLineWrap(true);
			jTextArea_Fundam.setWrapStyleWord(true);
			jTextArea_Fundam.setMargin(new java.awt.Insets(5, 5, 5, 5));
		}
		return jTextArea_Fundam;
	}

	/**
	 * Builds a fresh CHPrint for this frame, sets its scale, margin, header and footers, and then
	 * asks it to print. The caption looked up by tag feeds both the header and the page footer.
	 */
	public void print_page() {

		String caption = fmeFrame.Paginas.getCaption(tag);
		print_handler = new CHPrint( this );
		print_handler.start();
		// Scales the output to 5% wider than the header panel: 640 * 1.05 = 672 after the cast to
		// int.
		print_handler.scaleToWidth( (int) (jPanel_Inicio.getWidth() * 1.05) );
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = fmeFrame.title;
		print_handler.footer_pag = _lib.get_pagina(caption);
		// The "nome" field of the promoter is read with no null check, so getByName must return a
		// record here.
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		print_handler.print_page();
	}

	/**
	 * Delegates to the handler made by the most recent print_page call. Called before any
	 * print_page, print_handler is null and this throws NullPointerException.
	 */
	public int print(Graphics g, PageFormat pf, int pageIndex) {
		return print_handler.print( g, pf, pageIndex );
	}

	/**
	 * Empties the three CBData collections behind this page. The text area and the fields are not
	 * reset by this method.
	 */
	public void clear_page() {
		CBData.AreasQual.clear();
		CBData.ServIDT.clear();
		CBData.ServCAI.clear();
	}

	/**
	 * Gathers the validation results of the three CBData collections, each called with null, into
	 * one group titled with this page's caption.
	 */
	public CHValid_Grp validar_pg() {

		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));
		grp.add_grp(CBData.AreasQual.validar(null));
		grp.add_grp(CBData.ServIDT.validar(null));
		grp.add_grp(CBData.ServCAI.validar(null));

		return grp;
	}

} // @jve:decl-index=0:visual-constraint="10,10"
