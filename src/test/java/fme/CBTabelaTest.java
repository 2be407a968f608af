/*
 * Exercises the shared CBData tables through CBTabela. Row add, insert and delete act on the
 * selected row. Chosen descriptions fill code columns through lookups, and computed rows keep
 * totals. Cell and row validators decide what is stored, and the Delete key clears a cell. Each
 * test starts from a cleared form, so the asserted row counts are those of a fresh table.
 */
package fme;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

public class CBTabelaTest {
	@Before
	public void setUp() throws Exception {
		Arranque.iniciar();
	}

	@Test
	public void novaInserirEApagarLinha() {
		CBTabela t = CBData.Dominios;
		t.editar(0, 0, "Materiais", false);
		t.editar(1, 0, "Energia", false);
		// Dominios starts with five rows, so adding one gives six and selects the new last row,
		// index 5.
		assertTrue(t.on_add_row());
		assertEquals(6, t.dados.size());
		assertEquals(5, t.handler.j.getSelectedRow());
		t.handler.select(1);
		// Inserting at the selected row 1 pushes "Energia" down to row 2 and leaves an empty row
		// in its place.
		assertTrue(t.on_ins_row());
		assertEquals("", t.getColValue("dominio", 1));
		assertEquals("Energia", t.getColValue("dominio", 2));
		t.handler.select(0);
		assertTrue(t.on_del_row(false));
		assertEquals("", t.getColValue("dominio", 0));
		// Three more deletions from six rows are expected to leave five, not three, so deletion
		// stops shrinking this table at five rows.
		for (int i = 0; i < 3; i++) {
			t.handler.select(0);
			t.on_del_row(false);
		}
		assertEquals(5, t.dados.size());
		// With nothing selected, both insert and delete report false.
		t.handler.j.clearSelection();
		assertFalse(t.on_ins_row());
		assertFalse(t.on_del_row(false));
	}

	@Test
	public void descricaoEscolhidaDefineOCodigo() {
		CBTabela t = CBData.ProjIDT;
		// Setting the description column through the table model fills the "area" code column from
		// its lookup.
		t.handler.setValueAt("Gestão da inovação", 0, 4);
		assertEquals("C02", t.getColValue("area", 0));
		// Feeds a Reg element the way file loading does, so the partcp code "2" must produce its
		// description in partcp_d.
		t.xmlBegin("/fme/ProjIDT/Reg");
		t.xmlValue("/fme/ProjIDT/Reg", "partcp", "2");
		assertEquals("Co-promotor", t.getColValue("partcp_d", 0));
	}

	@Test
	public void totaisDosNiveisDeQualificacao() {
		CBTabela t = CBData.NivQual;
		// Row 5 gets 3 in mulheres and 2 in the next column, so its total is 5. Row 0 adds 1, so
		// the summary row 8 shows mulheres 1 + 3 = 4 and total 4 + 2 = 6.
		t.editar(5, 2, "3", false);
		t.editar(5, 3, "2", false);
		t.editar(0, 2, "1", false);
		assertEquals("5", t.getColValue("total", 5));
		assertEquals("4", t.getColValue("mulheres", 8));
		assertEquals("6", t.getColValue("total", 8));
		// The computed row 8 and the first, label column are both read-only.
		assertFalse(t.handler.isCellEditable(8, 1));
		assertFalse(t.handler.isCellEditable(0, 0));
		assertFalse(CBData.DadosFin.handler.isCellEditable(2, 1));
	}

	@Test
	public void valorRecusadoNaoEntraNaCelula() {
		// Refused text leaves the cell empty, while an accepted amount is stored reformatted with
		// a comma and two decimals.
		assertFalse(CBData.ProjIDT.editar(0, 8, "abc", false));
		assertEquals("", CBData.ProjIDT.getColValue("custo", 0));
		assertTrue(CBData.ProjIDT.editar(0, 8, "1500", false));
		assertEquals("1500,00", CBData.ProjIDT.getColValue("custo", 0));
		// in DadosFin the row's validator wins over the column's
		assertFalse(CBData.DadosFin.editar(0, 4, "-10", false));
		// Row 8 accepts a negative amount in column 4, even though row 0's validator refuses it.
		assertTrue(CBData.DadosFin.editar(8, 4, "-10", false));
	}

	@Test
	public void regrasDasLinhas() {
		CBTabela t = CBData.Equipa;
		assertTrue(t.isRowEmpty(0));
		t.editar(0, 1, "Gestão da inovação", false);
		assertFalse(t.isRowEmpty(0));
		// Each character of the pattern matches a column, and "R" marks a required one. "-RR-RRR"
		// requires columns 1, 2, 4, 5 and 6. Only column 1 is filled, so four errors come back.
		TabError[] e = t.isIncompletAll(0, "-RR-RRR");
		assertEquals(4, e.length);
		assertEquals("Linha 1: N.º de Técnicos (ETI)", e[0].msg("Linha %L: %T"));
		// With only column 1 required and filled, null is returned rather than an empty array.
		assertNull(t.isIncompletAll(0, "-R-----"));

		CBTabela s = CBData.ServIDT;
		// The uniqueness check fails as soon as the same value sits in two rows.
		assertTrue(s.isUnique("serv_idt"));
		s.editar(0, 1, "Metrologia e calibração", false);
		s.editar(3, 1, "Metrologia e calibração", false);
		assertFalse(s.isUnique("serv_idt"));

		CHTabQuadro q = (CHTabQuadro) CBData.NivQual.handler;
		// Row 8's formula is swapped to sum only rows 1 and 2, so row 1's 7 counts and row 0's 100
		// does not. The original formula is put back at the end. The cells are written straight
		// into dados, bypassing editar, so autocalc is called by hand.
		q.row_autocalc[8] = "$soma(+1,+2)";
		CBData.NivQual.dados.elementAt(1)[2] = "7";
		CBData.NivQual.dados.elementAt(0)[2] = "100";
		CBData.NivQual.autocalc();
		assertEquals("7", CBData.NivQual.getColValue("mulheres", 8));
		q.row_autocalc[8] = "$soma(+0,+1,+2,+3,+4,+5,+6,+7)";
	}

	@Test
	public void teclaDeleteApagaACelula() {
		CBTabela t = CBData.Certific;
		t.editar(0, 0, "ISO 9001", false);
		// The key listener clears the selected cell, which is row 0, column 0.
		t.handler.j.changeSelection(0, 0, false, false);
		new TableKeyListener(t).keyPressed(new java.awt.event.KeyEvent(t.handler.j, java.awt.event.KeyEvent.KEY_PRESSED, 0, 0,
				java.awt.event.KeyEvent.VK_DELETE, java.awt.event.KeyEvent.CHAR_UNDEFINED));
		assertEquals("", t.getColValue("certific", 0));
	}
}
