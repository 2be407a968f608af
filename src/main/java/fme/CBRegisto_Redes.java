/*
 * Binds the networks page's yes/no option and its text area to fields under the "Redes" tag, with
 * two separate checks. validar_1 requires the option and, once it is answered, passes on to the
 * CBData.RedesIntern validation with the same group and title. validar_2 only caps the text at
 * 32000 characters.
 */
package fme;

class CBRegisto_Redes extends CBRegisto {

  Frame_Redes PAG = null;

  public String getPagina() { return("Redes"); }

  CBRegisto_Redes() {
    PAG = (Frame_Redes) fmeFrame.Paginas.getPage(getPagina());
    if (PAG == null) return;
    initialize();
  }

  CBRegisto_Redes(Frame_Redes frame) {
    PAG = frame;
    initialize();
  }

  void initialize() {
    tag     = "Redes";
    started = true;

    CHCampo_Opt opt;

    opt = new CHCampo_Opt("redes_intern",new String[]{"1","0"},this);
    opt.addComponent(PAG.getJCheckBox_RedesIntern_Sim());
    opt.addComponent(PAG.getJCheckBox_RedesIntern_Nao());
    opt.dummy = PAG.jCheckBox_RedesIntern_Clear;
    Campos.add(opt);
    Campos.add(new CHCampo_TextArea("texto", PAG.getJTextArea_Redes(), null));
  }

  /**
   * cp is appended to the title when not empty and must not be null.
   */
  CHValid_Grp validar_1(CHValid_Grp err_list, String cp) {
    String titulo = "Inserção em redes de competência";
    if (cp.length() > 0)  titulo += cp;
    if (err_list == null) err_list = new CHValid_Grp(this,titulo);

    extract();

    // RedesIntern is validated whenever the option has any answer, "1" or "0", not only when it is
    // yes.
    if      (getByName("redes_intern" ).isEmpty()) err_list.add_msg(new CHValid_Msg("redes_intern",  "Participa em Redes de competências e conhecimentos internacionais? - %o"));
    else CBData.RedesIntern.validar(err_list, titulo);

    return err_list;
  }

  CHValid_Grp validar_2(CHValid_Grp err_list) {
    String titulo = "Identificação das redes de competência e conhecimentos...";
    if(err_list==null) err_list = new CHValid_Grp(this,titulo);

    extract();

    if (getByName("texto").v.length() > 32000) err_list.add_msg(new CHValid_Msg("texto","Texto demasiado extenso. Por favor, abrevie até 32000 caracteres."));

    return err_list;
  }

}
