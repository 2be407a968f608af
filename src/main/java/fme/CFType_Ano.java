/*
 * A year field type that accepts only digit keys, formats values as "####" and rejects years
 * outside ano_inicial to ano_final.
 */
package fme;

import java.text.DecimalFormat;

import javax.swing.JOptionPane;

class CFType_Ano extends CFTypeNumber {
  CFType_Ano(){
    super();
    FMT=new DecimalFormat("####");
  }
  
  /**
   * The bounds are inclusive and static, so they are shared by every instance.
   */
  static int ano_inicial=1920;
  static int ano_final=2020;
  
  /**
   * The checks run in order: base parsing, then digits only, then range; "2021" passes the first
   * two but fails the range. Dialogs appear only when interact is true.
   */
  boolean setText(String _t,boolean interact) {
    boolean ok=super.setText(_t,interact);
    if (!ok) return ok;
    ok=_lib.is_digitsOnly(_t);
    if (!ok) {
      if (interact)
        JOptionPane.showMessageDialog(null,"Valor incorrecto. "+_t,"Erro",JOptionPane.ERROR_MESSAGE);
      return ok;
    }
    int n=v.intValue();
    if (n<ano_inicial || n>ano_final) {
      if (interact)
        JOptionPane.showMessageDialog(null,"Valor de Ano inválido ("+Integer.toString(n)+").","Erro",JOptionPane.WARNING_MESSAGE);
      return false;
    }
    return ok;
  }

  boolean acceptKey(char c) {
    return Character.isDigit(c);
  }

}
