/*
 * Shared validator objects that fields and table columns point to; every user of one of these
 * shares a single instance, so its texto (and v, for numbers) holds whatever text it last checked.
 */
package fme;

/**
 * Os validadores partilhados pelos campos e colunas.
 */
class CFLib {
	static CFType VLD_ANO = new CFType_Ano();
	static CFType VLD_DATA = new CFType_Data();
	static CFType VLD_COD_POSTAL = new CFType("\\d{4}-\\d{3}", "Código postal incorrecto (9999-999): ");
	static CFType VLD_EMAIL = new CFType("[^@\\s]+@[^@\\s]+\\.[^@\\s]+", "E-mail incorrecto: ");
	/**
	 * CFTypeNumber takes the format, whether zero is accepted and whether negatives are accepted:
	 * VLD_NUM rejects 0, and only VLD_VALOR_S0 allows a sign.
	 */
	static CFType VLD_INT = new CFTypeNumber("0", true, false);
	static CFType VLD_NUM = new CFTypeNumber("0.##", false, false);
	static CFType VLD_NUM_0 = new CFTypeNumber("0.##", true, false);
	static CFType VLD_VALOR = new CFTypeNumber("0.00", false, false);
	static CFType VLD_VALOR_0 = new CFTypeNumber("0.00", true, false);
	static CFType VLD_VALOR_S0 = new CFTypeNumber("0.00", true, true);

	/** NIF: 9 digitos, o ultimo de controlo (modulo 11). */
	static CFType VLD_NIF = new CFType("\\d{9}", "N.º de Identificação Fiscal incorrecto: ") {
		boolean valido(String t) {
			if (!super.valido(t)) return false;
			// Weights 9 down to 2 on the first eight digits; e.g. 12345678 sums to 156, 156 % 11 =
			// 2, dc = 9, so 123456789 passes; a dc of 10 or 11 counts as 0.
			int soma = 0;
			for (int i = 0; i < 8; i++) soma += (t.charAt(i) - '0') * (9 - i);
			int dc = 11 - soma % 11;
			return (dc >= 10 ? 0 : dc) == t.charAt(8) - '0';
		}

		boolean acceptKey(char c) {
			return Character.isDigit(c);
		}
	};
}
