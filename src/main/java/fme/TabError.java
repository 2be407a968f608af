package fme;

/**
 * Celula obrigatoria vazia de um CBTabela.
 */
class TabError {
	CBTabela tabela;
	int row;
	int col;

	TabError(CBTabela tabela, int row, int col) {
		this.tabela = tabela;
		this.row = row;
		this.col = col;
	}

	/** fmt com %L (linha, a contar de 1) e %T (titulo da coluna) preenchidos. */
	String msg(String fmt) {
		// Rows are counted from 0, so %L shows row 4 as 5. A <br> in a column title becomes a
		// space.
		return fmt.replace("%L", Integer.toString(row + 1))
				.replace("%T", tabela.cols[col].col_name.replace("<br>", " "));
	}
}
