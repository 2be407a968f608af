package fme;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

/**
 * Combo que mostra as descricoes de uma tabela de CTabelas e guarda o codigo escolhido.
 */
class CHCampo_Combo extends CHCampo {
	JComboBox combo;
	String tableName;

	CHCampo_Combo(String tag, String tableName, JComboBox combo, CBRegisto owner) {
		this.tag = tag;
		this.tableName = tableName;
		this.combo = combo;
		this.owner = owner;
		// extract and show treat item 0 as "no choice" and item i as data_table row i-1.
		tabela()._populateComboBox(combo);
		// Uma escolha valida-se logo, a menos que a pagina ja o faca no seu proprio listener.
		if (combo.getActionListeners().length == 0)
			combo.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					vldOnline();
				}
			});
	}

	/** A tabela com o nome dado, tal como esta agora (uma vista filtrada pode mudar). */
	CTabela tabela() {
		return CTabelas.get(tableName);
	}

	void extract() {
		CTabela t = tabela();
		int i = combo.getSelectedIndex();
		// An index past the table, or item 0, stores "".
		v = (i > 0 && i <= t.data_table.size()) ? t.data_table.elementAt(i - 1)[t.cCol] : "";
	}

	void show() {
		CTabela t = tabela();
		int n = 0;
		for (int i = 0; i < t.data_table.size(); i++)
			if (t.data_table.elementAt(i)[t.cCol].equals(v)) n = i + 1;
		// If the combo holds fewer items than the table, the selection is left as it is.
		if (combo.getItemCount() > n) combo.setSelectedIndex(n);
	}
}
