/*
 * A one-column table of technology descriptions on the CurrInov page, starting with five rows,
 * which is validated against the "tecnolog" choice.
 */
package fme;

class CBTabela_Tecnolog extends CBTabela {
  
  Frame_CurrInov PAG;
  
  public String getPagina() { return "CurrInov"; } ; 

  CBTabela_Tecnolog() {
    PAG= (Frame_CurrInov) fmeFrame.Paginas.getPage( getPagina() );
    if (PAG==null) return;
    initialize();
  }
  CBTabela_Tecnolog(Frame_CurrInov p) {
    PAG= p;
    initialize();
  }
    
  void initialize() {
    tag="Tecnolog"; 
    started=true;
    cols=new CHTabColModel[1 ]; int i=0;
    cols[i++]=new CHTabColModel( "design", "Descrição da Tecnologia", true, true, true, null );
    init_dados(5);
    init_handler(PAG.getJTable_Tecnolog());
    PAG.getJTable_Tecnolog().addKeyListener(new TableKeyListener(this));
    handler.width=PAG.getJScrollPane_Tecnolog().getWidth()-21;
    handler.set_col_text(0,1.0,null);
  }
  
  CHValid_Grp validar(CHValid_Grp err_list, String cp){
    String titulo="Licenciamento ou Venda de Tecnologia";
    if (cp.length()>0) titulo+=cp;
    if (err_list==null) err_list=new CHValid_Grp(this,titulo);
    // The choice counts as marked only when its value is "1"; a marked choice with an empty list
    // asks for entries, and an unmarked choice with entries asks for confirmation.
    boolean isSelected=CBData.CurrInov.getByName("tecnolog").getStringValue().equals("1");
    boolean isEmpty=isEmpty();
    if (isSelected && isEmpty)
      err_list.add_msg(new CHValid_Msg("tecnolog","Indique  operações efectuadas ou desmarque a escolha."));
    if (!isSelected && !isEmpty)
      err_list.add_msg( new CHValid_Msg("tecnolog","Confirme a escolha.") );
    return err_list;
  }
}
