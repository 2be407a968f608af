/*
 * The two-text-area version of the same page: the tag names the page, and each area has its own
 * optional label. A label makes its area required and names it in messages. Each area is flagged
 * past 32000 characters whether or not it has a label.
 */
package fme;

class CBRegisto_Textos extends CBRegisto {

  public String getPagina() { return(tag); }

  String titulo = null;
  String nome_1 = null;
  String nome_2 = null;
  Frame_Textos		PAG   = null;

  CBRegisto_Textos(String tag, String titulo, String nome_1, String nome_2) {
    this.titulo = titulo;
    this.nome_1 = nome_1;
    this.nome_2 = nome_2;
    // tag is assigned before the page lookup because getPagina returns it.
    this.tag    = tag;

    PAG = (Frame_Textos) fmeFrame.Paginas.getPage(getPagina());
    if (PAG == null) return;
    initialize();
  }

  /**
   * Leaves both labels null, so neither text is required and messages say "Texto".
   */
  CBRegisto_Textos(Frame_Textos frame, String tag, String titulo) {
    this.titulo = titulo;
    this.tag    = tag;
    PAG = frame;
    initialize();
  }

  void initialize() {
    started = true;
    Campos.add(new CHCampo_TextArea("texto_1", PAG.getJTextArea_Texto_1(), this));
    Campos.add(new CHCampo_TextArea("texto_2", PAG.getJTextArea_Texto_2(), this));
  }

  CHValid_Grp validar(CHValid_Grp err_list, String cp) {
    String titulo = this.titulo;
    if (cp.length() > 0)  titulo += cp;
    if (err_list == null) err_list = new CHValid_Grp(this,titulo);

    extract();

    if (nome_1 != null && getByName("texto_1").isEmpty()) err_list.add_msg(new CHValid_Msg("texto_1",nome_1+" - %o"));
    if (                  getByName("texto_1").v.length() > 32000) err_list.add_msg(new CHValid_Msg("texto_1",((nome_1!=null)?nome_1:"Texto")+" demasiado extenso. Por favor, abrevie até 32000 caracteres."));
    if (nome_2 != null && getByName("texto_2").isEmpty()) err_list.add_msg(new CHValid_Msg("texto_2",nome_2+" - %o"));
    if (                  getByName("texto_2").v.length() > 32000) err_list.add_msg(new CHValid_Msg("texto_2",((nome_2!=null)?nome_2:"Texto")+" demasiado extenso. Por favor, abrevie até 32000 caracteres."));

    return err_list;
  }

}
