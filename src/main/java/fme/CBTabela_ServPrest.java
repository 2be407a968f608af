/*
 * Keeps a six-column table of services provided (service, client, company CAE, year, technical
 * area, amount) on the CurrInov page; the CAE is chosen through a combo on CTabelas.Cae, and year
 * and amount carry CFLib validators. There are no paired code columns, so validar only checks the
 * table against the "serv_prest" field of CBData.CurrInov and requires each non-empty row to be
 * complete.
 */
package fme;

class CBTabela_ServPrest extends CBTabela 
{
  Frame_CurrInov PAG;
  public String getPagina() {return "CurrInov";}

  CBTabela_ServPrest() 
  { PAG=(Frame_CurrInov)fmeFrame.Paginas.getPage(getPagina());
    if (PAG==null) return;  
    initialize();
  }  
  
            
  CBTabela_ServPrest(Frame_CurrInov page) 
  { PAG=page;
    initialize();
  }
  
  
  void initialize()
  { tag="ServPrest";  started=true;
    
    cols = new CHTabColModel[6];
    cols[0] = new CHTabColModel("servico", "Identificação do<br>Serviço Prestado",true, true, true,null);
    cols[1] = new CHTabColModel("cliente", "Cliente", true,true, true,null);
    cols[2] = new CHTabColModel("cae_emp", "CAE da<br>Empresa", true,true, true,null);
    cols[3] = new CHTabColModel("ano",     "Ano", true,true, true, CFLib.VLD_ANO);
    cols[4] = new CHTabColModel("area",    "Área Técnica/<br>Tecnológica", true,true, true,null);
    cols[5] = new CHTabColModel("custo",   "Montante", true, true, true, CFLib.VLD_VALOR);
    
    init_dados(5);
    init_handler(PAG.getJTable_ServPrest());
     
    PAG.getJTable_ServPrest().addKeyListener(new TableKeyListener(this));
    
    // The fractions 0.26+0.16+0.11+0.09+0.22+0.16 add to 1.0 of the computed width.
    handler.width = PAG.getJScrollPane_ServPrest().getWidth()-21;
    handler.set_col_text(0,0.26,null);
    handler.set_col_text(1,0.16,null);
    handler.set_col_comboD(2,0.11, null,CTabelas.Cae,0,440);  
    handler.set_col_text(3,0.09,null);
    handler.set_col_text(4,0.22,null);
    handler.set_col_text(5,0.16,"R");
  }

 

  CHValid_Grp validar(CHValid_Grp err_list,String cp)
  { String titulo="Principais serviços prestados nos últimos 3 anos";
    // cp is read with length, so it must not be null; it only changes the title of a newly created
    // group.
    if (cp.length()>0) titulo+=cp;
    if (err_list==null) err_list=new CHValid_Grp(this,titulo);
      
    boolean isSelected=CBData.CurrInov.getByName("serv_prest").getStringValue().equals("1");
    boolean isEmpty=this.isEmpty();
    if (isSelected && isEmpty) err_list.add_msg(new CHValid_Msg("serv_prest","Indique serviços prestados ou desmarque a escolha."));   
    if (!(isSelected) && !(isEmpty)) err_list.add_msg(new CHValid_Msg("serv_prest","Confirme a escolha."));   
    
    for(int j=0;j<dados.size();j++)
    { String mask="RRRRRR";
      if (!(isRowEmpty(j))) 
      { TabError[] e=isIncompletAll(j,mask);
        for(int ii=0;e!=null &&  ii<e.length;ii++) err_list.add_msg(new CHValid_Msg("incomplet",e[ii].msg("Linha %L incompleta: %T - %o")));        
      }  
    }      
    return err_list;
  }
  
  
}
