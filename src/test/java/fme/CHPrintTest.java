/*
 * Renders the Promotor page through CHPrint onto in-memory images, one per sheet, until print
 * returns NO_SUCH_PAGE. Every sheet printed must have some non-white pixel, and the page must need
 * more than one sheet but fewer than ten.
 */
package fme;

import static org.junit.Assert.*;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

import org.junit.Before;
import org.junit.Test;

public class CHPrintTest {
	@Before
	public void setUp() throws Exception {
		Arranque.iniciar();
	}

	/**
	 * True only if every pixel is opaque white, the colour each image is filled with before
	 * printing.
	 */
	static boolean em_branco(BufferedImage img) {
		for (int x = 0; x < img.getWidth(); x++)
			for (int y = 0; y < img.getHeight(); y++)
				if (img.getRGB(x, y) != 0xffffffff) return false;
		return true;
	}

	@Test
	public void paginaImprimeFolhasAteAoFim() throws Exception {
		CBData.Promotor.getByName("nome").setStringValue("Instituto Exemplo");
		Frame_Promotor p = Arranque.pagina("Promotor");
		// as print_page sets it up, without the print job
		p.print_handler = new CHPrint(p);
		// start must run before the scale, margin, header and footer are set.
		p.print_handler.start();
		p.print_handler.scaleToWidth(700);
		p.print_handler.margem_y = 50;
		p.print_handler.header = _lib.get_titulo(fmeFrame.Paginas.getCaption("Promotor"));
		p.print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		PageFormat pf = new PageFormat();
		int folhas = 0;
		BufferedImage img = null;
		// The cap of ten stops the loop if print never reports the end.
		for (; folhas < 10; folhas++) {
			img = new BufferedImage((int) pf.getWidth(), (int) pf.getHeight(), BufferedImage.TYPE_INT_RGB);
			Graphics2D g = img.createGraphics();
			g.setColor(java.awt.Color.white);
			g.fillRect(0, 0, img.getWidth(), img.getHeight());
			if (p.print(g, pf, folhas) == Printable.NO_SUCH_PAGE) break;
			assertFalse(em_branco(img));
		}
		// The header stays the page caption with its leading number removed.
		assertTrue(folhas > 1 && folhas < 10);
		assertEquals("Caracterização da Entidade", p.print_handler.header);
	}
}
