/*
 * Keeps the form's shared state in static fields: one handler for each section of the form, header
 * values that go to and from the XML file, and a dirty flag. The constructor builds every handler,
 * connects an XMLParser to this object, and only then initialises Params. Opening a file runs
 * before_open, then the parse, which delivers header tag values to xmlValue, then after_open.
 * after_open checks the file's version, fills in defaults, lets each started table finish loading,
 * and clears the dirty flag. extract, stop_editing and Clear each walk the handlers to copy widget
 * values, end table edits, or reset every page.
 */
package fme;

import javax.swing.JOptionPane;

class CBData extends XMLDataHandler 
{	static String     vs = "1.00 de 2008-02-27"; // vs=numero de release / data
  	 /**
  	  * Version read from a loaded file's <vs> tag. It stays empty when the file has no such tag,
  	  * and an empty string never sorts after vs, so that case gives no warning.
  	  */
  	 static String vs_old = "";
	 
   /**
    * Defaults to "0". Clear sets it back to "0", and so does after_open when the file supplied an
    * empty tag.
    */
   static String exportado= "0"; 
   /**
    * Read from the <T> header tag and written back unchanged by xmlPrint. Clear empties it.
    */
   static String T        = "";
	 /**
	  * Set from a <ficheiro> tag and reset to "0" by Clear, or by after_open when the loaded tag
	  * is empty.
	  */
	 static String ficheiro = "0";

	 /**
	  * resetDirty runs at the end of Clear and of after_open, so a form that was just cleared or
	  * just loaded counts as unchanged.
	  */
	 static boolean         dirty = false;
	 public static void          setDirty() { dirty = true; }
	 public static void        resetDirty() { dirty = false;}

	/**
	 * True only between before_open and after_open, that is, while a file is being parsed.
	 */
	static boolean   reading_xml = false;
   /**
    * Static reference to the parser built in the constructor, so the static code can reach it.
    */
   static XMLParser xml_parser;

	 /**
	  * A CBRegisto handler whose page is missing returns from its constructor with started left
	  * false, as the constructors shown do. That is why every loop in this class checks both null
	  * and started before calling a handler.
	  */
	 public static 	CBRegisto_Params    	Params;
	 public static 	CBRegisto_AreasQual    	AreasQual;
	 public static 	CBTabela_ServIDT    	ServIDT;
	 public static 	CBTabela_ServCAI    	ServCAI;
	 public static 	CBRegisto_Declara    	Declara;
	 public static 	CBRegisto_Promotor    	Promotor;
	 public static 	CBTabela_Dominios    	Dominios;
	 public static 	CBRegisto_Contacto    	Contacto;
	 public static 	CBTabela_NivQual    	NivQual;
	 public static 	CBRegisto_Texto    	Missao;
	 public static 	CBRegisto_Texto    	Expert;
	 public static 	CBRegisto_CurrInov    	CurrInov;
	 public static 	CBTabela_PropInt    	PropInt;
	 public static 	CBTabela_Tecnolog    	Tecnolog;
	 public static 	CBTabela_ServPrest    	ServPrest;
	 public static 	CBTabela_ProjIDT    	ProjIDT;
	 public static 	CBTabela_Publicou    	Publicou;
	 public static 	CBTabela_Certific    	Certific;
	 public static 	CBTabela_Equipa    	Equipa;
	 public static 	CBRegisto_MaisInfo    	MaisInfo;
	 public static 	CBTabela_Tecnicos    	Tecnicos;
	 public static 	CBTabela_RedesIntern    	RedesIntern;
	 public static 	CBRegisto_Redes    	Redes;
	 public static 	CBRegisto_Texto    	MetGest;
	 public static 	CBRegisto_Textos    	RecInfr;
	 public static 	CBRegisto_XmlPath    	Financ;
	 public static 	CBTabela_DadosFin    	DadosFin;
	 public static 	CBRegisto_Texto    	Final;

