/*
 * Keeps a table of international networks on the Redes page: three free-text columns plus an area
 * of qualification, stored as a header-less code column paired with a description combo from
 * CTabelas.AreasQualif. on_update keeps code and description in step, on_xml exports the
 * description beside the code, and validar checks the table against the "redes_intern" field of
 * CBData.Redes before adding the CBData.MaisInfo checks to the same list.
 */
package fme;

class CBTabela_RedesIntern extends CBTabela 
{
  public String getPagina() {return "Redes";}
  int xml_input_counter=-1;
  Frame_Redes PAG;

  CBTabela_RedesIntern() 
  { PAG=(Frame_Redes)fmeFrame.Paginas.getPage(getPagina());
    if (PAG==null) return;  
    initialize();
  }  
  
  CBTabela_RedesIntern(Frame_Redes page) 
  { PAG=page;
    initialize();
  }
  
  void initialize()
  { tag="RedesIntern";  started=true;
    cols = new CHTabColModel[5];
    cols[0] = new CHTabColModel("rede",     "Rede/Programa",true, true, true,null);
    cols[1] = new CHTabColModel("objectivo","Objectivos e<br>Membros/parceiros", true, true, true,null);
    cols[2] = new CHTabColModel("periodo",  "Período de<br>participação", true, true, true,null);
    
    cols[3] = new CHTabColModel("area",  null, true, true, false,null);
    cols[4] = new CHTabColModel("area_d",   "Área de Qualificação", false, true, true, null);
    
    init_dados(3);
    
    init_handler(PAG.getJTable_RedesIntern());    
    PAG.getJTable_RedesIntern().addKeyListener(new TableKeyListener(this));
    
    // Four columns at 0.25 each take the whole computed width.
    handler.width = PAG.getJScrollPane_RedesIntern().getWidth()-21;
    handler.set_col_text(0,0.25,null);
    handler.set_col_text(1,0.25,null);
    handler.set_col_text(2,0.25,null);
    handler.set_col_comboS(4,0.25,null,CTabelas.AreasQualif,1,300);  
  }

  
    
  void on_update(String colname,int nRow,String v)
  { 
    // Both directions are handled, so editing the description or loading the code leaves the pair
    // consistent.
    if (colname.equals("area_d"))
    { setColValue("area",nRow, CTabelas.AreasQualif.lookin(1,v,0) );
    }
    if (colname.equals("area"))
    { setColValue("area_d",nRow, CTabelas.AreasQualif.lookin(0,v,1) );
    }
  }
  
  String on_xml(String colname,int row,String v)
  { String s="";
    if (colname.equals("area"))   s+=_lib.xml_encode("area_d",getColValue("area_d",row));
    return s;
  }
      
  CHValid_Grp validar(CHValid_Grp err_list,String cp)
  { String titulo="Participação em redes de competências e conhecimentos internacionais";
    if (cp.length()>0) titulo+=cp;
    if (err_list==null) err_list=new CHValid_Grp(this,titulo);
      
    boolean isSelected=CBData.Redes.getByName("redes_intern").getStringValue().equals("1");
    boolean isEmpty=this.isEmpty();
    if (isSelected && isEmpty) err_list.add_msg(new CHValid_Msg("redes_intern","Indique  as redes em que participa ou desmarque a escolha."));   
    if (!(isSelected) && !(isEmpty)) err_list.add_msg(new CHValid_Msg("redes_intern","Confirme a escolha."));   
    
    for(int j=0;j<dados.size();j++)
    { String mask="RRR-R";
      if (!(isRowEmpty(j))) 
      { TabError[] e=isIncompletAll(j,mask);
        for(int ii=0;e!=null &&  ii<e.length;ii++) err_list.add_msg(new CHValid_Msg("incomplet",e[ii].msg("Linha %L incompleta: %T - %o")));        
      }  
    }    
    
    // This runs after the table checks, so messages from CBData.MaisInfo land in this group after
    // the row messages.
    CBData.MaisInfo.validar(err_list);
  
    return err_list;
  }  
  
  
}
