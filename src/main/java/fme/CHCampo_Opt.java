package fme;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JCheckBox;

/**
 * Grupo de caixas em que o valor e options[i] da caixa marcada, ou "" se nenhuma estiver.
 */
class CHCampo_Opt extends CHCampo {
	/**
	 * options[i] pairs with the i-th box added, so options needs at least as many entries as
	 * boxes.
	 */
	String[] options = new String[0];
	Vector<JCheckBox> boxes = new Vector<JCheckBox>();
	/** Caixa escondida que se marca para nao mostrar nenhuma escolha. */
	JCheckBox dummy = null;

	CHCampo_Opt(String tag) {
		this.tag = tag;
	}

	CHCampo_Opt(String tag, String[] options, CBRegisto owner) {
		this.tag = tag;
		this.options = options;
		this.owner = owner;
	}

	void setOptions(String... options) {
		this.options = options;
	}

	void addComponent(JCheckBox box) {
		boxes.add(box);
		box.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Each click reads the whole group again.
				vldOnline();
			}
		});
	}

	void extract() {
		v = "";
		for (int i = 0; i < boxes.size(); i++)
			if (boxes.elementAt(i).isSelected()) v = options[i];
	}

	void show() {
		boolean nenhuma = true;
		for (int i = 0; i < boxes.size(); i++) {
			boolean sel = options[i].equals(v);
			boxes.elementAt(i).setSelected(sel);
			if (sel) nenhuma = false;
		}
		// With no matching option (for example v = ""), the dummy is selected if there is one.
		if (nenhuma && dummy != null) dummy.setSelected(true);
	}
}
