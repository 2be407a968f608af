/*
 * Runs the whole-form validation and flattens each message into "page | section | text" from m[1]
 * to m[3]. Checks cover message order, warnings given alongside errors, and agreement between
 * Params choices and table rows.
 */
package fme;

import static org.junit.Assert.*;

import java.util.Vector;

import org.junit.Before;
import org.junit.Test;

public class ValidarTest {
	@Before
	public void setUp() throws Exception {
		Arranque.iniciar();
	}

	static Vector<String> mensagens() {
		Vector<String> l = new Vector<String>();
		// m[0] is left out, so only page, section and text are compared.
		for (Object[] m : fmeFrame.validacao()) l.add(m[1] + " | " + m[2] + " | " + m[3]);
		return l;
	}

	@Test
	public void formularioVazioListaAsMensagensDasPaginasPorOrdem() {
		Vector<String> l = mensagens();
		int params = l.indexOf("1 - Parâmetros da Candidatura | Áreas de Qualificação | Tipologia de Qualificação a que se candidata - Preenchimento obrigatório");
		int nome = l.indexOf("2 - Caracterização da Entidade | Identificação da Entidade/ Departamento | Nome ou Designação - Preenchimento obrigatório");
		int dominios = l.indexOf("2 - Caracterização da Entidade | Principais Domínios de Especialização | Lista vazia");
		// Messages come page by page in configuration order, so the indices must rise, and the
		// last one comes from page 14.
		assertTrue(l.toString(), params >= 0 && params < nome && nome < dominios);
		assertTrue(l.lastElement().startsWith("14 - Declarações"));

		CBData.Promotor.getByName("nome").setStringValue("Instituto");
		// Filling nome removes its required-field message, while a start year of 2030 raises a
		// warning asking for confirmation.
		CBData.Promotor.getByName("inicio_act").setStringValue("2030");
		Vector<String> d = mensagens();
		assertFalse(d.contains(l.elementAt(nome)));
		assertTrue(d.contains("2 - Caracterização da Entidade | Identificação da Entidade/ Departamento | Aviso: Ano de Início de Actividade está correcto?"));
	}

	@Test
	public void linhaIncompletaDizLinhaEColuna() {
		CBData.Equipa.editar(0, 1, "Gestão da inovação", false);
		// Only column 1 is filled, so each missing required column gets its own "Linha 1
		// incompleta" message, four in all.
		Vector<String[]> m = CBData.Equipa.validar(null, "").listar();
		assertEquals("Linha 1 incompleta: N.º de Técnicos (ETI) - Preenchimento obrigatório", m.elementAt(0)[2]);
		assertEquals("Linha 1 incompleta: Nível de Habilit. - Preenchimento obrigatório", m.elementAt(1)[2]);
		assertEquals(4, m.size());
	}

	@Test
	public void escolhaTemDeConcordarComAsLinhas() {
		Frame_Params p = Arranque.pagina("Params");
		// Ticking ServIDT with no rows asks the user to choose services or untick.
		p.getjCheckBox_ServIDT_Sim().doClick();
		Vector<String> l = mensagens();
		assertTrue(l.contains("1 - Parâmetros da Candidatura | Serviços de Investigação e Desenvolvimento Tecnológico | Escolha os serviços que pretende prestar ou desmarque a escolha."));
		// Once a ServIDT row is filled no ServIDT message is left, but a ServCAI row with its box
		// unticked asks for confirmation.
		CBData.ServIDT.editar(0, 1, "Metrologia e calibração", false);
		CBData.ServCAI.editar(0, 1, "Gestão da inovação", false);
		l = mensagens();
		assertTrue(l.contains("1 - Parâmetros da Candidatura | Serviços de Consultoria e de Apoio à Inovação | Confirme a escolha."));
		for (String s : l) assertFalse(s, s.startsWith("1 - Parâmetros da Candidatura | Serviços de Investigação"));
	}
}
