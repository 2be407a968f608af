package fme;

import java.util.Vector;

/**
 * Registo das paginas do formulario, pela ordem da configuracao.
 */
class CPaginas {
	Vector<String> tags = new Vector<String>();
	Vector<String> captions = new Vector<String>();
	Vector<Pagina_Base> paginas = new Vector<Pagina_Base>();

	/**
	 * The three Vectors stay aligned by index because only add changes them.
	 */
	void add(String tag, String caption, Pagina_Base p) {
		tags.add(tag);
		captions.add(caption);
		paginas.add(p);
	}

	/** A pagina com esta tag, ou null. */
	Pagina_Base getPage(String tag) {
		// With duplicate tags, the first page added is returned.
		int i = tags.indexOf(tag);
		return i < 0 ? null : paginas.elementAt(i);
	}

	Pagina_Base getPage(int i) {
		// No range check: a bad index throws.
		return paginas.elementAt(i);
	}

	String getCaption(String tag) {
		int i = tags.indexOf(tag);
		return i < 0 ? "" : captions.elementAt(i);
	}

	int size() {
		return paginas.size();
	}
}
