/*
 * Checks the lookup tables read from files. lookin finds a value in one column and returns the
 * same row's value in another. CTabelaF1 narrows a table to the rows whose column matches a key.
 * Sizes and cross-table consistency are also checked.
 */
package fme;

import static org.junit.Assert.*;

import javax.swing.JComboBox;

import org.junit.Test;

public class CTabelasTest {
	@Test
	public void lookinNosDoisSentidos() {
		assertEquals("Lisboa", CTabelas.Distritos.lookin(0, "11", 1));
		assertEquals("11", CTabelas.Distritos.lookin(1, "Lisboa", 0));
		// An unknown key yields an empty string.
		assertEquals("", CTabelas.Distritos.lookin(0, "99", 1));
		assertEquals("C02", CTabelas.AreasQualif.lookin(1, "Gestão da inovação", 0));
		assertEquals(CTabelas.ServIDT.data_table.size() + CTabelas.ServCAI.data_table.size(), CTabelas.AreasQualif.data_table.size());
	}

	@Test
	public void filtroPorDistrito() {
		CTabelaF1 f = new CTabelaF1(CTabelas.Concelhos);
		// Filtering column 3 on district "15" keeps 13 concelhos, each with a code starting with
		// "15".
		f.set_filter(3, "15");
		assertEquals(13, f.data_table.size());
		for (String[] l : f.data_table) assertTrue(l[0].startsWith("15"));
		JComboBox c = new JComboBox();
		// The combo box gets an empty first item ahead of the filtered names.
		f._populateComboBox(c);
		assertEquals("", c.getItemAt(0));
		assertEquals("Alcácer do Sal", c.getItemAt(1));
		f.clear_filter();
		assertEquals(308, f.data_table.size());
	}

	@Test
	public void tabelaLidaDoSeuFicheiro() {
		assertEquals(20, CTabelas.Distritos.data_table.size());
		assertEquals("Código", CTabelas.Concelhos.titles[0]);
		for (String[] l : CTabelas.Concelhos.data_table) {
			assertEquals(4, l.length);
			// Each concelho code starts with its district code in column 3, and column 2 must
			// equal that district's name.
			assertTrue(l[0].startsWith(l[3]));
			assertEquals(l[2], CTabelas.Distritos.lookin(0, l[3], 1));
		}
		assertEquals(88, CTabelas.Cae.data_table.size());
		assertSame(CTabelas.ConcelhosF1, CTabelas.get("ConcelhosF1"));
	}
}
