/*
 * Record handler for the Params page: two single-choice options and one free-text area. validar
 * copies the widget values in first, then requires at least one option set to "1" and caps the
 * text length.
 */
package fme;

class CBRegisto_AreasQual extends CBRegisto
{	@Override
	public String getPagina() { return "Params"; }

	Frame_Params PAG = null;
  CBRegisto_AreasQual()
  {	tag = "AreasQual";
    // When the page is missing, the constructor returns early, leaving started false and Campos
    // empty.
    PAG = (Frame_Params) fmeFrame.Paginas.getPage(getPagina());
    if (PAG == null) return;
    started = true;

    CHCampo_Opt serv_idt = new CHCampo_Opt("serv_idt", new String[]{"1"}, this);
    serv_idt.addComponent(PAG.getjCheckBox_ServIDT_Sim());
    serv_idt.dummy=PAG.jCheckBox_ServIDT_Clear;
    Campos.add(serv_idt);
    
    CHCampo_Opt serv_cai = new CHCampo_Opt("serv_cai", new String[]{"1"}, this);
    serv_cai.addComponent(PAG.getjCheckBox_ServCAI_Sim());
    serv_cai.dummy=PAG.jCheckBox_ServCAI_Clear;
    Campos.add(serv_cai);

    Campos.add(new CHCampo_TextArea("outras_areas", PAG.getJTextArea_Fundam(), this));
  }
	CHValid_Grp validar(CHValid_Grp err_list)
	{	String titulo = "Áreas de Qualificação";
		
		if(err_list == null)
			err_list = new CHValid_Grp(this, titulo);

		extract();

		// pelo menos uma tipologia tem de estar escolhida
		if (getByName("serv_idt").v.equals("1") || getByName("serv_cai").v.equals("1"));
		else err_list.add_msg(new CHValid_Msg("serv_idt", "Tipologia de Qualificação a que se candidata - %o"));

	  
		// The limit is 32000 characters, so 32001 characters adds the message.
		if(getByName("outras_areas").v.length() > 32000)
			err_list.add_msg(new CHValid_Msg("outras_areas", "Outras Áreas de Competência: "  +
					" texto demasiado extenso. Por favor, abrevie até 32000 caracteres."));

    return err_list;
  }
}
