package fme;

/**
 * Arranque: le a configuracao (a que vem com o programa, ou o ficheiro dado como argumento) e abre
 * a janela principal.
 */
public class fmeMain {
	static String Config = "fme-config.xml";

	public static void main(String[] args) throws Exception {
		// A path given as the first argument replaces the bundled configuration file.
		if (args.length > 0) Config = args[0];
		CParseConfig.parse(Config);
		new fmeFrame().setVisible(true);
	}
}
