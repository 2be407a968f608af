/*
 * Keeps a three-column table of published articles (article and author, journal, year) on the
 * Certific page and validates it against the "publicou" field of CBData.CurrInov.
 */
package fme;

class CBTabela_Publicou extends CBTabela 
{
  Frame_Certific PAG;
  public String getPagina() {return "Certific";}

  /**
   * If the named page is not found, initialize is skipped and the table is left without columns.
   */
  CBTabela_Publicou() 
  { PAG=(Frame_Certific)fmeFrame.Paginas.getPage(getPagina());
    if (PAG==null) return;  
    initialize();
  }  
  CBTabela_Publicou(Frame_Certific page) 
  { PAG=page;
    initialize();
  }  
  
  void initialize()
  { tag="Publicou";  started=true;
    cols = new CHTabColModel[3];
    cols[0] = new CHTabColModel("artigo",    "Identificação do Artigo e Autor",true, true, true,null);
    cols[1] = new CHTabColModel("revista",   "Revista/Jornal", true, true, true,null);
    cols[2] = new CHTabColModel("ano_pub",   "Ano", true, true, true, CFLib.VLD_ANO);
    init_dados(5);
    
    init_handler(PAG.getJTable_Publicou());    
    PAG.getJTable_Publicou().addKeyListener(new TableKeyListener(this));
    
    // The column fractions 0.52, 0.4 and 0.08 add to 1.0 of the computed width.
    handler.width = PAG.getJScrollPane_Publicou().getWidth()-21;
    handler.set_col_text(0,0.52,null);
    handler.set_col_text(1,0.4,null);
    handler.set_col_text(2,0.08,null);
  }

  CHValid_Grp validar(CHValid_Grp err_list,String cp)
  { String titulo="Publicação de artigos em revistas/jornais";
    // cp must not be null, since its length is read; it extends the title only when a new group is
    // created below.
    if (cp.length()>0) titulo+=cp;
    if (err_list==null) err_list=new CHValid_Grp(this,titulo);
      
    boolean isSelected=CBData.CurrInov.getByName("publicou").getStringValue().equals("1");
    boolean isEmpty=this.isEmpty();
    if (isSelected && isEmpty) err_list.add_msg(new CHValid_Msg("publicou","Indique artigos publicados ou desmarque a escolha."));   
    if (!(isSelected) && !(isEmpty)) err_list.add_msg(new CHValid_Msg("publicou","Confirme a escolha."));   
    
    for(int j=0;j<dados.size();j++)
    { String mask="RRR";
      if (!(isRowEmpty(j))) 
      { TabError[] e=isIncompletAll(j,mask);
        for(int ii=0;e!=null &&  ii<e.length;ii++) err_list.add_msg(new CHValid_Msg("incomplet",e[ii].msg("Linha %L incompleta: %T - %o")));        
      }  
    }    
    
    return err_list;
  }
}
