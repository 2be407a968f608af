package fme;

import java.awt.Dimension;

import javax.swing.JComboBox;

/**
 * JComboBox cuja lista pode ser mais larga do que a caixa (setPopupWidth): a lista toma a
 * largura de getSize, que fora da disposicao da caixa da a largura da lista.
 */
class SteppedComboBox extends JComboBox {
	private static final long serialVersionUID = 1L;

	int popupWidth = 0;
	private boolean dispondo = false;

	void setPopupWidth(int width) {
		popupWidth = width;
	}

	/**
	 * During its own layout, the box keeps its real width.
	 */
	public void doLayout() {
		dispondo = true;
		super.doLayout();
		dispondo = false;
	}

	public Dimension getSize() {
		Dimension d = super.getSize();
		// Outside layout, a box 120 wide with popupWidth 300 gets a 300-wide list, and a
		// popupWidth of 0 changes nothing.
		if (!dispondo) d.width = Math.max(d.width, popupWidth);
		return d;
	}
}
