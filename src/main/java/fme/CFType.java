package fme;

import javax.swing.JOptionPane;

/**
 * Validador de um valor escrito pelo utilizador; o texto aceite fica em texto.
 */
class CFType {
	String padrao = null;
	String erro = "Valor incorrecto. ";
	String texto = "";

	CFType() {}

	CFType(String padrao, String erro) {
		this.padrao = padrao;
		this.erro = erro;
	}

	/** Diz se _t e valido, mostrando o erro quando interact. */
	boolean setText(String _t, boolean interact) {
		// texto is set even when the value is rejected, so afterwards it holds the rejected text.
		texto = _t.trim();
		if (valido(texto)) return true;
		if (interact)
			JOptionPane.showMessageDialog(null, erro + _t, "Erro", JOptionPane.ERROR_MESSAGE);
		return false;
	}

	boolean valido(String t) {
		// No pattern accepts anything; matches must cover the whole string.
		return padrao == null || t.matches(padrao);
	}

	/** Filtra as teclas escritas. */
	boolean acceptKey(char c) {
		return true;
	}
}
