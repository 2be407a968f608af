package fme;

import java.awt.Dimension;
import java.awt.print.Printable;
import java.util.HashMap;

/**
 * Contrato comum das paginas do formulario: cada pagina imprime-se, limpa-se, valida-se e recebe
 * os parametros da configuracao.
 */
interface Pagina_Base extends Printable {
	void print_page();
	void clear_page();
	CHValid_Grp validar_pg();
	Dimension getSize();
	/**
	 * fmeFrame calls this once, right after it builds the page.
	 */
	void set_params(String tag, HashMap params);
}
