package fme;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTextField;

/**
 * Campo de texto de uma linha, validado pelo seu CFType quando perde o foco.
 */
class CHCampo_Text extends CHCampo {
	JTextField field;

	CHCampo_Text(String tag, JTextField field, CFType vld) {
		this(tag, field, vld, null);
	}

	CHCampo_Text(String tag, JTextField field, CFType vld, CBRegisto owner) {
		this.tag = tag;
		this.field = field;
		this.vld = vld;
		this.owner = owner;
		field.setInputVerifier(new CHCampo_InputVerifier(this));
		if (vld != null)
			field.addKeyListener(new KeyAdapter() {
				public void keyTyped(KeyEvent e) {
					char c = e.getKeyChar();
					// Control keys such as backspace and enter always pass; other keys refused by
					// acceptKey are dropped. Pasted text is checked only by the InputVerifier.
					if (!Character.isISOControl(c) && !CHCampo_Text.this.vld.acceptKey(c)) e.consume();
				}
			});
	}

	/** Texto do widget, se for valido; um valor invalido deixa v como estava. */
	void extract() {
		String t = field.getText().trim();
		// Empty text is stored as "" even with a validator.
		if (t.length() == 0 || vld == null) v = t;
		else if (vld.setText(t, false)) v = vld.texto;
	}

	void show() {
		field.setText(v);
	}

	/** Repoe o ultimo valor valido no widget. */
	void cancel_editing() {
		show();
		// Clears the marker for a field with a pending invalid value.
		CHCampo_InputVerifier.editing = null;
	}
}
