package fme;

import javax.swing.InputVerifier;
import javax.swing.JComponent;

/**
 * Valida um CHCampo_Text quando perde o foco: um valor errado mostra a mensagem do CFType e
 * mantem o foco no campo (editing).
 */
class CHCampo_InputVerifier extends InputVerifier {
	/** Campo com valor errado que ainda tem o foco. */
	static CHCampo_Text editing = null;

	CHCampo_Text campo;

	CHCampo_InputVerifier(CHCampo_Text campo) {
		this.campo = campo;
	}

	boolean valido(boolean interact) {
		String t = campo.field.getText().trim();
		// Empty text always passes; required fields are not checked here.
		return t.length() == 0 || campo.vld == null || campo.vld.setText(t, interact);
	}

	public boolean verify(JComponent c) {
		// verify is silent; only shouldYieldFocus shows the error.
		return valido(false);
	}

	public boolean shouldYieldFocus(JComponent c) {
		if (!valido(true)) {
			editing = campo;
			return false;
		}
		editing = null;
		// Runs only after the value is accepted: v is read, then the formatted text is shown.
		campo.vldOnline();
		campo.show();
		return true;
	}
}
