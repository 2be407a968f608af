/*
 * Checks the state one start-up leaves: pages registered in configuration order, reachable by tag
 * and by index, and every XML data handler started with its defaults loaded.
 */
package fme;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

public class ArranqueTest {
	@Before
	public void setUp() throws Exception {
		Arranque.iniciar();
	}

	@Test
	public void registaAsPaginasPelaOrdemDaConfiguracaoEIniciaOsHandlers() {
		String[] tags = { "Params", "Promotor", "Missao", "Expert", "CurrInov", "Certific", "Tecnicos", "CurrTec_N", "Redes",
				"MetGest", "RecInfr", "SitFinanc", "Final", "Declara" };
		assertEquals(tags.length, fmeFrame.Paginas.size());
		// Each tag's page must be the same object as the page at that position, so the
		// registration order must equal the order of the tags array.
		for (int i = 0; i < tags.length; i++) assertSame(fmeFrame.Paginas.getPage(tags[i]), fmeFrame.Paginas.getPage(i));
		assertTrue(fmeFrame.Paginas.getPage("Missao") instanceof Frame_Texto);
		assertTrue(fmeFrame.Paginas.getPage("RecInfr") instanceof Frame_Textos);
		assertEquals("3 - Estratégia", fmeFrame.Paginas.getCaption("Missao"));
		for (XMLDataHandler h : CBData.xml_parser.handlers()) assertTrue(h.tag, h.started);
		assertEquals(27, CBData.xml_parser.handlers().size());
		assertEquals("2008", CBData.Params.getByName("ano_cand").v);
	}
}
