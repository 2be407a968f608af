/*
 * Drives Promotor and Params fields as a user would. Text is typed and verified on leaving the
 * field. The district and concelho combo boxes steer each other, and check boxes store "0" or "1".
 * The application year retitles the DadosFin columns. The last test calls the CFLib validators
 * directly to pin down what each accepts.
 */
package fme;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

public class CamposTest {
	@Before
	public void setUp() throws Exception {
		Arranque.iniciar();
	}

	/** Types text into a Promotor field and leaves it, as the input verifier sees it. */
	static boolean sair_do_campo(String tag, String texto) {
		CHCampo_Text c = (CHCampo_Text) CBData.Promotor.getByName(tag);
		c.field.setText(texto);
		// The verifier alone decides acceptance. vldOnline, which stores the text, runs only after
		// a pass, so refused text leaves the stored value unchanged.
		boolean ok = c.field.getInputVerifier().verify(c.field);
		if (ok) c.vldOnline();
		return ok;
	}

	@Test
	public void campoRecusaValorErradoEGuardaOCerto() {
		// "123456788" and "123456789" differ only in the last digit, yet only the second is
		// accepted.
		assertFalse(sair_do_campo("nif", "123456788"));
		assertEquals("", CBData.Promotor.getByName("nif").v);
		assertFalse(sair_do_campo("inicio_act", "19a0"));
		assertFalse(sair_do_campo("inicio_act", "2030"));
		// Resetting here makes the later dirty assertion depend on the valid entries alone.
		CBData.resetDirty();
		assertTrue(sair_do_campo("nif", "123456789"));
		assertTrue(sair_do_campo("inicio_act", "1995"));
		assertEquals("123456789", CBData.Promotor.getByName("nif").v);
		assertEquals("1995", CBData.Promotor.getByName("inicio_act").v);
		assertTrue(CBData.dirty);
	}

	@Test
	public void cancelarEdicaoRepoeOUltimoValorValido() {
		assertTrue(sair_do_campo("cod_postal", "1000-001"));
		CHCampo_Text c = (CHCampo_Text) CBData.Promotor.getByName("cod_postal");
		c.field.setText("1000");
		// Marking the field as the one being edited makes stop_editing put back the last valid
		// "1000-001" over the half-typed "1000" and then clear the marker.
		CHCampo_InputVerifier.editing = c;
		CBData.stop_editing();
		assertEquals("1000-001", c.field.getText());
		assertNull(CHCampo_InputVerifier.editing);
	}

	@Test
	public void concelhoDefineDistritoEDistritoFiltraConcelhos() {
		Frame_Promotor p = Arranque.pagina("Promotor");
		CHCampo concelho = CBData.Promotor.getByName("concelho");
		// Choosing a concelho stores its code, sets the district code, and moves the district
		// combo to match.
		p.getJComboBox_Concelho().setSelectedItem("Sintra");
		assertEquals("1111", concelho.v);
		assertEquals("11", CBData.Promotor.getByName("distrito").v);
		assertEquals("Lisboa", p.getJComboBox_Distrito().getSelectedItem());

		// Changing the district clears the chosen concelho and filters the list. Faro gives 17
		// items: the empty entry plus 16 names.
		p.getJComboBox_Distrito().setSelectedItem("Faro");
		assertEquals("", concelho.v);
		assertEquals(17, p.getJComboBox_Concelho().getItemCount());
		assertEquals("Albufeira", p.getJComboBox_Concelho().getItemAt(1));

		// Picking the empty district removes the filter: 308 concelhos plus the empty entry gives
		// 309.
		p.getJComboBox_Distrito().setSelectedIndex(0);
		assertEquals("", concelho.v);
		assertEquals(309, p.getJComboBox_Concelho().getItemCount());
	}

