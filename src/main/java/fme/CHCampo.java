package fme;

/**
 * Campo de um CBRegisto: guarda o valor em v e liga-o ao seu widget.
 */
abstract class CHCampo {
	String tag;
	String v = "";
	CFType vld = null;
	CBRegisto owner = null;

	/** Le o widget para v. */
	abstract void extract();

	/** Mostra v no widget. */
	abstract void show();

	boolean isEmpty() { return v.trim().length() == 0; }

	String getStringValue() { return v; }

	void setStringValue(String s) {
		v = s;
		show();
	}

	double valueAsDouble() {
		// With a number validator, empty or invalid text gives 0. Otherwise Double.parseDouble
		// needs a "." decimal, and a "," gives 0.
		if (vld instanceof CFTypeNumber) return ((CFTypeNumber) vld).valor(v);
		try {
			return Double.parseDouble(v.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/** Le e valida o widget, avisa o dono e, se o valor mudou, marca o formulario como alterado. */
	void vldOnline() {
		String antes = v;
		extract();
		// The owner is told even when the value did not change; only a real change marks the form
		// dirty.
		if (owner != null) owner.on_update(tag);
		if (!v.equals(antes)) CBData.setDirty();
	}

	void clear() { setStringValue(""); }
}
