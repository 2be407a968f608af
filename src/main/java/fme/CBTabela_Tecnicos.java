/*
 * Manages the technical-team table, in which each row also owns a curriculum record shown as a tab
 * on the "CurrTec_N" page. Lista_Curricula, the tabs and the rows in dados are kept aligned by
 * index: adding, inserting and deleting rows update all three, then actualizar renumbers the rows
 * and retitles the tabs. The code columns area and vinculo are kept in sync with their description
 * columns. During XML input, each "/Tecnicos/Reg" record advances xml_input_counter, so a nested
 * "/Curricula" element is routed to the curriculum at that same index.
 */
package fme;

import java.util.Vector;

class CBTabela_Tecnicos extends CBTabela {
  
  Frame_Tecnicos PAG;
  
  public String getPagina() { return "Tecnicos"; } ; 
  
  /**
   * Holds one CBRegisto_CurrTec per row, at the same index as the row in dados and its tab, so
   * every row operation must update it in step.
   */
  Vector Lista_Curricula= new Vector();

  CBTabela_Tecnicos() {
    // If the page is not registered, the constructor returns before initialize, leaving the table
    // without columns.
    PAG= (Frame_Tecnicos) fmeFrame.Paginas.getPage( getPagina() );
    if (PAG==null) return;
    initialize();
  }
  
  CBTabela_Tecnicos(Frame_Tecnicos pag) {
    PAG= pag;
    initialize();
  }
  
  void initialize() {
    tag="Tecnicos"; 
    force_xml=true;
    started=true;
    // The area and vinculo columns have no title and hold codes; on_update keeps them paired with
    // the area_d and vinculo_d description columns.
    cols=new CHTabColModel[6]; int i=0;
    cols[i++]=new CHTabColModel( "n_ordem", "N.º", true, false, true, null );
    cols[i++]=new CHTabColModel( "nome", "Nome", true, true, true, null );
    cols[i++]=new CHTabColModel( "area", null, true, true, false, null );
    cols[i++]=new CHTabColModel( "area_d", "Área de Qualificação", false, true, true, null );
    cols[i++]=new CHTabColModel( "vinculo", null, true, true, false, null );
    cols[i++]=new CHTabColModel( "vinculo_d", "Vínculo<br>à Entidade", false, true, true, null );
    init_dados(6);
    init_handler(PAG.getJTable_Tecnicos());
    PAG.getJTable_Tecnicos().addKeyListener(new TableKeyListener(this));
    handler.width=PAG.getJScrollPane_Tecnicos().getWidth()-21;
    // The width fractions 0.06, 0.49, 0.35 and 0.10 for columns 0, 1, 3 and 5 add up to 1.0 of
    // handler.width.
    handler.set_col_text(0,0.06,"C");
    handler.set_col_text(1,0.49,null);
    handler.set_col_comboS(3,0.35,null,CTabelas.AreasQualif,1,300);
    handler.set_col_comboS(5,0.10,null,CTabelas.Vinculo,1,60);
    // um curriculo por cada linha inicial
    for(i=0;i<dados.size();i++) adicionar_linha(i);
  }
  
  /**
   * Creates the tab "tec #(n+1)" and inserts its record at index n, which shifts later records up;
   * the name field is read-only because actualizar copies the name from this table.
   */
  void adicionar_linha(int n) {
    Frame_CurrTec_N curr_N=(Frame_CurrTec_N) fmeFrame.Paginas.getPage("CurrTec_N");
    Frame_CurrTec curr= curr_N.nova_pagina("tec #"+(n+1),n);
    Lista_Curricula.insertElementAt(new CBRegisto_CurrTec(curr),n);
    curr.getJTextField_Nome().setEditable(false);
  }

  void on_row(int n) { // selecciona a linha n
      // A negative index, as when no row is selected, is ignored.
      if (n<0) return ;
      PAG.getJTable_Tecnicos().getSelectionModel().setSelectionInterval(n,n);
      ((Frame_CurrTec_N) fmeFrame.Paginas.getPage("CurrTec_N")).jTabbedPane.setSelectedIndex(n);
  }
  boolean on_add_row() {
    // The size is read before the base class adds the row, so it is the new row's index; with 3
    // rows, the new curriculum goes at index 3.
    int n=dados.size();
    if (!super.on_add_row()) return false;
    adicionar_linha(n);
    actualizar(); on_row(n); return true;
  }
  boolean on_copy_row() { return false; }
  boolean on_ins_row() {
    // The selected row is read before the insert, and the curriculum is inserted at that same
    // index to match the new row.
    int n= handler.j.getSelectedRow(); 
    if (!super.on_ins_row(false)) return false;
    adicionar_linha(n);
    actualizar(); on_row(n); return true;
  };
  boolean on_up_row() { return false; }
  boolean on_del_row() {
    // The index is read before deletion so the matching curriculum and tab can be removed.
    int n= handler.j.getSelectedRow(); 
    if (!super.on_del_row(true)) return false;
    Lista_Curricula.remove(n);
    ((Frame_CurrTec_N) fmeFrame.Paginas.getPage("CurrTec_N")).jTabbedPane.removeTabAt(n);
    // When the curricula fall below df_nlines, a curriculum is added for the last index of dados
    // so the list matches the row count again.
    if (Lista_Curricula.size()<df_nlines)
      adicionar_linha(dados.size()-1);
    actualizar(); // row deslocadas
    return true;
  }
 
