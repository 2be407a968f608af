package fme;

class CBTabela_Dominios extends CBTabela {
	public String getPagina() {return "Promotor";}
	Frame_Promotor PAG;

	CBTabela_Dominios() {
		PAG=(Frame_Promotor) fmeFrame.Paginas.getPage(getPagina());
		if (PAG==null) return;
		initialize();		
	}

	CBTabela_Dominios(Frame_Promotor p) {
		PAG=p;
		initialize();		
	}

	void initialize() {
		tag="Dominios";
		started=true;

		// === Init da tabela ==========================
		cols=new CHTabColModel[1];
		cols[0]=new CHTabColModel("dominio", "Domínios de Especialização",  true,  true,  true,  null);
		init_dados(5);
		init_handler(PAG.getJTable_Dominios());
		PAG.getJTable_Dominios().addKeyListener(new TableKeyListener(this));
		// The table width leaves room for the scroll bar beside the single column.
		handler.width=PAG.getJScrollPane_Dominios().getWidth()-21;
		handler.set_col_text(0, 1.0, null);
	}
	
	CHValid_Grp validar(CHValid_Grp err_list,String cp) {
    String titulo="Principais Domínios de Especialização";
    if (cp.length()>0) titulo+=cp;
  
    // cria novo erro se ainda não existe,
    // se já exista erro criado não cria novo,
    // apenas o adiciona mais incompletos se os houver
    if (err_list==null) err_list=new CHValid_Grp(this,titulo);
    

  	// vazios
  	if (isEmpty()) err_list.add_msg(new CHValid_Msg("dominios","Lista vazia"));
    
    return err_list;
	}
	
}
