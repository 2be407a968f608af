package fme;

/**
 * Funcoes de uso geral.
 */
class _lib {
	/** &lt;tag&gt;v&lt;/tag&gt; com v escapado, e uma mudanca de linha. */
	static String xml_encode(String tag, String v) {
		// The & goes first so the & in &lt; and &gt; is not escaped again.
		v = v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
		return "<" + tag + ">" + v + "</" + tag + ">\n";
	}

	/** Inteiro de s; vazio ou invalido vale 0. */
	static int numUnNull(String s) {
		try {
			// Values beyond the int range also give 0.
			return Integer.parseInt(s.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	static boolean is_digitsOnly(String s) {
		return s.matches("\\d+");
	}

	/** Titulo de uma legenda "N - Titulo", para o cabecalho da impressao. */
	static String get_titulo(String caption) {
		int i = caption.indexOf(" - ");
		// For example, "3 - Declarações" gives "Declarações", and a caption without " - " is
		// returned whole.
		return i < 0 ? caption : caption.substring(i + 3);
	}

	/** "Página N" de uma legenda "N - Titulo", para o rodape da impressao. */
	static String get_pagina(String caption) {
		int i = caption.indexOf(" - ");
		return i < 0 ? "" : "Página " + caption.substring(0, i);
	}
}
