/*
 * Binds a multi-line text area to a field and marks the form dirty on any edit.
 */
package fme;

import javax.swing.JTextArea;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Campo de texto longo; cada alteracao marca o formulario como alterado.
 */
class CHCampo_TextArea extends CHCampo {
	JTextArea area;

	CHCampo_TextArea(String tag, JTextArea area, CBRegisto owner) {
		this.tag = tag;
		this.area = area;
		this.owner = owner;
		// Because show calls setText, which fires remove and insert events, showing a value also
		// marks the form dirty; changedUpdate only reports attribute changes.
		area.getDocument().addDocumentListener(new DocumentListener() {
			public void insertUpdate(DocumentEvent e) { CBData.setDirty(); }
			public void removeUpdate(DocumentEvent e) { CBData.setDirty(); }
			public void changedUpdate(DocumentEvent e) {}
		});
	}

	void extract() {
		v = area.getText();
	}

	void show() {
		area.setText(v);
		area.setCaretPosition(0);
	}
}
