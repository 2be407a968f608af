package fme;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.JTable;

/**
 * Tabela do formulario: dados guarda uma linha (String[], uma celula por coluna de cols) por
 * linha da tabela; handler e a sua vista. Gravada como um elemento com um &lt;Reg&gt; por linha.
 */
class CBTabela extends XMLDataHandler {
	CHTabColModel[] cols;
	Vector<String[]> dados = new Vector<String[]>();
	/** Numero minimo de linhas, e o numero inicial. */
	int df_nlines = 0;
	CHTabHandler handler;
	/** Coluna que identifica uma linha fixa ao ler um ficheiro; -1 se nenhuma. */
	int keyCol = -1;
	/** Grava tambem as linhas vazias. */
	boolean force_xml = false;
	/** Linha que recebe os valores lidos do ficheiro. */
	int xml_row = -1;

	/**
	 * Cells start as "" and never null, so the trim and equals calls elsewhere need no null check.
	 */
	String[] linha_vazia() {
		String[] r = new String[cols.length];
		Arrays.fill(r, "");
		return r;
	}

	/**
	 * Replaces dados with a new Vector, and n also becomes the minimum kept by on_del_row.
	 */
	void init_dados(int n) {
		df_nlines = n;
		dados = new Vector<String[]>();
		for (int i = 0; i < n; i++) dados.add(linha_vazia());
	}

	void init_handler(JTable j) {
		init_handler(new CHTabHandler(), j);
	}

	void init_handler(CHTabHandler h, JTable j) {
		handler = h;
		h.init(this, j);
	}

	int getColIndex(String col) {
		for (int i = 0; i < cols.length; i++)
			if (cols[i].tag.equals(col)) return i;
		return -1;
	}

	String getColValue(String col, int row) {
		// An unknown column tag gives index -1 and an ArrayIndexOutOfBoundsException.
		return dados.elementAt(row)[getColIndex(col)];
	}

	/** So muda o valor: nao chama on_update. */
	void setColValue(String col, int row, String v) {
		dados.elementAt(row)[getColIndex(col)] = v;
	}

	/** Chamado depois de uma celula mudar, pelo utilizador ou ao ler um ficheiro. */
	void on_update(String col, int row, String v) {}

	/** XML extra escrito a seguir a celula col da linha row. */
	String on_xml(String col, int row, String v) { return ""; }

	/** XML extra dentro do &lt;Reg&gt; da linha row. */
	String xmlPrintInternal(int row) { return ""; }

	/** Edicao de uma celula: valida-a (mostrando o erro quando interact) e guarda-a. */
	boolean editar(int row, int col, String v, boolean interact) {
		v = v.trim();
		CFType vld = handler.getVld(row, col);
		// An empty value skips the validator and is stored as "". A rejected value stores nothing.
		// An accepted one is stored as the validator's formatted text, so "1.5" under VLD_VALOR
		// becomes "1,50".
		if (v.length() > 0 && vld != null) {
			if (!vld.setText(v, interact)) return false;
			v = vld.texto;
		}
		dados.elementAt(row)[col] = v;
		// The cell is written before on_update, so the hook already reads the new value; refresh
		// comes last so it shows what on_update changed.
		on_update(cols[col].tag, row, v);
		CBData.setDirty();
		handler.refresh();
		return true;
	}

	void autocalc() {
		if (handler instanceof CHTabQuadro) ((CHTabQuadro) handler).autocalc();
	}

	boolean isRowEmpty(int row) {
		for (int i = 0; i < cols.length; i++)
			if (cols[i].editable && dados.elementAt(row)[i].trim().length() > 0) return false;
		return true;
	}

	boolean isEmpty() {
		for (int r = 0; r < dados.size(); r++)
			if (!isRowEmpty(r)) return false;
		return true;
	}

	/** Nenhum valor preenchido da coluna se repete. */
	boolean isUnique(String col) {
		HashSet<String> vistos = new HashSet<String>();
		int c = getColIndex(col);
		for (String[] r : dados)
			if (r[c].length() > 0 && !vistos.add(r[c])) return false;
		return true;
	}

	/** Um erro por coluna marcada 'R' em mask que esteja vazia na linha row; null se nenhum. */
	TabError[] isIncompletAll(int row, String mask) {
		Vector<TabError> e = new Vector<TabError>();
		// A mask shorter than cols checks only the first columns; extra mask characters are
		// ignored.
		for (int i = 0; i < mask.length() && i < cols.length; i++)
			if (mask.charAt(i) == 'R' && dados.elementAt(row)[i].trim().length() == 0) e.add(new TabError(this, row, i));
		return e.isEmpty() ? null : e.toArray(new TabError[0]);
	}