	 // iniciar as classes referentes as entradas/linhas
	public CBData()
	{
		tag = "fme";
		
		// tabela de handlers
		// << tabelas << TAB_HANDLER_INI
		Params = new CBRegisto_Params();
		AreasQual = new CBRegisto_AreasQual();
		ServIDT = new CBTabela_ServIDT();
		ServCAI = new CBTabela_ServCAI();
		Declara = new CBRegisto_Declara();
		Promotor = new CBRegisto_Promotor();
		Dominios = new CBTabela_Dominios();
		Contacto = new CBRegisto_Contacto();
		NivQual = new CBTabela_NivQual();
		Missao = new CBRegisto_Texto("Missao", "Coerência entre as Áreas de Qualificação e a Estratégia", "Texto");
		Expert = new CBRegisto_Texto("Expert", "Experiência e Percurso Técnico e Científico", "Breve descrição");
		CurrInov = new CBRegisto_CurrInov();
		PropInt = new CBTabela_PropInt();
		Tecnolog = new CBTabela_Tecnolog();
		ProjIDT = new CBTabela_ProjIDT();
		Publicou = new CBTabela_Publicou();
		Certific = new CBTabela_Certific();
		Equipa = new CBTabela_Equipa();
		MaisInfo = new CBRegisto_MaisInfo();
		Tecnicos = new CBTabela_Tecnicos();
		RedesIntern = new CBTabela_RedesIntern();
		Redes = new CBRegisto_Redes();
		MetGest = new CBRegisto_Texto("MetGest", "Familiarização com metodologias de gestão", "Principais métodos e técnicas");
		RecInfr = new CBRegisto_Textos("RecInfr", "Recursos Infra-Estruturais, Laboratoriais e Outros", "Recursos Físicos da Entidade", null);
		Financ = new CBRegisto_XmlPath("Financ");
		DadosFin = new CBTabela_DadosFin();
		ServPrest = new CBTabela_ServPrest();
		Final = new CBRegisto_Texto("Final", "Elementos adicionais", null);
		// >> tabelas >> TAB_HANDLER_FIM

		xml_dh = new XMLParser(this);
		xml_parser = xml_dh;

		// Runs last, after every handler and the parser exist.
		Params.init();
	}
    	
	/**
	 * Copies widget values into each started record handler, in the order listed here. The tables
	 * are not part of this walk.
	 */
	static void extract() {
		// << tabelas << TAB_EXTRACT_BUTTON_INI
		if(AreasQual != null && AreasQual.started)
			AreasQual.extract();
		if(Declara != null && Declara.started)
			Declara.extract();
		if(Promotor != null && Promotor.started)
			Promotor.extract();
		if(Contacto != null && Contacto.started)
			Contacto.extract();
		if(Missao != null && Missao.started)
			Missao.extract();
		if(Expert != null && Expert.started)
			Expert.extract();
		if(CurrInov != null && CurrInov.started)
			CurrInov.extract();
		if(MaisInfo != null && MaisInfo.started)
			MaisInfo.extract();
		// Technician row i has its curriculum record at the same index i in
		// Tecnicos.Lista_Curricula, and the records are extracted in row order. This block runs
		// under the same MaisInfo condition as the block above it.
		if(MaisInfo != null && MaisInfo.started)
			for(int i=0; i < Tecnicos.dados.size(); i++)
				((CBRegisto_CurrTec) Tecnicos.Lista_Curricula.elementAt(i)).extract();
		if(Redes != null && Redes.started)
			Redes.extract();
		if(MetGest != null && MetGest.started)
			MetGest.extract();
		if(RecInfr != null && RecInfr.started)
			RecInfr.extract();
		if(Final != null && Final.started)
			Final.extract();
		// >> tabelas >> TAB_EXTRACT_BUTTON_FIM
	}
	
	// dados do formulario acabado de cancelar
	static void Clear()
	{
		// Header values go back to their defaults so that the next form does not inherit the
		// cancelled form's values.
		exportado= "0"; 
		T = "";
		ficheiro = "0"; 
		fmeFrame.contexto = "menu";
    // termina a edicao em curso nas tabelas
    stop_editing();
		// andar pelas paginas e chamar clear
		for(int i=0; i<fmeFrame.Paginas.size(); i++) {
			Pagina_Base p = fmeFrame.Paginas.getPage(i);
			p.clear_page();
		}
		// Reset last, after every page is cleared, so the empty form counts as unchanged.
		resetDirty();
	}
	
