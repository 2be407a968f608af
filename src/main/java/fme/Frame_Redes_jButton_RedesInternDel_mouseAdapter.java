/*
 * Mouse listener for the delete-row button: it holds its Frame_Redes page and forwards each click
 * to jButton_RedesInternDel_mouseClicked.
 */
package fme;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class Frame_Redes_jButton_RedesInternDel_mouseAdapter extends MouseAdapter {
	Frame_Redes adaptee;

	Frame_Redes_jButton_RedesInternDel_mouseAdapter(Frame_Redes adaptee) {
		this.adaptee = adaptee;
		}

	public void mouseClicked(MouseEvent e) {
		adaptee.jButton_RedesInternDel_mouseClicked(e);
		}
	}
