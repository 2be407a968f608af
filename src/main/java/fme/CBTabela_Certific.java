/*
 * A single-column table of certifications under the "Certific" tag, wired to the page's JTable
 * with a key listener. validar only builds or reuses the error group and adds no messages.
 */
package fme;

class CBTabela_Certific extends CBTabela {

  Frame_Certific PAG = null;

  public String getPagina() { return("Certific"); }

  CBTabela_Certific() {
    // If no page is registered, initialize is skipped and the table has no columns or handler.
    PAG = (Frame_Certific) fmeFrame.Paginas.getPage(getPagina());
    if (PAG == null) return;
    initialize();
  }

  CBTabela_Certific(Frame_Certific frame) {
    PAG = frame;
    initialize();
  }

  void initialize() {
    tag     = "Certific";
    started = true;

    cols = new CHTabColModel[1];
    cols[0] = new CHTabColModel("certific", "Certificações", true, true, true, null);

    init_dados(10);
    init_handler(PAG.getJTable_Certific());
    PAG.getJTable_Certific().addKeyListener(new TableKeyListener(this));

    // handler is created by init_handler, so its width can only be set after that call. The one
    // text column then takes the full width, 1.0.
    handler.width = PAG.getJScrollPane_Certific().getWidth()-21;
    handler.set_col_text(0,1.0,null);
  }

  CHValid_Grp validar(CHValid_Grp err_list, String cp) {
    String titulo = "Certificações e Acreditações";
    if (cp.length() > 0)  titulo += cp;
    if (err_list == null) err_list = new CHValid_Grp(this,titulo);

    return err_list;
  }

}
