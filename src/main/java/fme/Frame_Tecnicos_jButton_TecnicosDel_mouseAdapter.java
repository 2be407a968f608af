package fme;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards clicks on the Tecnicos "delete row" button to its frame.
 */
class Frame_Tecnicos_jButton_TecnicosDel_mouseAdapter extends MouseAdapter
{
	Frame_Tecnicos adaptee;

	Frame_Tecnicos_jButton_TecnicosDel_mouseAdapter(Frame_Tecnicos _adaptee)
	{
		adaptee = _adaptee;
	}

	/**
	 * This reacts on mouseClicked, which AWT skips if the pointer moved between press and release.
	 */
	@Override public void mouseClicked(MouseEvent e) {
		adaptee.jButton_TecnicosDel_mouseClicked(e);
	}
}
