/*
 * Keeps an eight-column table of intellectual property registrations on the CurrInov page, where
 * protection type, scope and current status each pair a header-less code column with a visible
 * description column. on_update mirrors edits between each pair through CTabelas lookups, on_xml
 * exports the description beside each code, and validar checks the table against the "prop_int"
 * field of CBData.CurrInov and checks every non-empty row for completeness.
 */
package fme;

class CBTabela_PropInt extends CBTabela 
{
  Frame_CurrInov PAG;
  public String getPagina() {return "CurrInov";}

  /**
   * With no registered page the constructor returns before initialize, leaving no columns set up.
   */
  CBTabela_PropInt() 
  { PAG=(Frame_CurrInov)fmeFrame.Paginas.getPage(getPagina());
    if (PAG==null) return;  
    initialize();
  }  
  
  CBTabela_PropInt(Frame_CurrInov page) 
  { PAG=page;
    initialize();
  }
  
  void initialize()
  { tag="PropInt";  started=true;
    
    cols = new CHTabColModel[8];
    cols[0] = new CHTabColModel("design",    "Designação da Propriedade",true, true, true,null);
    cols[1] = new CHTabColModel("protec",    null,true,true,false,null);
    cols[2] = new CHTabColModel("protec_d",  "Tipo de Protecção",false,true,true,null);
    cols[3] = new CHTabColModel("ambito",    null,true,true,false,null);
    cols[4] = new CHTabColModel("ambito_d",  "Âmbito",false,true,true,null);
    cols[5] = new CHTabColModel("data_pr",   "Data<br>Pedido/Registo", true, true, true, CFLib.VLD_DATA);
   
    cols[6] = new CHTabColModel("sit_act",   null, true,true,false,null);
    cols[7] = new CHTabColModel("sit_act_d", "Situação<br>Actual", false,true,true,null);
    
    init_dados( 5 );
    init_handler(PAG.getJTable_PropInt());    
    PAG.getJTable_PropInt().addKeyListener(new TableKeyListener(this));
    
    // The visible column fractions 0.4+0.18+0.14+0.14+0.14 add to 1.0 of the computed width.
    handler.width = PAG.getJScrollPane_PropInt().getWidth()-21;
    handler.set_col_text(0,0.4, null);
    handler.set_col_comboS(2,0.18,null,CTabelas.PropInt, 1,0);
    handler.set_col_comboS(4,0.14,null,CTabelas.Ambito,  1,0);
    handler.set_col_text(5,0.14,null);
    handler.set_col_comboS(7,0.14,null,CTabelas.PropSit,1,0); 
  }

 
  void on_update(String colname,int nRow,String v)
  { 
    // Choosing a description stores its code, and loading a code fills in its description; the two
    // lookin calls swap their first and last arguments.
    if (colname.equals("protec_d"))
    { setColValue("protec",nRow, CTabelas.PropInt.lookin(1,v,0) );
    }
    if (colname.equals("protec"))
    { setColValue("protec_d",nRow, CTabelas.PropInt.lookin(0,v,1) );
    }
    
    if (colname.equals("ambito_d"))
    { setColValue("ambito",nRow, CTabelas.Ambito.lookin(1,v,0) );
    }
    if (colname.equals("ambito"))
    { setColValue("ambito_d",nRow, CTabelas.Ambito.lookin(0,v,1) );
    }

    if (colname.equals("sit_act_d"))
    { setColValue("sit_act",nRow, CTabelas.PropSit.lookin(1,v,0) );
    }
    if (colname.equals("sit_act"))
    { setColValue("sit_act_d",nRow, CTabelas.PropSit.lookin(0,v,1) );
    }
  }    

  String on_xml(String tag,int row,String v)
  { String s="";
    if (tag.equals("protec"))     s+=_lib.xml_encode("protec_d",    getColValue("protec_d",row));
    if (tag.equals("ambito"))     s+=_lib.xml_encode("ambito_d",    getColValue("ambito_d",row));
    if (tag.equals("sit_act"))    s+=_lib.xml_encode("sit_act_d",   getColValue("sit_act_d",row));
    return s;
  }
  
  CHValid_Grp validar(CHValid_Grp err_list,String cp)
  { String titulo="Registo de Propriedade Intelectual";
    // cp must not be null, since its length is read; it only extends the title of a group created
    // below.
    if (cp.length()>0) titulo+=cp;
    if (err_list==null) err_list=new CHValid_Grp(this,titulo);
      
    // A selected choice with no rows, or an unselected one with rows, adds one message; the other
    // two combinations add none.
    boolean isSelected=CBData.CurrInov.getByName("prop_int").getStringValue().equals("1");
    boolean isEmpty=this.isEmpty();
    if (isSelected && isEmpty) err_list.add_msg(new CHValid_Msg("prop_int","Indique  registos feitos ou desmarque a escolha."));   
    if (!(isSelected) && !(isEmpty)) err_list.add_msg(new CHValid_Msg("prop_int","Confirme a escolha."));   
    
    for(int j=0;j<dados.size();j++)
    { String mask="R-R-RR-R";
      if (!(isRowEmpty(j))) 
      { TabError[] e=isIncompletAll(j,mask);
        for(int ii=0;e!=null &&  ii<e.length;ii++) err_list.add_msg(new CHValid_Msg("incomplet",e[ii].msg("Linha %L incompleta: %T - %o")));        
      }  
    }
    
    return err_list;
  }  
}
