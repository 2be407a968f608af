/*
 * Holds the technical team table of the Tecnicos page, with three rows where area and
 * qualification level are picked from combo lists. Each of those values is stored both as a code
 * and as its description. on_update keeps each code column in step with its description column
 * through lookups in CTabelas, and on_xml writes the description next to the saved code. validar
 * reports an empty table and incomplete filled rows, then lets CBData.MaisInfo add its own
 * messages to the same group.
 */
package fme;

class CBTabela_Equipa extends CBTabela {
	public String getPagina() {return "Tecnicos";}

	int xml_input_counter=-1;
	Frame_Tecnicos PAG;

	CBTabela_Equipa() {
		PAG=(Frame_Tecnicos) fmeFrame.Paginas.getPage(getPagina());
		if (PAG==null) return;
		initialize();		
	}

	CBTabela_Equipa(Frame_Tecnicos p) {
		PAG=p;
		initialize();		
	}

	void initialize() {
		tag="Equipa";
		started=true;

		// === Init da tabela ==========================
		cols=new CHTabColModel[7];
		cols[0]=new CHTabColModel("area",     null,       true,true, false, null);
		cols[1]=new CHTabColModel("area_d",   "Área de Qualificação",false,true, true, null);
		cols[2]=new CHTabColModel("n_tec",    "N.º de<br>Técnicos<br>(ETI)",true,true, true, CFLib.VLD_NUM);
		cols[3]=new CHTabColModel("nivel",   null,       true,true, false, null);
		cols[4]=new CHTabColModel("nivel_d",  "Nível de<br>Habilit.",false,true, true, null);
		cols[5]=new CHTabColModel("depart",   "Departamento/<br>Área de Negócio/<br>Unidade de I&D",      true,true, true, null);
		cols[6]=new CHTabColModel("anos_exp", "Média de Anos de<br>Experiência na Área<br>de Qualificação",      true,true, true, CFLib.VLD_NUM_0);
		init_dados(3);
		init_handler(PAG.getJTable_Equipa());
		PAG.getJTable_Equipa().addKeyListener(new TableKeyListener(this));
		handler.width=PAG.getJScrollPane_Equipa().getWidth()-21;
		
		handler.set_col_comboS(1,0.35, null, CTabelas.AreasQualif, 1, 300);
		handler.set_col_text(2,0.095,  "C");
		handler.set_col_comboS(4,0.10, null, CTabelas.NiveisQual, 1, 70);
		handler.set_col_text(5, 0.28, null);
	  handler.set_col_text(6, 0.18, "C");
	}

	
	@Override
	void on_update(String colname, int nRow, String v) {
		// Each edit of a code or a description is mapped through the matching lookup table so that
		// its partner column follows. lookin(1, v, 0) goes from description to code, and lookin(0,
		// v, 1) goes the other way.
		if (colname.equals("area_d"))   setColValue("area",nRow, CTabelas.AreasQualif.lookin(1, v, 0));
		if (colname.equals("area") )    setColValue("area_d",nRow,CTabelas.AreasQualif.lookin(0,v,1));
		if (colname.equals("nivel_d"))  setColValue("nivel",nRow, CTabelas.NiveisQual.lookin(1, v, 0));
		if (colname.equals("nivel") )   setColValue("nivel_d",nRow,CTabelas.NiveisQual.lookin(0,v,1));
	}

	@Override
	String on_xml(String colname, int row, String v) {
		// grava também as descrições dos campos codificados
		String s="";
		if (colname.equals("area"))   s+=_lib.xml_encode("area_d", getColValue("area_d",row));
		if (colname.equals("nivel"))  s+=_lib.xml_encode("nivel_d", getColValue("nivel_d",row));
		return s;
	}
	
	CHValid_Grp validar(CHValid_Grp err_list,String cp) {
    String titulo="Descrição genérica da Equipa Técnica e Científica";
    if (cp.length()>0) titulo+=cp;
  
    // cria novo erro se ainda não existe,
    // se já exista erro criado não cria novo,
    // apenas o adiciona mais incompletos se os houver
    if (err_list==null) err_list=new CHValid_Grp(this,titulo);
    

  	// vazios
  	if (isEmpty()) err_list.add_msg(new CHValid_Msg("tecnicos","Lista vazia"));
  	
    // linhas preenchidas têm de estar completas
    for (int j=0;j< dados.size();j++) {
    	// The mask is indexed like cols. The code columns area and nivel are marked '-', so only
    	// the descriptions, technician count, department and years of experience are checked.
    	String mask="-RR-RRR";
    	// Fully empty rows are skipped, so unused rows never raise incomplete-row messages.
    	if (!isRowEmpty(j)) {
    	  TabError e[]=isIncompletAll(j,mask); 
    	  for (int ii=0;e!=null && ii<e.length;ii++) err_list.add_msg(new CHValid_Msg("incomplet",e[ii].msg("Linha %L incompleta: %T - %o")));
      }
    }
    
    // MaisInformações
    CBData.MaisInfo.validar(err_list); 
    return err_list;
	}
	

}
