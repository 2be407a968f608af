package fme;

import java.util.Vector;

/**
 * Parametros da candidatura (pagina Params): o ano de candidatura, que os handlers ligados com
 * bind_ano_cand_update recebem sempre que muda.
 */
class CBRegisto_Params extends CBRegisto {
	Frame_Params PAG = null;
	Vector<XMLDataHandler> ano_cand_update = new Vector<XMLDataHandler>();

	public String getPagina() { return "Params"; }

	CBRegisto_Params() {
		tag = "Params";
		PAG = (Frame_Params) fmeFrame.Paginas.getPage(getPagina());
		// Without a Params page, started stays false, no field is added and init does nothing.
		if (PAG == null) return;
		started = true;
		Campos.add(new CHCampo_Text("ano_cand", PAG.getJTextField_AnoCand(), null, this));
	}

	/** O ano de candidatura e o ano do aviso (AAAA_N). */
	void init() {
		if (!started) return;
		// Fails if the configuration has no "aviso" element; the year is the text before the first
		// "_".
		getByName("ano_cand").setStringValue(((String) CParseConfig.hconfig.get("aviso")).split("_")[0]);
		on_update("ano_cand");
	}

	void bind_ano_cand_update(XMLDataHandler h) {
		ano_cand_update.add(h);
	}

	void on_update(String tag) {
		// Only ano_cand changes are passed on, to the handlers in the order they were bound.
		if (tag.equals("ano_cand"))
			for (XMLDataHandler h : ano_cand_update) h.on_external_update("ano_cand");
	}
}
