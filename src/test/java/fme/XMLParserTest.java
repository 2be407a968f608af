/*
 * Round-trips the form through the XML file format. abrir repeats Ficheiro > Abrir: Clear,
 * before_open, parse, then after_open. escrever wraps a fragment in a UTF-8 fme root inside a
 * temporary file. Tests cover save, clear and reopen, fixed rows placed by key, the file's version
 * header, and more Tecnicos than default rows.
 */
package fme;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

import org.junit.Before;
import org.junit.Test;

public class XMLParserTest {
	@Before
	public void setUp() throws Exception {
		Arranque.iniciar();
	}

	/** Opens f as Ficheiro > Abrir does. */
	static void abrir(File f) throws Exception {
		// Clearing first keeps values absent from the file from surviving the open.
		CBData.Clear();
		CBData.before_open();
		CBData.xml_parser.parse(f);
		CBData.after_open();
	}

	static File escrever(String xml) throws Exception {
		File f = File.createTempFile("fme", ".fme");
		// The file is removed when the JVM exits.
		f.deleteOnExit();
		Writer w = new OutputStreamWriter(new FileOutputStream(f), "UTF-8");
		w.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<fme>" + xml + "</fme>\n");
		w.close();
		return f;
	}

	@Test
	public void gravarLimparEAbrirDevolveOMesmoFormulario() throws Exception {
		Frame_Params params = Arranque.pagina("Params");
		params.getjCheckBox_ServIDT_Sim().doClick();
		CBData.ServIDT.editar(0, 1, "Ensaios e testes laboratoriais", false);
		CBData.AreasQual.getByName("outras_areas").setStringValue("Acústica & <ruído>");
		CBData.Promotor.getByName("nome").setStringValue("Instituto Exemplo");
		CBData.Promotor.getByName("nif").setStringValue("123456789");
		CBData.Promotor.getByName("distrito").setStringValue("11");
		CBData.Promotor.getByName("concelho").setStringValue("1111");
		CBData.Promotor.getByName("fins_lucro").setStringValue("0");
		CBData.Contacto.getByName("nome").setStringValue("Ana");
		CBData.Dominios.editar(0, 0, "Materiais", false);
		CBData.Dominios.editar(1, 0, "Energia", false);
		CBData.NivQual.editar(5, 2, "3", false);
		CBData.NivQual.editar(5, 3, "2", false);
		CBData.Missao.getByName("texto").setStringValue("Linha 1\nLinha 2");
		CBData.RecInfr.getByName("texto_2").setStringValue("Laboratórios");
		CBData.CurrInov.getByName("prop_int").setStringValue("1");
		CBData.PropInt.editar(0, 0, "Sensor", false);
		CBData.PropInt.editar(0, 2, "Patente", false);
		CBData.CurrInov.getByName("publicou").setStringValue("1");
		CBData.Publicou.editar(0, 2, "2007", false);
		CBData.Equipa.editar(0, 4, "Nível VI", false);
		CBData.MaisInfo.getByName("mais_info").setStringValue("Mais");
		for (int i = 0; i < 3; i++) CBData.Tecnicos.editar(i, 1, "Técnico " + i, false);
		CBData.Tecnicos.editar(0, 5, "Bolseiro", false);
		CurrTecTest.curriculo(0).getByName("form_acad").setStringValue("Licenciatura");
		CurrTecTest.curriculo(2).getByName("chefia").setStringValue("1");
		CBData.Redes.getByName("redes_intern").setStringValue("0");
		CBData.Redes.getByName("texto").setStringValue("Rede");
		CBData.DadosFin.editar(8, 4, "-1500", false);
		CBData.Declara.getByName("observ").setStringValue("Nada");

		// extract copies screen values into the handlers, so xmlPrint and gravar see every edit
		// made above.
		CBData.extract();
		String antes = CBData.xml_parser.xmlPrint();
		File f = File.createTempFile("fme", ".fme");
		f.deleteOnExit();
		CBData.xml_parser.gravar(f);
		// Every handler's tag must appear as an element, including sections left unfilled.
		for (XMLDataHandler h : CBData.xml_parser.handlers()) assertTrue(h.tag, antes.contains("<" + h.tag + ">"));
		// The concelho code is written with its description on the next line.
		assertTrue(antes.contains("<concelho>1111</concelho>\n<concelho_d>Sintra</concelho_d>"));

		CBData.Clear();
		assertFalse(CBData.xml_parser.xmlPrint().contains("Instituto"));
		// Opening twice checks that loading over already loaded data gives the same result. After
		// extract, the output must match the saved text exactly, including the "&" and "<" text
		// and the two-line text.
		abrir(f);
		abrir(f);
		CBData.extract();
		assertEquals(antes, CBData.xml_parser.xmlPrint());
		assertEquals("Sintra", ((Frame_Promotor) Arranque.pagina("Promotor")).getJComboBox_Concelho().getSelectedItem());
		// Derived values come back on open: the NivQual total, the ServIDT code from its
		// description, the tab titles and six Tecnicos rows. The form is also left not dirty.
		assertEquals("5", CBData.NivQual.getColValue("total", 8));
		assertEquals("I03", CBData.ServIDT.getColValue("serv_idt", 0));
		assertEquals("Linha 1\nLinha 2", ((Frame_Texto) Arranque.pagina("Missao")).getJTextArea_Texto().getText());
		assertEquals("2 - Técnico 1", CurrTecTest.curricula().jTabbedPane.getTitleAt(1));
		assertEquals(6, CBData.Tecnicos.dados.size());
		assertFalse(CBData.dirty);
	}

