/*
 * A JTable whose header always has the height given at construction and is at least the given
 * width wide, and whose cells show their own text as a tooltip.
 */
package fme;

import java.awt.Dimension;
import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.table.JTableHeader;

/**
 * JTable com cabecalho de altura dada, cujas celulas mostram o seu texto como tooltip.
 */
class JTable_Tip extends JTable {
	private static final long serialVersionUID = 1L;

	int headerHeight;
	int width;

	JTable_Tip(int headerHeight) {
		this(headerHeight, 0);
	}

	JTable_Tip(int headerHeight, int width) {
		this.headerHeight = headerHeight;
		this.width = width;
		setTableHeader(new JTableHeader(getColumnModel()) {
			private static final long serialVersionUID = 1L;

			public Dimension getPreferredSize() {
				Dimension d = super.getPreferredSize();
				// Width 0, the one-argument default, keeps the header's natural width.
				return new Dimension(Math.max(d.width, JTable_Tip.this.width), JTable_Tip.this.headerHeight);
			}
		});
	}

	public String getToolTipText(MouseEvent e) {
		int r = rowAtPoint(e.getPoint());
		int c = columnAtPoint(e.getPoint());
		if (r < 0 || c < 0) return null;
		Object v = getValueAt(r, c);
		// Empty or null cells, and points off any cell, give null, so no tooltip appears.
		return v == null || v.toString().length() == 0 ? null : v.toString();
	}
}
