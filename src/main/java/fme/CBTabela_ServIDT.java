/*
 * Keeps a list of R&D services offered to SMEs on the Params page, one service per row, stored as
 * a header-less code plus its description from CTabelas.ServIDT. on_update keeps code and
 * description in step in both directions, on_xml exports the description with each code, and
 * validar compares the list with the "serv_idt" field of CBData.AreasQual and flags repeated
 * services.
 */
package fme;

class CBTabela_ServIDT extends CBTabela 
{
  Frame_Params PAG;
  public String getPagina() {return "Params";}

  CBTabela_ServIDT() 
  { PAG=(Frame_Params)fmeFrame.Paginas.getPage(getPagina());
    if (PAG==null) return;  
    initialize();
  }  
  
  CBTabela_ServIDT(Frame_Params page) 
  { PAG=page;
    initialize();
  }
  
  void initialize()
  { tag="ServIDT"; started=true;
    cols = new CHTabColModel[2];
    cols[0] = new CHTabColModel("serv_idt",  null, true,true,false,null);
    cols[1] = new CHTabColModel("serv_idt_d", "Serviços de I&DT a PME",false,true,true,null);
    init_dados( 14);
    
    init_handler(PAG.getJTable_ServIDT());    
    PAG.getJTable_ServIDT().addKeyListener(new TableKeyListener(this));
    
    // The single visible column takes 0.95 of the computed width.
    handler.width = PAG.getJScrollPane_ServIDT().getWidth()-3;
    handler.set_col_comboS(1,0.95,null,CTabelas.ServIDT,1,0); 
   }

  void on_update(String colname,int nRow,String v)
  { 
    if (colname.equals("serv_idt_d"))
    { setColValue("serv_idt",nRow, CTabelas.ServIDT.lookin(1,v,0) );
    }
    if (colname.equals("serv_idt"))
    { setColValue("serv_idt_d",nRow, CTabelas.ServIDT.lookin(0,v,1) );
    }
  }  
  String on_xml(String colname,int row,String v)
  { String s="";
    if (colname.equals("serv_idt")) s+=_lib.xml_encode("serv_idt_d",getColValue("serv_idt_d",row));
    return s;
  }
  
  /**
   * Unlike the row tables, this has no cp suffix and no per-row completeness check; the title is
   * used only when err_list is null.
   */
  CHValid_Grp validar(CHValid_Grp err_list)
  { String titulo="Serviços de Investigação e Desenvolvimento Tecnológico";
    if (err_list==null) err_list=new CHValid_Grp(this,titulo);
       
    boolean isSelected=CBData.AreasQual.getByName("serv_idt").getStringValue().equals("1");
    boolean isEmpty=this.isEmpty();
    if (isSelected && isEmpty) err_list.add_msg(new CHValid_Msg("serv_idt","Escolha os serviços que pretende prestar ou desmarque a escolha."));   
    if (!(isSelected) && !(isEmpty)) err_list.add_msg(new CHValid_Msg("serv_idt","Confirme a escolha."));   
  
    // Compared on the code column, which on_update derives from the chosen description.
    if (!(isUnique("serv_idt"))) err_list.add_msg(new CHValid_Msg("serv_idt","Não podem existir serviços repetidos."));   
    return err_list;
  }  
}