	@Test
	public void linhasFixasVaoParaALinhaDaSuaChave() throws Exception {
		// Fixed rows are placed by their key, not by order: nivel "07" goes to row 6 and "02" to
		// row 1, giving a row-8 total of 4 + 1 = 5. DadosFin rubrica "21" lands in row 7 and gets
		// its description.
		abrir(escrever("<NivQual><Reg><nivel>07</nivel><mulheres>4</mulheres></Reg>"
				+ "<Reg><nivel>02</nivel><homens>1</homens></Reg></NivQual>"
				+ "<DadosFin><Reg><rubrica>21</rubrica><val_0>10,00</val_0></Reg></DadosFin>"));
		assertEquals("4", CBData.NivQual.getColValue("total", 6));
		assertEquals("1", CBData.NivQual.getColValue("homens", 1));
		assertEquals("5", CBData.NivQual.getColValue("total", 8));
		assertEquals("10,00", CBData.DadosFin.getColValue("val_0", 7));
		assertEquals("Custos com o Pessoal", CBData.DadosFin.getColValue("rubrica_d", 7));
	}

	@Test
	public void ficheiroSemVersaoNaoGuardaADoAnterior() throws Exception {
		// vs_old takes the Header version of the file just opened.
		abrir(escrever("<Header><vs>0.90 de 2007-12-01</vs></Header>"));
		assertEquals("0.90 de 2007-12-01", CBData.vs_old);
		// A file with no Header resets vs_old to empty.
		abrir(escrever("<Promotor><nome>Sem versão</nome></Promotor>"));
		assertEquals("", CBData.vs_old);
	}

	@Test
	public void ficheiroComMaisTecnicosDoQueLinhas() throws Exception {
		// Eight Tecnicos rows exceed the six default, so the table grows to eight with eight
		// curricula and tabs, and the area code I01 gets its description.
		String xml = "<Tecnicos>";
		for (int i = 1; i <= 8; i++)
			xml += "<Reg><n_ordem>" + i + "</n_ordem><nome>T" + i + "</nome><area>I01</area>"
					+ "<Curricula><CurrTec><nome>T" + i + "</nome><form_acad>Curso " + i + "</form_acad></CurrTec></Curricula></Reg>";
		abrir(escrever(xml + "</Tecnicos>"));
		assertEquals(8, CBData.Tecnicos.dados.size());
		assertEquals(8, CurrTecTest.curricula().jTabbedPane.getTabCount());
		assertEquals("Curso 8", CurrTecTest.curriculo(7).getByName("form_acad").v);
		assertEquals("8 - T8", CurrTecTest.curricula().jTabbedPane.getTitleAt(7));
		assertEquals("Actividades de I&D por contrato", CBData.Tecnicos.getColValue("area_d", 7));
	}
}
