package fme;

/**
 * As tabelas de consulta do formulario, lidas uma vez no arranque.
 */
class CTabelas {
	static CTabela Distritos = new CTabela("Distritos");
	/** Colunas: codigo, concelho, distrito, codigo do distrito. */
	static CTabela Concelhos = new CTabela("Concelhos");
	static CTabelaF1 ConcelhosF1 = new CTabelaF1(Concelhos);
	static CTabela TipoEntidade = new CTabela("TipoEntidade");
	static CTabela ServIDT = new CTabela("ServIDT");
	static CTabela ServCAI = new CTabela("ServCAI");
	/**
	 * Static fields initialize in textual order, so ServIDT and ServCAI must stay above this line.
	 */
	static CTabela AreasQualif = new CTabela("AreasQualif", ServIDT, ServCAI);
	static CTabela NiveisQual = new CTabela("NiveisQual");
	static CTabela Vinculo = new CTabela("Vinculo");
	static CTabela Cae = new CTabela("Cae");
	static CTabela TipoPart = new CTabela("TipoPart");
	static CTabela SimNao = new CTabela("SimNao");
	static CTabela PropInt = new CTabela("PropInt");
	static CTabela Ambito = new CTabela("Ambito");
	static CTabela PropSit = new CTabela("PropSit");

	/** A tabela com este nome. */
	static CTabela get(String name) {
		try {
			// The field is found by its exact Java name. Any failure, including a field that is
			// not a CTabela, becomes IllegalArgumentException.
			return (CTabela) CTabelas.class.getDeclaredField(name).get(null);
		} catch (Exception e) {
			throw new IllegalArgumentException("Tabela desconhecida: " + name);
		}
	}
}
