/*
 * Ties the "Tecnicos" page's one text area to a "mais_info" field under the "QuadroTec" tag. On
 * validation it extracts the text and flags it when it is longer than 32000 characters.
 */
package fme;

class CBRegisto_MaisInfo extends CBRegisto {

  Frame_Tecnicos PAG = null;

  public String getPagina() { return("Tecnicos"); }

  CBRegisto_MaisInfo() {
    // With no registered page, PAG stays null and no field is added.
    PAG = (Frame_Tecnicos) fmeFrame.Paginas.getPage(getPagina());
    if (PAG == null) return;
    initialize();
  }

  CBRegisto_MaisInfo(Frame_Tecnicos frame) {
    PAG = frame;
    initialize();
  }

  void initialize() {
    tag     = "QuadroTec";
    started = true;
    Campos.add(new CHCampo_TextArea("mais_info", PAG.getJTextArea_MaisInfo(), null));
  }

  CHValid_Grp validar(CHValid_Grp err_list) {
    String titulo = "Outras Informações";
    if(err_list==null) err_list = new CHValid_Grp(this,titulo);

    extract();

    if (getByName("mais_info").v.length() > 32000) err_list.add_msg(new CHValid_Msg("texto","Texto demasiado extenso. Por favor, abrevie até 32000 caracteres."));

    return err_list;
  }

}
