/*
 * Binds the declarations page's two option groups and its remarks area to named fields under the
 * "Declaracoes" tag. validar copies the screen into the fields with extract() before checking that
 * both options are answered and that the remarks stay within 32000 characters.
 */
package fme;

class CBRegisto_Declara extends CBRegisto {

  Frame_Declara PAG = null;

  public String getPagina() { return("Declara"); }

  CBRegisto_Declara() {
    // If no page is registered under "Declara", initialize is skipped and no fields are added.
    PAG = (Frame_Declara) fmeFrame.Paginas.getPage(getPagina());
    if (PAG == null) return;
    initialize();
  }

  CBRegisto_Declara(Frame_Declara frame) {
    PAG = frame;
    initialize();
  }

  void initialize() {
    tag     = "Declaracoes";
    started = true;

    CHCampo_Opt opt;

    opt = new CHCampo_Opt("geral_1",new String[]{"1","0"},this);
    opt.addComponent(PAG.getjCheckBox_Geral_1_Sim());
    opt.addComponent(PAG.getjCheckBox_Geral_1_Nao());
    opt.dummy = PAG.jCheckBox_Geral_1_Clear;
    Campos.add(opt);

    // Only the value "1" is offered, so this group has a single check box.
    opt = new CHCampo_Opt("geral_2",new String[]{"1"},this);
    opt.addComponent(PAG.getjCheckBox_Geral_2_Sim());
    opt.dummy = PAG.jCheckBox_Geral_2_Clear;
    Campos.add(opt);

    Campos.add(new CHCampo_TextArea("observ", PAG.getJTextArea_Observ(), null));
  }

  CHValid_Grp validar(CHValid_Grp err_list) {
    String titulo = "Declarações de Compromisso";
    if(err_list==null) err_list = new CHValid_Grp(this,titulo);

    extract();

    if (getByName("geral_1").isEmpty()) err_list.add_msg(new CHValid_Msg("geral_1","Geral (1) - %o"));
    if (getByName("geral_2").isEmpty()) err_list.add_msg(new CHValid_Msg("geral_2","Geral (2) - %o"));
    if (getByName("observ").v.length() > 32000) err_list.add_msg(new CHValid_Msg("texto","Texto demasiado extenso. Por favor, abrevie até 32000 caracteres."));

    return err_list;
  }

}
