/*
 * Table model that shows a CBTabela in a JTable. The vis array maps each view column to its index
 * in cols, and every read, edit and column setting goes through it. Edits are passed to
 * CBTabela.editar with interact on, which validates with getVld, stores the value and calls
 * refresh. The set_col methods need init to have run and width to be set first.
 */
package fme;

import java.awt.Component;
import java.awt.SystemColor;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Vista de um CBTabela: o modelo da JTable j, com as colunas visiveis de cols, e o aspecto de
 * cada coluna (largura em fraccao de width, alinhamento, editor).
 */
class CHTabHandler extends AbstractTableModel {
	private static final long serialVersionUID = 1L;

	CBTabela t;
	JTable j;
	int width = 0;
	/** Indice em cols de cada coluna visivel. */
	int[] vis;

	/**
	 * Two passes: one counts the visible columns to size vis, the next fills it in cols order.
	 */
	void init(CBTabela t, JTable j) {
		this.t = t;
		this.j = j;
		int n = 0;
		for (CHTabColModel c : t.cols) if (c.visible) n++;
		vis = new int[n];
		n = 0;
		for (int i = 0; i < t.cols.length; i++) if (t.cols[i].visible) vis[n++] = i;
		// The model must be in place before the header names are set, since repaint_col_names
		// reads the JTable's column model.
		j.setModel(this);
		j.getTableHeader().setReorderingAllowed(false);
		j.getTableHeader().setFont(fmeFrame.letra);
		repaint_col_names();
	}

	public int getRowCount() { return t.dados.size(); }

	public int getColumnCount() { return vis.length; }

	public Object getValueAt(int r, int c) { return t.dados.elementAt(r)[vis[c]]; }

	/**
	 * A cell is editable only if both its column and its row allow it; subclasses override
	 * row_editable.
	 */
	public boolean isCellEditable(int r, int c) { return t.cols[vis[c]].editable && row_editable(r); }

	/**
	 * A null value becomes "". If validation fails editar shows the error, returns false and
	 * leaves the cell unchanged.
	 */
	public void setValueAt(Object o, int r, int c) { t.editar(r, vis[c], o == null ? "" : o.toString(), true); }

	boolean row_editable(int r) { return true; }

	/** Validador da celula: o da coluna. */
	CFType getVld(int r, int col) { return t.cols[col].vld; }

	/**
	 * Turns a cols index into the view column; a hidden column has no view column and throws.
	 */
	TableColumn coluna(int col) {
		for (int k = 0; k < vis.length; k++)
			if (vis[k] == col) return j.getColumnModel().getColumn(k);
		throw new IllegalArgumentException("Coluna escondida: " + t.cols[col].tag);
	}

	static int alinhamento(String align) {
		if ("R".equals(align)) return SwingConstants.RIGHT;
		if ("C".equals(align)) return SwingConstants.CENTER;
		return SwingConstants.LEFT;
	}

	/** Coluna so de leitura. */
	void set_col(int col, double fraction, String align) {
		TableColumn tc = coluna(col);
		// Width is a share of width: e.g. width 600 and fraction 0.25 give 150 pixels; with width
		// left at 0 every column gets 0.
		tc.setPreferredWidth((int) (fraction * width));
		tc.setWidth((int) (fraction * width));
		DefaultTableCellRenderer r = new DefaultTableCellRenderer() {
			private static final long serialVersionUID = 1L;

			public Component getTableCellRendererComponent(JTable tb, Object v, boolean s, boolean f, int row, int c) {
				super.getTableCellRendererComponent(tb, v, s, f, row, c);
				// Only unselected cells are recoloured, so read-only cells show the control colour
				// while the selection colour still wins.
				if (!s) setBackground(isCellEditable(row, c) ? tb.getBackground() : SystemColor.control);
				return this;
			}
		};
		r.setHorizontalAlignment(alinhamento(align));
		tc.setCellRenderer(r);
	}

	/** Coluna de texto, validada com getVld. */
	void set_col_text(int col, double fraction, String align) {
		set_col(col, fraction, align);
		JTextField tf = new JTextField();
		tf.setFont(j.getFont());
		tf.setHorizontalAlignment(alinhamento(align));
		DefaultCellEditor e = new DefaultCellEditor(tf);
		// One click starts editing instead of the default two.
		e.setClickCountToStart(1);
		coluna(col).setCellEditor(e);
	}

	/** Combo com os valores da coluna tableCol de tab. */
	void set_col_comboS(int col, double fraction, String align, CTabela tab, int tableCol, int popupWidth) {
		set_col(col, fraction, align);
		SteppedComboBox cb = new SteppedComboBox();
		cb.setFont(j.getFont());
		cb.setPopupWidth(popupWidth);
		// The leading empty item lets the user clear the cell.
		cb.addItem("");
		for (String[] l : tab.data_table) cb.addItem(l[tableCol]);
		coluna(col).setCellEditor(new DefaultCellEditor(cb));
	}

	/** Como set_col_comboS, mas a lista mostra tambem a descricao de cada valor. */
	void set_col_comboD(int col, double fraction, String align, final CTabela tab, final int tableCol, int popupWidth) {
		set_col_comboS(col, fraction, align, tab, tableCol, popupWidth);
		// Fetches the combo that set_col_comboS just installed as this column's editor.
		SteppedComboBox cb = (SteppedComboBox) ((DefaultCellEditor) coluna(col).getCellEditor()).getComponent();
		cb.setRenderer(new DefaultListCellRenderer() {
			private static final long serialVersionUID = 1L;

			public Component getListCellRendererComponent(JList l, Object v, int i, boolean s, boolean f) {
				String d = tab.lookin(tableCol, String.valueOf(v), tab.dCol);
				// Index -1 is the closed combo's own display, which shows only the code; list rows
				// read as "code - description" when a description exists.
				return super.getListCellRendererComponent(l, i < 0 || d.length() == 0 ? v : v + " - " + d, i, s, f);
			}
		});
	}

	public String getColumnName(int c) {
		String n = t.cols[vis[c]].col_name;
		// Wrapping in html lets a br in col_name break the header over lines and centres it.
		return "<html><center>" + (n == null ? "" : n) + "</center></html>";
	}

	void repaint_col_names() {
		for (int k = 0; k < vis.length; k++)
			j.getColumnModel().getColumn(k).setHeaderValue(getColumnName(k));
		j.getTableHeader().repaint();
	}

	/** Mostra de novo todas as linhas, mantendo a seleccao quando o numero de linhas nao muda. */
	void refresh() {
		// Same row count: an update event keeps the selection; otherwise a full data change
		// rebuilds the rows.
		if (j.getRowCount() == getRowCount()) fireTableRowsUpdated(0, getRowCount() - 1);
		else fireTableDataChanged();
	}

	void select(int r) {
		j.getSelectionModel().setSelectionInterval(r, r);
		// Also scrolls so the selected row is visible.
		j.scrollRectToVisible(j.getCellRect(r, 0, true));
	}
}
