/*
 * Follows the bond between Tecnicos rows and the curricula tabs. Each row has a CBRegisto_CurrTec
 * in Lista_Curricula, and its page is a tab titled "number - name". Inserting, deleting and
 * clearing rows must keep rows, curricula and tabs aligned. The last test covers the Declara
 * page's validation.
 */
package fme;

import static org.junit.Assert.*;

import java.util.Vector;

import org.junit.Before;
import org.junit.Test;

public class CurrTecTest {
	@Before
	public void setUp() throws Exception {
		Arranque.iniciar();
	}

	static Frame_CurrTec_N curricula() {
		return Arranque.pagina("CurrTec_N");
	}

	static CBRegisto_CurrTec curriculo(int i) {
		return (CBRegisto_CurrTec) CBData.Tecnicos.Lista_Curricula.elementAt(i);
	}

	@Test
	public void separadoresSeguemAsLinhas() {
		CBTabela_Tecnicos t = CBData.Tecnicos;
		assertEquals(6, curricula().jTabbedPane.getTabCount());
		t.editar(1, 1, "Ana", false);
		t.editar(2, 1, "Rui", false);
		// A seventh row brings a seventh tab, titled "7 - " until a name is given.
		assertTrue(t.on_add_row());
		assertEquals(7, curricula().jTabbedPane.getTabCount());
		assertEquals("7 - ", curricula().jTabbedPane.getTitleAt(6));
		t.handler.select(1);
		// Inserting at row 1 moves Ana to row 2. Her curriculum moves with her, and both n_ordem
		// and the tab title become 3.
		assertTrue(t.on_ins_row());
		assertEquals("3 - Ana", curricula().jTabbedPane.getTitleAt(2));
		assertEquals("Ana", curriculo(2).getByName("nome").v);
		assertEquals("3", t.getColValue("n_ordem", 2));
		t.handler.select(2);
		// on_del_row asks for confirmation, so the helper answers Yes from another thread before
		// the call blocks.
		Arranque.responder_sim();
		assertTrue(t.on_del_row());
		// Six rows, plus one added and one inserted, minus one deleted, leaves seven. Rui shifts
		// up to index 2, and his curriculum page is the tab component itself.
		assertEquals(7, t.Lista_Curricula.size());
		assertEquals(7, curricula().jTabbedPane.getTabCount());
		assertEquals("3 - Rui", curricula().jTabbedPane.getTitleAt(2));
		assertSame(curriculo(2).PAG, curricula().jTabbedPane.getComponentAt(2));
	}

	@Test
	public void nomeChegaAoCurriculo() {
		CBData.Tecnicos.handler.setValueAt("Maria Fernanda", 1, 1);
		// Tab titles keep only the first eight characters of a long name and add "...". The
		// curriculum's name field shows the full name but is read-only.
		assertEquals("2 - Maria Fe...", curricula().jTabbedPane.getTitleAt(1));
		assertEquals("Maria Fernanda", curriculo(1).PAG.getJTextField_Nome().getText());
		assertFalse(curriculo(1).PAG.getJTextField_Nome().isEditable());
	}

	@Test
	public void novoDeixaSeisCurriculosVazios() {
		// Even after a row is added, Clear goes back to six rows, six tabs and empty curricula.
		CBData.Tecnicos.on_add_row();
		CBData.Tecnicos.editar(0, 1, "Ana", false);
		curriculo(0).getByName("form_acad").setStringValue("Doutoramento");
		CBData.Clear();
		assertEquals(6, CBData.Tecnicos.dados.size());
		assertEquals(6, curricula().jTabbedPane.getTabCount());
		assertEquals("", curriculo(0).getByName("form_acad").v);
		assertEquals("", curriculo(0).PAG.getJTextArea_FormAcad().getText());
		assertEquals("1 - ", curricula().jTabbedPane.getTitleAt(0));
	}

	@Test
	public void validacaoDasDeclaracoes() {
		Frame_Declara d = Arranque.pagina("Declara");
		// An empty Declara page gives two messages, the first for Geral (1).
		Vector<String[]> m = d.validar_pg().listar();
		assertEquals(2, m.size());
		assertEquals("Geral (1) - Preenchimento obrigatório", m.elementAt(0)[2]);
		assertEquals("Declarações de Compromisso", m.elementAt(0)[1]);
		// Clicking Sim then Nao leaves only Nao ticked and stores "0". Answering Geral (2) as well
		// empties the list.
		d.getjCheckBox_Geral_1_Sim().doClick();
		d.getjCheckBox_Geral_1_Nao().doClick();
		assertFalse(d.getjCheckBox_Geral_1_Sim().isSelected());
		d.getjCheckBox_Geral_2_Sim().doClick();
		assertTrue(d.validar_pg().listar().isEmpty());
		assertEquals("0", CBData.Declara.getByName("geral_1").v);
	}
}
