package fme;

/**
 * Base de CBData, CBRegisto e CBTabela: cada handler escreve o seu elemento XML e recebe os
 * valores lidos do ficheiro.
 */
class XMLDataHandler {
	/**
	 * This is the element name matched against the root element's direct children when reading.
	 */
	String tag = "";
	/**
	 * XMLParser writes and reads only the handlers that have started set.
	 */
	boolean started = false;
	XMLParser xml_dh;

	public String getPagina() { return ""; }

	public String xmlPrint() { return ""; }

	/** Chamado no inicio de cada elemento lido por este handler. */
	public void xmlBegin(String path) {}

	/** Valor de um elemento sem filhos. */
	public void xmlValue(String path, String tag, String v) {}

	/** Handler dos elementos encaixados em path, ou null para continuar neste. */
	public XMLDataHandler getHandler(String path) { return null; }

	public void on_external_update(String tag) {}
}
