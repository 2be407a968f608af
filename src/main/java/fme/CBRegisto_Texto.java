/*
 * A generic single text-area page whose tag, title and label come from the caller, with the tag
 * also serving as the page name. validar extracts the text. A non-null nome makes the text
 * required and names it in messages, and text longer than 32000 characters is flagged either way.
 */
package fme;

class CBRegisto_Texto extends CBRegisto {

  public String getPagina() { return(tag); }

  String titulo = null;
  String nome   = null;
  Frame_Texto		PAG   = null;

  CBRegisto_Texto(String tag, String titulo, String nome) {
    this.titulo = titulo;
    this.nome   = nome;
    // tag must be set before getPagina is called, because getPagina returns it as the page name.
    this.tag    = tag;

    PAG = (Frame_Texto) fmeFrame.Paginas.getPage(getPagina());
    if (PAG == null) return;
    initialize();
  }

  /**
   * This form leaves nome null, so the text is optional and messages say "Texto".
   */
  CBRegisto_Texto(Frame_Texto frame, String tag, String titulo) {
    this.titulo = titulo;
    this.tag    = tag;
    PAG = frame;
    initialize();
  }

  void initialize() {
    started = true;
    Campos.add(new CHCampo_TextArea("texto", PAG.getJTextArea_Texto(), this));
  }

  CHValid_Grp validar(CHValid_Grp err_list, String cp) {
    String titulo = this.titulo;
    if (cp.length() > 0)  titulo += cp;
    if (err_list == null) err_list = new CHValid_Grp(this,titulo);

    extract();

    if (nome!=null && getByName("texto").isEmpty()) err_list.add_msg(new CHValid_Msg("texto",nome+" - %o"));
    if (getByName("texto").v.length() > 32000) err_list.add_msg(new CHValid_Msg("texto",((nome!=null)?nome:"Texto")+" demasiado extenso. Por favor, abrevie até 32000 caracteres."));

    return err_list;
  }

}