	@Test
	public void caixasGuardamAEscolha() {
		Frame_Promotor p = Arranque.pagina("Promotor");
		// Sim and Nao exclude each other, so clicking Sim unticks Nao and replaces "0" with "1".
		p.getJCheckBox_FinsLucro_Nao().doClick();
		assertEquals("0", CBData.Promotor.getByName("fins_lucro").v);
		p.getJCheckBox_FinsLucro_Sim().doClick();
		assertFalse(p.getJCheckBox_FinsLucro_Nao().isSelected());
		assertEquals("1", CBData.Promotor.getByName("fins_lucro").v);
		Frame_Params params = Arranque.pagina("Params");
		// Ticking serv_cai leaves serv_idt empty, not "0".
		params.getjCheckBox_ServCAI_Sim().doClick();
		assertEquals("1", CBData.AreasQual.getByName("serv_cai").v);
		assertEquals("", CBData.AreasQual.getByName("serv_idt").v);
		CBData.resetDirty();
		// Index 2 stores the code "02" and marks the form dirty.
		p.getJComboBox_TipoEnt().setSelectedIndex(2);
		assertEquals("02", CBData.Promotor.getByName("tipo_ent").v);
		assertTrue(CBData.dirty);
		// Clear resets the stored values and the check boxes on both pages.
		CBData.Clear();
		assertFalse(p.getJCheckBox_FinsLucro_Sim().isSelected());
		assertFalse(params.getjCheckBox_ServCAI_Sim().isSelected());
		assertEquals("", CBData.Promotor.getByName("fins_lucro").v);
	}

	@Test
	public void anoDeCandidaturaTitulaAsColunasDosDadosFinanceiros() {
		// on_update must follow the new value for the DadosFin columns to be retitled. With 2010,
		// cols[4] takes the year itself.
		CBData.Params.getByName("ano_cand").setStringValue("2010");
		CBData.Params.on_update("ano_cand");
		assertEquals("2010", CBData.DadosFin.cols[4].col_name);
		assertEquals("<html><center>2008</center></html>", CBData.DadosFin.handler.j.getColumnModel().getColumn(1).getHeaderValue());
		// init restores the default year 2008, after which cols[2] reads 2006, two years earlier.
		CBData.Params.init();
		assertEquals("2006", CBData.DadosFin.cols[2].col_name);
	}

	@Test
	public void regrasDosValidadores() {
		assertTrue(CFLib.VLD_NIF.setText("123456789", false));
		assertTrue(CFLib.VLD_NIF.setText("500000000", false));
		assertFalse(CFLib.VLD_NIF.setText("12345678", false));
		assertFalse(CFLib.VLD_NIF.setText("12345678a", false));

		assertTrue(CFLib.VLD_COD_POSTAL.setText("1000-001", false));
		assertFalse(CFLib.VLD_COD_POSTAL.setText("1000001", false));
		assertTrue(CFLib.VLD_EMAIL.setText("ana@exemplo.pt", false));
		assertFalse(CFLib.VLD_EMAIL.setText("ana.exemplo.pt", false));
		assertFalse(CFLib.VLD_EMAIL.setText("ana@exemplo", false));

		// VLD_VALOR refuses zero and reformats with a comma and two decimals. VLD_VALOR_0 allows
		// zero but not negatives, and VLD_VALOR_S0 allows negatives. VLD_NUM takes decimals but
		// not zero.
		assertTrue(CFLib.VLD_VALOR.setText("1234.5", false));
		assertEquals("1234,50", CFLib.VLD_VALOR.texto);
		assertFalse(CFLib.VLD_VALOR.setText("0", false));
		assertFalse(CFLib.VLD_VALOR.setText("abc", false));
		assertTrue(CFLib.VLD_VALOR_0.setText("0", false));
		assertFalse(CFLib.VLD_VALOR_0.setText("-5", false));
		assertTrue(CFLib.VLD_VALOR_S0.setText("-5,25", false));
		assertFalse(CFLib.VLD_INT.setText("2,5", false));
		assertTrue(CFLib.VLD_NUM.setText("2,5", false));
		assertFalse(CFLib.VLD_NUM.setText("0", false));

		// Years must lie from 1920 to 2020 and be plain digits, with no sign.
		assertTrue(CFLib.VLD_ANO.setText("1920", false));
		assertTrue(CFLib.VLD_ANO.setText("2020", false));
		assertFalse(CFLib.VLD_ANO.setText("1919", false));
		assertFalse(CFLib.VLD_ANO.setText("2021", false));
		assertFalse(CFLib.VLD_ANO.setText("+1995", false));

		// Dates need two-digit month and day, and 29 February only passes in a leap year such as
		// 2008.
		assertTrue(CFLib.VLD_DATA.setText("2008-02-29", false));
		assertFalse(CFLib.VLD_DATA.setText("2007-02-29", false));
		assertFalse(CFLib.VLD_DATA.setText("2008-2-1", false));
	}
}