	boolean on_add_row() {
		// The open cell edit is closed first, so it lands in its own row before rows move.
		stop_editing();
		dados.add(linha_vazia());
		handler.refresh();
		handler.select(dados.size() - 1);
		CBData.setDirty();
		return true;
	}

	boolean on_ins_row() {
		return on_ins_row(false);
	}

	/** Insere uma linha antes da seleccionada; ask: perguntar antes. */
	boolean on_ins_row(boolean ask) {
		stop_editing();
		int n = handler.j.getSelectedRow();
		// With no row selected nothing changes and false is returned.
		if (n < 0) return false;
		if (ask && !confirmar("Inserir uma linha antes da linha " + (n + 1) + "?")) return false;
		dados.insertElementAt(linha_vazia(), n);
		handler.refresh();
		handler.select(n);
		CBData.setDirty();
		return true;
	}

	boolean on_del_row() {
		return on_del_row(true);
	}

	/** Apaga a linha seleccionada, sem deixar menos de df_nlines linhas; ask: perguntar antes. */
	boolean on_del_row(boolean ask) {
		stop_editing();
		int n = handler.j.getSelectedRow();
		if (n < 0) return false;
		if (ask && !confirmar("Apagar a linha " + (n + 1) + "?")) return false;
		dados.remove(n);
		// Adds one blank row at the end, so the table never drops below df_nlines rows.
		if (dados.size() < df_nlines) dados.add(linha_vazia());
		handler.refresh();
		CBData.setDirty();
		return true;
	}

	static boolean confirmar(String msg) {
		return JOptionPane.showConfirmDialog(null, msg, "Confirmação", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION;
	}

	/** Termina a edicao em curso, guardando-a se for valida. */
	void stop_editing() {
		// stopCellEditing fails when the value is rejected; cancelling then drops that edit so the
		// table leaves edit mode.
		if (handler != null && handler.j.isEditing() && !handler.j.getCellEditor().stopCellEditing())
			handler.j.getCellEditor().cancelCellEditing();
	}

	/** Volta as linhas iniciais vazias; num quadro ficam so a chave e os rotulos (so de leitura, sem validador). */
	void clear() {
		stop_editing();
		// A quadro keeps its fixed rows, so keyCol still finds them when a file is read; only user
		// data and validated cells are cleared.
		if (handler instanceof CHTabQuadro) {
			for (String[] r : dados)
				for (int i = 0; i < cols.length; i++)
					if (i != keyCol && (cols[i].editable || cols[i].vld != null)) r[i] = "";
		} else init_dados(df_nlines);
		// xmlBegin increments before use, so -1 makes the next file start at row 0.
		xml_row = -1;
		handler.refresh();
	}

	void after_open() {
		autocalc();
		handler.refresh();
	}

	@Override
	public String xmlPrint() {
		String xml = "<" + tag + ">\n";
		for (int r = 0; r < dados.size(); r++) {
			// Empty rows are skipped unless force_xml, so without keyCol a reread can put rows in
			// other positions.
			if (!force_xml && isRowEmpty(r)) continue;
			xml += "<Reg>\n";
			for (int i = 0; i < cols.length; i++)
				if (cols[i].xml) {
					String v = dados.elementAt(r)[i];
					xml += _lib.xml_encode(cols[i].tag, v) + on_xml(cols[i].tag, r, v);
				}
			xml += xmlPrintInternal(r) + "</Reg>\n";
		}
		return xml + "</" + tag + ">\n";
	}

	/** Cada &lt;Reg&gt; vai para a linha seguinte (juntando linhas se faltarem), ou, havendo keyCol, para a da sua chave. */
	@Override
	public void xmlBegin(String path) {
		if (!path.endsWith("/Reg")) return;
		// With a key, the row is chosen by the key element in xmlValue. Cells that come before the
		// key in their &lt;Reg&gt;, or in a &lt;Reg&gt; whose key matches no row, are dropped.
		if (keyCol >= 0) {
			xml_row = -1;
			return;
		}
		xml_row++;
		// Rows are appended as needed but never removed here.
		if (xml_row >= dados.size()) {
			dados.add(linha_vazia());
			handler.refresh();
		}
	}

	@Override
	public void xmlValue(String path, String tag, String v) {
		int c = getColIndex(tag);
		if (c < 0) return;
		if (c == keyCol) {
			xml_row = -1;
			for (int r = 0; r < dados.size(); r++)
				if (dados.elementAt(r)[keyCol].equals(v)) xml_row = r;
			return;
		}
		if (xml_row < 0 || xml_row >= dados.size()) return;
		dados.elementAt(xml_row)[c] = v;
		on_update(tag, xml_row, v);
	}
}
