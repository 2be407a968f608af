/*
 * A filtered view of another CTabela that shares its titles and columns and starts with its rows;
 * set_filter keeps only the rows whose given column equals a key, clear_filter restores the base
 * rows and clear_combo leaves none.
 */
package fme;

import java.util.Vector;

class CTabelaF1 extends CTabela {
  CTabela base;

  CTabelaF1(CTabela _base) {
    // The default name is the base name plus "F1".
    this(_base,_base.name+"F1");
  }

  CTabelaF1(CTabela _base,String _name) {
    base=_base;
    name=_name;
    titles=base.titles;
    data_table=base.data_table;
    cCol=base.cCol;
    dCol=base.dCol;
  }
  
  public void clear_filter() {
    data_table=base.data_table;
    return ;
  }
  public void clear_combo() {
    data_table=new Vector();
    return ;
  }
  public boolean set_filter(int nfCol, String key) {
    data_table=new Vector();
    for(int i=0; i<base.data_table.size(); i++) {
      String[] item=base.data_table.elementAt(i);
      // Matching uses exact String equality, and matched rows are the base's own arrays, not
      // copies.
      if (item[nfCol].equals(key))
        data_table.addElement(item);
    }
    return true ;
  }
}
