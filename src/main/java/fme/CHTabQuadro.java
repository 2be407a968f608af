package fme;

/**
 * Vista de um quadro de linhas fixas: cada linha pode ser so de leitura (row_editable), ter o seu
 * validador (row_vld) ou ser calculada (row_autocalc, "$soma(+a,+b,...)": a soma das linhas a, b,
 * ... contadas da primeira, em cada coluna numerica).
 */
class CHTabQuadro extends CHTabHandler {
	private static final long serialVersionUID = 1L;

	boolean[] row_editable;
	CFType[] row_vld;
	String[] row_autocalc;

	/**
	 * The arrays are sized to the current rows, so call this after the rows exist. Adding rows
	 * later leaves the arrays short, and row_editable then throws.
	 */
	void start_rows() {
		int n = t.dados.size();
		row_editable = new boolean[n];
		java.util.Arrays.fill(row_editable, true);
		row_vld = new CFType[n];
		row_autocalc = new String[n];
	}

	boolean row_editable(int r) { return row_editable[r]; }

	CFType getVld(int r, int col) { return row_vld[r] != null ? row_vld[r] : super.getVld(r, col); }

	void autocalc() {
		for (int r = 0; r < row_autocalc.length; r++) {
			if (row_autocalc[r] == null || !row_autocalc[r].startsWith("$soma(")) continue;
			// Strips "$soma(" and the last character: "$soma(+0,+2)" gives the zero-based rows 0
			// and 2.
			String[] linhas = row_autocalc[r].substring(6, row_autocalc[r].length() - 1).split(",");
			for (int c = 0; c < t.cols.length; c++) {
				// Only columns with a number validator are summed; the rest are left as they are.
				if (!(t.cols[c].vld instanceof CFTypeNumber)) continue;
				CFTypeNumber n = (CFTypeNumber) t.cols[c].vld;
				double soma = 0;
				// Empty or invalid cells count as 0. Rows are done in order, so a sum can use
				// earlier sum rows but reads the old values of later ones.
				for (String l : linhas) soma += n.valor(t.dados.elementAt(Integer.parseInt(l.trim().replace("+", "")))[c]);
				// Written in the column's format: 1,5 + 2 under "0.00" gives "3,50".
				t.dados.elementAt(r)[c] = n.FMT.format(soma);
			}
		}
	}
}
