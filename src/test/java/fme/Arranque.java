package fme;

import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Starts the program once, as main does, for every test; each test then begins from Novo.
 */
class Arranque {
	static void iniciar() throws Exception {
		// An empty Paginas means main has not run yet, so main runs once per JVM and later calls
		// only reset the data.
		if (fmeFrame.Paginas.size() == 0) fmeMain.main(new String[0]);
		CBData.Clear();
	}

	@SuppressWarnings("unchecked")
	static <T> T pagina(String tag) {
		return (T) fmeFrame.Paginas.getPage(tag);
	}

	/** Answers Yes to the next confirmation dialog, which the calling thread is about to show. */
	static void responder_sim() {
		// Polls every 100 ms for about ten seconds. It runs on its own thread because the caller
		// stays blocked while the modal dialog is open.
		new Thread() {
			public void run() {
				for (int i = 0; i < 100; i++) {
					try {
						Thread.sleep(100);
					} catch (InterruptedException e) {
						return;
					}
					for (Window w : Window.getWindows())
						if (w.isShowing() && w instanceof JDialog && ((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane) {
							final JOptionPane p = (JOptionPane) ((JDialog) w).getContentPane().getComponent(0);
							// The answer is set on the event thread. The dialog then closes and
							// the waiting caller goes on.
							SwingUtilities.invokeLater(new Runnable() {
								public void run() {
									p.setValue(JOptionPane.YES_OPTION);
								}
							});
							return;
						}
				}
			}
		}.start();
	}
}