  /**
   * Writes a 1-based sequence into column nCol, so three rows get "1", "2" and "3".
   */
  void numerar(int nCol) {
    int n=0;
    for(int i=0;i<dados.size();i++){
      String r[]=dados.elementAt(i);
      n++;
      r[nCol]=Integer.toString(n);
    }
  }
  
  
  void actualizar(){
    numerar(0);
    for(int i=0; i<dados.size(); i++ ) actualizar(i);
  }
  /**
   * Copies the row's name into its curriculum and titles the tab; names over 11 characters are cut
   * to 8 plus "...", so "ABCDEFGHIJKLMN" in row 0 shows "1 - ABCDEFGH...", while the tooltip keeps
   * the full name.
   */
  void actualizar(int nRow){
    String nome= getColValue("nome",nRow);
    String small= (nome.length()>11)? nome.substring(0,8)+"...": nome;
    Frame_CurrTec_N curr_N=(Frame_CurrTec_N) fmeFrame.Paginas.getPage("CurrTec_N");
    Frame_CurrTec curr= ((CBRegisto_CurrTec)Lista_Curricula.get(nRow)).PAG;
    curr.CBData_CurrTec.getByName("nome").setStringValue(nome);
    curr_N.jTabbedPane.setToolTipTextAt(nRow,(nRow+1)+" - "+nome);
    curr_N.jTabbedPane.setTitleAt(nRow,(nRow+1)+" - "+small);
  }
  
  /**
   * Any edit renumbers the rows; editing a code or a description sets its partner column through
   * lookin on the same table, with the column indexes swapped.
   */
  void on_update(String colname, int nRow, String v) {
    numerar(0);
    if (colname.equals("nome")) actualizar(nRow);
    if (colname.equals("area_d")) setColValue( "area", nRow, CTabelas.AreasQualif.lookin(1,v,0) );
    if (colname.equals("area"))   setColValue( "area_d", nRow, CTabelas.AreasQualif.lookin(0,v,1) );
    if (colname.equals("vinculo_d")) setColValue( "vinculo", nRow, CTabelas.Vinculo.lookin(1,v,0) );
    if (colname.equals("vinculo"))   setColValue( "vinculo_d", nRow, CTabelas.Vinculo.lookin(0,v,1) );
  }
  
  
  /**
   * For the area and vinculo tags, the matching description element is written as well, so the XML
   * carries both the code and its text.
   */
  String on_xml(String tag, int row, String v) {
    String s="";
    if (tag.equals("area"))
      s+= _lib.xml_encode("area_d",getColValue("area_d",row));
    if (tag.equals("vinculo"))
      s+= _lib.xml_encode("vinculo_d",getColValue("vinculo_d",row));
    return s;
  }
  
  
  /**
   * Wraps the row's curriculum XML in a Curricula element, which getHandler reads back on input.
   */
  String xmlPrintInternal(int row){
    String xml="";
    xml+="<Curricula>\n";
    xml+=((CBRegisto_CurrTec)Lista_Curricula.elementAt(row)).xmlPrint();
    xml+="</Curricula>\n";
    return xml;
  }
  
  
  /**
   * Starts at -1 so the first Reg record uses index 0.
   */
  int xml_input_counter=-1;
  public void xmlBegin(String path) {
    // inicializar
    if (path.endsWith("/Tecnicos/Reg")) {
      xml_input_counter++;
      // Adds a row when the file has more records than the table; for the 7th record with 6 rows,
      // the counter is 6 and the size 6 is less than 7.
      if (dados.size()<xml_input_counter+1) on_add_row();
      super.xmlBegin(path); 
    }
  }
  public XMLDataHandler getHandler(String path) {
    if (path.endsWith("/Curricula")) {
      return (CBRegisto_CurrTec) Lista_Curricula.elementAt(xml_input_counter);
    }
    return null;
  }
  
  CHValid_Grp validar(CHValid_Grp err_list, String cp) {
    String titulo="Principais elementos da Equipa Técnica e Científica";
    if (cp.length()>0) titulo+=cp;
    if (err_list==null) err_list=new CHValid_Grp(this,titulo);
    if (isEmpty())
      err_list.add_msg(new CHValid_Msg("tecnicos","Lista vazia"));
    for(int j=0;j<dados.size();j++){
      String mask="-R-R-R";
      // Empty rows are skipped, so only a wholly empty list reports "Lista vazia"; each gap that
      // isIncompletAll finds against the mask becomes one message.
      if (isRowEmpty(j)) continue;
      TabError e[]= isIncompletAll(j,mask);
      for(int ii=0; e!=null && ii<e.length; ii++)
        err_list.add_msg(new CHValid_Msg("incomplet",e[ii].msg("Linha %L incompleta: %T - %o")));
    }
    return err_list;
  }
}
