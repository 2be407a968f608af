/*
 * One technician curriculum record on the CurrTec page: name, several text areas and a yes/no
 * chefia option. initialize gives the page a back-reference to this record before it registers the
 * fields. on_update and on_xml are overridden to do nothing. validar copies the widget values in
 * and checks the other fields only when a name is filled in.
 */
package fme;

class CBRegisto_CurrTec extends CBRegisto
{	@Override
	public String getPagina() { return "CurrTec"; } 

	Frame_CurrTec PAG;
  CBRegisto_CurrTec()
	{	PAG = (Frame_CurrTec) fmeFrame.Paginas.getPage(getPagina());
		if(PAG == null)
			return;
		initialize();
	}
  
  CBRegisto_CurrTec(Frame_CurrTec p) {
    PAG = p;
    initialize();
  }
  
  void initialize() {
    // The page gets a reference to this record before any field is built.
    PAG.CBData_CurrTec = this;
    tag = "CurrTec";
    started = true;
    
    // One shared values array for the yes/no option: "1" goes with the Sim component and "0" with
    // the Nao component, in the order they are added.
    String[] sim_nao = {"1", "0"};

    // 1-nome 2-form_acad 3-form_prof 4-funcao 5-chefia 6-tarefa 7-passado
    Campos.add(new CHCampo_Text("nome", PAG.getJTextField_Nome(), null,this));
    Campos.add(new CHCampo_TextArea("form_acad", PAG.getJTextArea_FormAcad(), this));
    Campos.add(new CHCampo_TextArea("form_prof", PAG.getJTextArea_FormProf(), this));
    Campos.add(new CHCampo_TextArea("funcao", PAG.getJTextArea_Funcao(), this));

    CHCampo_Opt chefia = new CHCampo_Opt("chefia", sim_nao, this);
    chefia.addComponent(PAG.getJCheckBox_ChefiaSim());
    chefia.addComponent(PAG.getJCheckBox_ChefiaNao());
    chefia.dummy = PAG.jCheckBox_ChefiaClear;
    Campos.add(chefia);

    Campos.add(new CHCampo_TextArea("tarefa", PAG.getJTextArea_Tarefa(), this));
    Campos.add(new CHCampo_TextArea("passado", PAG.getJTextArea_Passado(), this));
    
  }
      
  /**
   * Updates to any field of this record trigger no action.
   */
  @Override
  void on_update(String tag) {
  }
  
  /**
   * Returns an empty string for every tag.
   */
  @Override
  String on_xml(String tag) {

    return "";
  }

	CHValid_Grp validar(CHValid_Grp err_list, String cp)
	{	String titulo = "Curricula dos Principais Elementos da Equipa";
    if(cp.length() > 0)
      titulo = titulo.concat(cp);

		if(err_list == null)
			err_list = new CHValid_Grp(this, titulo);

		extract();

		// so valida os restantes campos se o nome estiver preenchido
		if (!getByName("nome").isEmpty()) {

      if (!getByName("form_acad").isEmpty());
      else err_list.add_msg(new CHValid_Msg("form_acad", "Formação Académica - %o"));

      if (!getByName("form_prof").isEmpty());
      else err_list.add_msg(new CHValid_Msg("form_prof", "Experiência Profissional - %o"));

      if (!getByName("funcao").isEmpty());
      else err_list.add_msg(new CHValid_Msg("funcao", "Função Exercida na Entidade - %o"));

      if (!getByName("chefia").isEmpty());
      else err_list.add_msg(new CHValid_Msg("chefia", "Exercício de cargo de chefia - %o"));

      if (!getByName("tarefa").isEmpty());
      else err_list.add_msg(new CHValid_Msg("tarefa", "Projectos em que participou - %o"));

      if (!getByName("passado").isEmpty());
      else err_list.add_msg(new CHValid_Msg("passado", "Conhecimentos e experiência profissionais - %o"));

      // This check runs separately from the required check. An empty passado has length 0 and gets
      // only the required message, while a text of 32001 characters gets this one.
      if(getByName("passado").v.length() > 32000)
        err_list.add_msg(new CHValid_Msg("passado", "Texto demasiado extenso. Por favor, abrevie até 32000 caracteres."));

    }

		return err_list;
	}
}
