/*
 * Lists up to five I&DT projects on the CurrInov page, each with a name, participation type,
 * European or international flag, company CAE, qualification area and amount. Three of these
 * fields are coded values, each kept as a hidden code column plus a visible description. on_update
 * keeps each pair in step through CTabelas lookups, and on_xml saves the descriptions beside the
 * codes. validar checks that the table agrees with the proj_idt choice on the same page and that
 * each filled row is complete.
 */
package fme;

class CBTabela_ProjIDT extends CBTabela {
	public String getPagina() {return "CurrInov";}

	Frame_CurrInov PAG;

	CBTabela_ProjIDT() {
		PAG=(Frame_CurrInov) fmeFrame.Paginas.getPage(getPagina());
		if (PAG==null) return;
		initialize();		
	}

	CBTabela_ProjIDT(Frame_CurrInov p) {
		PAG=p;
		initialize();		
	}

	void initialize() {

		tag="ProjIDT";
		started=true;

		// === Init da tabela ==========================
		cols=new CHTabColModel[9];
		cols[0]=new CHTabColModel("design",      "Designação do Projecto",true,true,true,null);
		cols[1]=new CHTabColModel("partcp",  null,       true,true, false,  null);
		cols[2]=new CHTabColModel("partcp_d",    "Tipo de<br>Participação",false,true,  true,  null);
		cols[3]=new CHTabColModel("proj_eu",   null,   true,true, false,null);
		cols[4]=new CHTabColModel("proj_eu_d",   "Proj. Europeu/<br>Internacional",false,true,  true,  null);
		cols[5]=new CHTabColModel("cae_emp",     "CAE da<br>Empresa", true,true,  true,  null);
		cols[6]=new CHTabColModel("area",  null,       true,true, false,  null);
		cols[7]=new CHTabColModel("area_d",      "Área de<br>Qualificação",false,true,  true,  null);
		cols[8]=new CHTabColModel("custo",       "Montante",true,true,  true,  CFLib.VLD_VALOR);
		init_dados(5);
		init_handler(PAG.getJTable_ProjIDT());
		PAG.getJTable_ProjIDT().addKeyListener(new TableKeyListener(this));
		handler.width=PAG.getJScrollPane_ProjIDT().getWidth()-21;

		handler.set_col_text(0, 0.30,null);
		// CAE uses set_col_comboD over CTabelas.Cae and, unlike the other coded values, has no
		// paired description column.
		handler.set_col_comboS(    2, 0.12, null, CTabelas.TipoPart,1,0);
		handler.set_col_comboS(    4, 0.13, null, CTabelas.SimNao,1,0);
		handler.set_col_comboD(    5, 0.08, null, CTabelas.Cae,0,440);
		handler.set_col_comboS(    7, 0.22, null, CTabelas.AreasQualif,1,300);
		handler.set_col_text(8, 0.155,"R");
		
	}

	@Override
	void on_update(String colname, int nRow, String v) {
		// Each pair is mapped both ways, with lookin(1, v, 0) going from description to code and
		// lookin(0, v, 1) going back, so editing either column updates its partner.
		if (colname.equals("partcp_d"))    setColValue("partcp",nRow, CTabelas.TipoPart.lookin(1, v, 0));
		if (colname.equals("partcp")    )  setColValue("partcp_d",nRow,CTabelas.TipoPart.lookin(0, v, 1));
		if (colname.equals("proj_eu_d"))   setColValue("proj_eu",nRow, CTabelas.SimNao.lookin(1, v, 0));
		if (colname.equals("proj_eu")    )  setColValue("proj_eu_d",nRow,CTabelas.SimNao.lookin(0, v, 1));
		if (colname.equals("area_d"))   setColValue("area",nRow, CTabelas.AreasQualif.lookin(1, v, 0));
		if (colname.equals("area") )   setColValue("area_d",nRow,CTabelas.AreasQualif.lookin(0, v, 1));
	}
	
	@Override
	String on_xml(String colname, int row, String v) {
		// grava também as descrições dos campos codificados
		String s="";
		if (colname.equals("partcp"))  s+=_lib.xml_encode("partcp_d", getColValue("partcp_d",row));
		if (colname.equals("proj_eu"))  s+=_lib.xml_encode("proj_eu_d", getColValue("proj_eu_d",row));
		if (colname.equals("area"))  s+=_lib.xml_encode("area_d", getColValue("area_d",row));
		return s;
	}
	
	CHValid_Grp validar(CHValid_Grp err_list,String cp) {
    String titulo="Participação em Projectos de I&DT";
    if (cp.length()>0) titulo+=cp;
  
    // cria novo erro se ainda não existe,
    // se já exista erro criado não cria novo,
    // apenas o adiciona mais incompletos se os houver
    if (err_list==null) err_list=new CHValid_Grp(this,titulo);

  	// consistência "preenchido" vs "não preenchido"
    boolean isSelected=CBData.CurrInov.getByName("proj_idt").getStringValue().equals("1");
    boolean isEmpty=isEmpty();
    // proj_idt equal to "1" counts as selected. A selected choice with no rows adds a proj_idt
    // message, and so does an unselected choice with rows.
    if (isSelected  && isEmpty) err_list.add_msg(new CHValid_Msg("proj_idt","Indique projectos participados ou desmarque a escolha."));
    if (!isSelected && !isEmpty) err_list.add_msg(new CHValid_Msg("proj_idt","Confirme a escolha."));

    for (int j=0;j< dados.size();j++) {
    	// Mask positions follow cols. The three code columns are '-', while the description
    	// columns, name, CAE and amount are 'R'.
    	String mask="R-R-RR-RR";
    	if (!isRowEmpty(j)) {
    	  TabError e[]=isIncompletAll(j,mask); 
    	  for (int ii=0;e!=null && ii<e.length;ii++) err_list.add_msg(new CHValid_Msg("incomplet",e[ii].msg("Linha %L incompleta: %T - %o")));
      }
    }
    
    return err_list;
	}
	

}
