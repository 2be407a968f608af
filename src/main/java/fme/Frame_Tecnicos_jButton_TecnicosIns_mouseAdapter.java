package fme;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards clicks on the Tecnicos "insert row" button to its frame.
 */
class Frame_Tecnicos_jButton_TecnicosIns_mouseAdapter extends MouseAdapter
{
	Frame_Tecnicos adaptee;

	Frame_Tecnicos_jButton_TecnicosIns_mouseAdapter(Frame_Tecnicos _adaptee)
	{
		adaptee = _adaptee;
	}

	/**
	 * Only a press and a release at the same point reach the frame, so drags are dropped.
	 */
	@Override public void mouseClicked(MouseEvent e) {
		adaptee.jButton_TecnicosIns_mouseClicked(e);
	}
}
