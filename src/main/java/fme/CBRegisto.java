package fme;

import java.util.Vector;

/**
 * Bloco de campos simples (CHCampo_*) gravado como um elemento XML com um filho por campo.
 */
class CBRegisto extends XMLDataHandler {
	Vector<CHCampo> Campos = new Vector<CHCampo>();

	CHCampo getByName(String tag) {
		for (CHCampo c : Campos)
			if (c.tag.equals(tag)) return c;
		return null;
	}

	void extract() {
		for (CHCampo c : Campos) c.extract();
	}

	void clear() {
		for (CHCampo c : Campos) c.clear();
	}

	/** Chamado depois de um campo deste registo mudar. */
	void on_update(String tag) {}

	/** XML extra escrito a seguir ao campo tag. */
	String on_xml(String tag) { return ""; }

	/** Escreve a descricao do codigo guardado no campo tag. */
	String on_xml_d(String tag, CTabela t) {
		// getByName returns null for a tag that is not a field of this record, so tag must be one.
		// The code is looked up in column cCol and the description read from dCol.
		return _lib.xml_encode(tag + "_d", t.lookin(t.cCol, getByName(tag).v, t.dCol));
	}

	@Override
	public String xmlPrint() {
		String xml = "<" + tag + ">\n";
		for (CHCampo c : Campos)
			xml += _lib.xml_encode(c.tag, c.v) + on_xml(c.tag);
		return xml + "</" + tag + ">\n";
	}

	@Override
	public void xmlValue(String path, String tag, String v) {
		CHCampo c = getByName(tag);
		// Elements whose tag matches no field are skipped without calling on_update.
		if (c == null) return;
		c.setStringValue(v);
		on_update(tag);
	}
}
