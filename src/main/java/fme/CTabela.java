package fme;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Vector;

import javax.swing.JComboBox;

/**
 * Tabela de consulta: linhas de colunas de texto, com uma coluna de codigo (cCol) e uma de
 * descricao (dCol). As linhas vem do ficheiro tabelas/NOME.txt (colunas separadas por ';', a
 * primeira linha com os titulos).
 */
class CTabela {
	String name;
	String[] titles;
	Vector<String[]> data_table = new Vector<String[]>();
	int cCol = 0;
	int dCol = 1;

	CTabela() {}

	CTabela(String name) {
		this.name = name;
		try {
			BufferedReader r = new BufferedReader(new InputStreamReader(
					CTabela.class.getResourceAsStream("tabelas/" + name + ".txt"), "UTF-8"));
			// A missing or empty file is rethrown here as a RuntimeException that names the table.
			titles = r.readLine().split(";");
			// split drops trailing empty fields, so a row can hold fewer entries than there are
			// titles.
			for (String l = r.readLine(); l != null; l = r.readLine())
				if (l.length() > 0) data_table.add(l.split(";"));
			r.close();
		} catch (Exception e) {
			throw new RuntimeException("Tabela " + name + " ilegível", e);
		}
	}

	/** Tabela com as linhas de outras, pela ordem dada. */
	CTabela(String name, CTabela... partes) {
		this.name = name;
		// Needs at least one part, and the titles come from the first.
		titles = partes[0].titles;
		for (CTabela p : partes) data_table.addAll(p.data_table);
	}

	/** Valor da coluna toCol na primeira linha em que fromCol vale value; "" se nenhuma. */
	String lookin(int fromCol, String value, int toCol) {
		for (String[] l : data_table)
			if (l[fromCol].equals(value)) return l[toCol];
		return "";
	}

	/** Um primeiro item vazio e as descricoes das linhas. */
	void _populateComboBox(JComboBox combo) {
		combo.removeAllItems();
		// After this blank item, combo index i shows row i-1.
		combo.addItem("");
		for (String[] l : data_table) combo.addItem(l[dCol]);
	}
}
