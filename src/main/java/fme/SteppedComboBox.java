package fme;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JComboBox;
import javax.swing.JPopupMenu;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * JComboBox cuja lista pode ser mais larga do que a caixa (setPopupWidth).
 */
class SteppedComboBox extends JComboBox {
	private static final long serialVersionUID = 1L;

	int popupWidth = 0;

	SteppedComboBox() {
		addPopupMenuListener(new PopupMenuListener() {
			public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
				Object p = getUI().getAccessibleChild(SteppedComboBox.this, 0);
				if (!(p instanceof JPopupMenu)) return;
				Component lista = ((JPopupMenu) p).getComponent(0);
				Dimension d = new Dimension(Math.max(popupWidth, getWidth()), lista.getPreferredSize().height);
				lista.setPreferredSize(d);
				lista.setMaximumSize(d);
			}

			public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {}

			public void popupMenuCanceled(PopupMenuEvent e) {}
		});
	}

	void setPopupWidth(int width) {
		popupWidth = width;
	}
}