	static void before_open() {
		// Reset before parsing so the technician counter starts at -1 and the first record read
		// moves it to index 0; vs_old is emptied so a file without a vs tag keeps none from the last.
		Tecnicos.xml_input_counter = -1;
		vs_old = "";
		reading_xml = true;
	}
	/**
	 * compara_vs runs first because it needs the vs_old value that was captured during the parse.
	 */
	static void after_open() {
		reading_xml = false;
	    compara_vs();
		// An empty tag value falls back to "0", the same default that Clear uses.
		if(exportado.equals("")) exportado = "0";
		if(ficheiro.equals("")) ficheiro = "0";
		// << tabelas << TAB_AFTEROPEN_INI
		if(ServIDT != null && ServIDT.started)
			ServIDT.after_open();
		if(ServCAI != null && ServCAI.started)
			ServCAI.after_open();
		if(Dominios != null && Dominios.started)
			Dominios.after_open();
		if(NivQual != null && NivQual.started)
			NivQual.after_open();
		if(PropInt != null && PropInt.started)
			PropInt.after_open();
		if(Tecnolog != null && Tecnolog.started)
			Tecnolog.after_open();
		if(ProjIDT != null && ProjIDT.started)
			ProjIDT.after_open();
		if(Publicou != null && Publicou.started)
			Publicou.after_open();
		if(Certific != null && Certific.started)
			Certific.after_open();
		if(Equipa != null && Equipa.started)
			Equipa.after_open();
		if(Tecnicos != null && Tecnicos.started)
			Tecnicos.after_open();
		if(RedesIntern != null && RedesIntern.started)
			RedesIntern.after_open();
		if(DadosFin != null && DadosFin.started)
			DadosFin.after_open();
		if(ServPrest != null && ServPrest.started)
			ServPrest.after_open();
		// >> tabelas >> TAB_AFTEROPEN_FIM
		
		resetDirty();
	}
  /**
   * String.compareTo is lexicographic, so the warning appears only when the file's version sorts
   * after the form's. For example, "1.10" sorts after "1.09" because '1' > '0' at index 2, but
   * "1.10" does not sort after "1.9" because '1' < '9'.
   */
  static void compara_vs() {
    if(vs_old.compareTo(vs)>0) {
	  String msg ="O ficheiro de candidatura que abriu é de uma versão posterior ("+
		 vs_old+") à do formulário ("+vs+").\nPoderão ocorrer alguns problemas!";
	  JOptionPane.showMessageDialog(null, msg, 
	    "Aviso",	JOptionPane.WARNING_MESSAGE);  
	}
  }

   @Override
   public String xmlPrint(){
   	String xml;
   	xml = "\n<Header>\n";
   	xml += "<fme-config>" + fmeMain.Config + "</fme-config>\n";
   	xml += "<aviso>" + CParseConfig.hconfig.get("aviso") + "</aviso>\n";
   	xml += "<extensao>" + CParseConfig.hconfig.get("extensao") + "</extensao>\n";
   	// Writes this form's vs, not vs_old, so a saved file always carries the release of the form
   	// that saved it.
   	xml += "<vs>" + vs + "</vs>\n" ;
     xml += "<exportado>" + exportado + "</exportado>\n";
     xml += "<T>" + T + "</T>\n" ;
   	xml+="</Header>\n";
	return xml;
   }

   @Override
   public void xmlValue  ( String path, String tag, String v){
     if(tag.equals("exportado")) { 
       exportado= v;
	 }
	if(tag.equals("T")) { 
         T = v;
	 }
	 if(tag.equals("ficheiro")) { 
         ficheiro = v;
	 }
	 if(tag.equals("vs")) { 
        // The file's version goes into vs_old, so the form's own vs is never overwritten by a
        // load.
        vs_old= v; 
	 }
   }

  /**
   * Ends any open cell edit in each started table. It then cancels whatever field
   * CHCampo_InputVerifier.editing points to, if there is one.
   */
  static void stop_editing() {

		if(ServIDT != null && ServIDT.started)
			ServIDT.stop_editing();
		if(ServCAI != null && ServCAI.started)
			ServCAI.stop_editing();
		if(Dominios != null && Dominios.started)
			Dominios.stop_editing();
		if(NivQual != null && NivQual.started)
			NivQual.stop_editing();
		if(PropInt != null && PropInt.started)
			PropInt.stop_editing();
		if(Tecnolog != null && Tecnolog.started)
			Tecnolog.stop_editing();
		if(ProjIDT != null && ProjIDT.started)
			ProjIDT.stop_editing();
		if(Publicou != null && Publicou.started)
			Publicou.stop_editing();
		if(Certific != null && Certific.started)
			Certific.stop_editing();
		if(Equipa != null && Equipa.started)
			Equipa.stop_editing();
		if(Tecnicos != null && Tecnicos.started)
			Tecnicos.stop_editing();
		if(RedesIntern != null && RedesIntern.started)
			RedesIntern.stop_editing();
		if(DadosFin != null && DadosFin.started)
			DadosFin.stop_editing();
		if(ServPrest != null && ServPrest.started)
			ServPrest.stop_editing();
    if(CHCampo_InputVerifier.editing!=null)
      CHCampo_InputVerifier.editing.cancel_editing();
  }
}
