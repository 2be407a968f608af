package fme;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * A tecla Delete apaga a celula editavel seleccionada, como uma edicao.
 */
class TableKeyListener extends KeyAdapter {
	CBTabela tabela;

	TableKeyListener(CBTabela tabela) {
		this.tabela = tabela;
	}

	public void keyPressed(KeyEvent e) {
		CHTabHandler h = tabela.handler;
		int r = h.j.getSelectedRow();
		int c = h.j.getSelectedColumn();
		// The key is ignored while a cell editor is open, so Delete then edits the text instead.
		if (e.getKeyCode() != KeyEvent.VK_DELETE || h.j.isEditing() || r < 0 || c < 0) return;
		// editar receives h.vis[c], not the selected column c.
		if (h.isCellEditable(r, c)) tabela.editar(r, h.vis[c], "", true);
	}
}
