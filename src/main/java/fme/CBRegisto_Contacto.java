/*
 * Record handler for the entity's contact person on the Promotor page. Both constructors lead to
 * initialize, which registers four text fields. validar copies the widget values in and requires
 * every field to be non-empty, with cp appended to the group title.
 */
package fme;

class CBRegisto_Contacto extends CBRegisto
{	@Override
	public String getPagina() { return "Promotor"; } 

	Frame_Promotor PAG;
	/**
	 * When the Promotor page is missing, the constructor returns before initialize, so no fields
	 * are registered and started stays false.
	 */
	CBRegisto_Contacto()
	{	PAG = (Frame_Promotor) fmeFrame.Paginas.getPage(getPagina());
		if(PAG == null)
			return;
		initialize();
	}
  
  /**
   * Uses the given page directly, without the lookup. p must be non-null, because initialize calls
   * its getters.
   */
  CBRegisto_Contacto(Frame_Promotor p) {
    PAG = p;
    initialize();
  }

  void initialize() {
    tag = "Contacto";
    started = true;

    // 1-nome 2-funcao 3-telemovel 4-email
    Campos.add(new CHCampo_Text("nome", PAG.getJTextField_CNome(), null,this));
    Campos.add(new CHCampo_Text("funcao", PAG.getJTextField_CFuncao(), null));
    Campos.add(new CHCampo_Text("telemovel", PAG.getJTextField_CTelefone(), null));
    // Only email gets a validator (CFLib.VLD_EMAIL). The other fields pass null.
    Campos.add(new CHCampo_Text("email", PAG.getJTextField_CEmail(), CFLib.VLD_EMAIL));  
  }

	CHValid_Grp validar(CHValid_Grp err_list, String cp)
	{	String titulo = "Contacto da Entidade";
    // The suffix is appended only when cp is non-empty. With "", the title stays "Contacto da
    // Entidade".
    if(cp.length() > 0)
      titulo = titulo.concat(cp);

		// An existing group is reused, so these messages are added to whatever the caller has
		// already collected.
		if(err_list == null)
			err_list = new CHValid_Grp(this, titulo);

		extract();

		if (!getByName("nome").isEmpty());
		else err_list.add_msg(new CHValid_Msg("nome", "Nome - %o"));

    if (!getByName("funcao").isEmpty());
    else err_list.add_msg(new CHValid_Msg("funcao", "Função na Entidade/Departamento - %o"));

    if (!getByName("telemovel").isEmpty());
    else err_list.add_msg(new CHValid_Msg("telemovel", "Telemóvel - %o"));

    if (!getByName("email").isEmpty());
    else err_list.add_msg(new CHValid_Msg("email", "E-mail - %o"));

		return err_list;
	}

}
