/*
 * Shows all the technicians' curricula as tabs of one page, and prints, clears and validates them
 * together. nova_pagina inserts tabs at a given index, and tab i must match record i of
 * CBData.Tecnicos.Lista_Curricula, because validar_pg pairs them by index. Printing has two
 * stages: print_page builds and configures print_handler, and the print callback then reuses it
 * for every sheet.
 */
package fme;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * Page of the technicians' curricula: one Frame_CurrTec tab per row of the Tecnicos table, at the
 * same index as its record in CBData.Tecnicos.Lista_Curricula.
 */
public class Frame_CurrTec_N extends JInternalFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;

	CHPrint print_handler;

	private JPanel jContentPane = null;
	private JLabel jLabel_Titulo = null;
	private JLabel jLabel_QREN = null;
	public JTabbedPane jTabbedPane = null;

	String tag = "";

	public Frame_CurrTec_N() {
		super();
		initialize();
	}

	/**
	 * Fixed size that the main window uses to size its desktop, independent of the 670x1000 set in
	 * initialize.
	 */
	public Dimension getSize() {
		return new Dimension(660, 700);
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
			jLabel_Titulo.setText("   CURRICULA DOS PRINCIPAIS ELEMENTOS DA EQUIPA");
			jLabel_Titulo.setFont(fmeFrame.letra_titulo);
			jLabel_Titulo.setBorder(BorderFactory.createEtchedBorder());

			jLabel_QREN = new JLabel();
			jLabel_QREN.setIcon(fmeFrame.logoPagina);
			jLabel_QREN.setBounds(new Rectangle(578, 5, 76, 35));

			jTabbedPane = new JTabbedPane(JTabbedPane.TOP, JTabbedPane.SCROLL_TAB_LAYOUT);
			jTabbedPane.setBounds(new Rectangle(15, 50, 640, 640));
			jTabbedPane.setFont(fmeFrame.letra);

			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jContentPane.add(jLabel_Titulo, null);
			jContentPane.add(jLabel_QREN, null);
			jContentPane.add(jTabbedPane, null);
		}
		return jContentPane;
	}

	/** Inserts a new curriculum tab at index n and returns it. */
	Frame_CurrTec nova_pagina(String title, int n) {
		Frame_CurrTec c = new Frame_CurrTec();
		// n must lie between 0 and the current tab count, as JTabbedPane.insertTab requires. Tabs
		// at n and after it shift right by one.
		jTabbedPane.insertTab(title, null, c, null, n);
		return c;
	}

	/**
	 * Prints the curricula one after the other, each over as many sheets as it needs; print_handler
	 * is pointed at the curriculum of each sheet.
	 */
	public void print_page() {
		String caption = fmeFrame.Paginas.getCaption(tag);
		print_handler = new CHPrint(this);
		CHPrint.dispor(this);
		// Width is the tab pane's width plus 5%, so 640 gives 672. Height is taken from tab 0, so
		// at least one tab must exist, and every tab is taken to have that height.
		print_handler.largura = (int) (1.05 * jTabbedPane.getWidth());
		print_handler.altura = jTabbedPane.getComponentAt(0).getHeight();
		print_handler.margem_y = 50;
		print_handler.footer_medida = fmeFrame.title;
		print_handler.footer_pag = _lib.get_pagina(caption);
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		print_handler.print_page();
	}

	public int print(Graphics g, PageFormat pf, int pageIndex) {
		int n = print_handler.folhas(pf);
		// Each curriculum takes n sheets, so pageIndex / n picks the tab and pageIndex % n picks
		// the sheet within it. With n = 2, pageIndex 5 prints sheet 1 of tab 2. Past the last tab,
		// printing ends.
		int k = pageIndex / n;
		if (k >= jTabbedPane.getTabCount()) return Printable.NO_SUCH_PAGE;
		print_handler.comp = jTabbedPane.getComponentAt(k);
		// The header joins the page title and the tab's tooltip text, so each curriculum's sheets
		// carry a header of their own.
		print_handler.header = _lib.get_titulo(fmeFrame.Paginas.getCaption(tag)) + " " + jTabbedPane.getToolTipTextAt(k);
		return print_handler.print(g, pf, pageIndex % n);
	}

	/** Leaves one empty curriculum, and its tab, per row of the (already cleared) Tecnicos table. */
	public void clear_page() {
		// Tabs and records are both emptied before the loop, so the curricula rebuilt from row 0
		// upward take matching indices.
		jTabbedPane.removeAll();
		CBData.Tecnicos.Lista_Curricula.clear();
		for (int i = 0; i < CBData.Tecnicos.dados.size(); i++) CBData.Tecnicos.adicionar_linha(i);
		CBData.Tecnicos.actualizar();
	}

	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));
		for (int i = 0; i < CBData.Tecnicos.Lista_Curricula.size(); i++)
			grp.add_grp(((CBRegisto_CurrTec) CBData.Tecnicos.Lista_Curricula.elementAt(i)).validar(null, " (" + jTabbedPane.getTitleAt(i) + ")"));
		return grp;
	}
}
