package fme;

/**
 * Coluna de um CBTabela: tag XML, titulo (col_name, &lt;br&gt; permitido), se e gravada, editavel
 * e visivel, e o validador das celulas.
 */
class CHTabColModel {
	String tag;
	String col_name;
	boolean xml;
	/**
	 * Only editable counts for isRowEmpty and editing. xml only affects writing; reading matches
	 * any column by tag.
	 */
	boolean editable;
	boolean visible;
	CFType vld;

	CHTabColModel(String tag, String col_name, boolean xml, boolean editable, boolean visible, CFType vld) {
		this.tag = tag;
		this.col_name = col_name;
		this.xml = xml;
		this.editable = editable;
		this.visible = visible;
		this.vld = vld;
	}
}
