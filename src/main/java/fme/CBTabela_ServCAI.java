/*
 * Keeps a list of consultancy and innovation support services on the Params page, each row holding
 * a header-less code and its description chosen from CTabelas.ServCAI. The two columns are
 * mirrored on edit, the description is added beside the code on XML export, and validar checks the
 * list against the "serv_cai" field of CBData.AreasQual and flags repeated services.
 */
package fme;

class CBTabela_ServCAI extends CBTabela 
{
  Frame_Params PAG;
  public String getPagina() {return "Params";}

  CBTabela_ServCAI() 
  { PAG=(Frame_Params)fmeFrame.Paginas.getPage(getPagina());
    if (PAG==null) return;  
    initialize();
  }  
  
  CBTabela_ServCAI(Frame_Params page) 
  { PAG=page;
    initialize();
  }
  
  void initialize()
  { tag="ServCAI"; started=true;  
    cols = new CHTabColModel[2];
    cols[0] = new CHTabColModel("serv_cai",  null, true,true,false,null);
    cols[1] = new CHTabColModel("serv_cai_d", "Serviços de Consultoria e de Apoio à Inovação a PME", false,true,true,null);
    init_dados(11);
    
    init_handler(PAG.getJTable_ServCAI());    
    PAG.getJTable_ServCAI().addKeyListener(new TableKeyListener(this));
    handler.width = PAG.getJScrollPane_ServCAI().getWidth()-3;
    handler.set_col_comboS(1,0.95,null,CTabelas.ServCAI,1,0); 
   }

  void on_update(String colname,int nRow,String v)
  { 
    if (colname.equals("serv_cai_d"))
    { setColValue("serv_cai",nRow, CTabelas.ServCAI.lookin(1,v,0) );
    }
    if (colname.equals("serv_cai"))
    { setColValue("serv_cai_d",nRow, CTabelas.ServCAI.lookin(0,v,1) );
    }
  }  
  
  String on_xml(String colname,int row,String v)
  { String s="";
    // Only the code tag gets extra output; any other tag returns the empty string.
    if (colname.equals("serv_cai")) s+=_lib.xml_encode("serv_cai_d",getColValue("serv_cai_d",row));
    return s;
  }
  
  CHValid_Grp validar(CHValid_Grp err_list)
  { String titulo="Serviços de Consultoria e de Apoio à Inovação";
    // There is no cp suffix here, and the title is used only when err_list is null.
    if (err_list==null) err_list=new CHValid_Grp(this,titulo);
       
    boolean isSelected=CBData.AreasQual.getByName("serv_cai").getStringValue().equals("1");
    boolean isEmpty=this.isEmpty();
    if (isSelected && isEmpty) err_list.add_msg(new CHValid_Msg("serv_cai","Escolha os serviços que pretende prestar ou desmarque a escolha."));   
    if (!(isSelected) && !(isEmpty)) err_list.add_msg(new CHValid_Msg("serv_cai","Confirme a escolha."));   
  
    // Duplicates are judged on the code column, which on_update fills from the chosen description;
    // rows are not checked for completeness.
    if (!(isUnique("serv_cai"))) err_list.add_msg(new CHValid_Msg("serv_cai","Não podem existir serviços repetidos."));   
    return err_list;
  }  
}
