/*
 * Holds five yes/no option fields, four from the CurrInov page and publicou from the Certific
 * page. Each validar_N copies the widget values in, then checks one option. If the option is
 * unanswered it adds a message; otherwise it passes the same group and title to the matching
 * table's validar (PropInt, Tecnolog, ProjIDT, ServPrest or Publicou). That way the table's errors
 * are listed under the same heading.
 */
package fme;

class CBRegisto_CurrInov extends CBRegisto
{	@Override
	public String getPagina() { return "CurrInov"; } 

  Frame_CurrInov PAG;
  /**
   * When the CurrInov page is missing, the constructor returns before initialize, so started stays
   * false.
   */
  CBRegisto_CurrInov()
	{	PAG = (Frame_CurrInov) fmeFrame.Paginas.getPage(getPagina());
		if(PAG == null)
			return;
		initialize();
	}
  
  /**
   * Skips the page lookup. p must be non-null, because initialize calls its getters at once.
   */
  CBRegisto_CurrInov(Frame_CurrInov p) {
    PAG = p;
    initialize();
  }
  
  void initialize() {
    tag = "CurrInov";
    started = true;    

    // The values {"1","0"} and the components are given in the same order: Sim first, then Nao.
    CHCampo_Opt prop_int = new CHCampo_Opt("prop_int", new String[]{"1", "0"}, this);
    prop_int.addComponent(PAG.getJCheckBox_PropInt_Sim());  
    prop_int.addComponent(PAG.getJCheckBox_PropInt_Nao());
    prop_int.dummy=PAG.jCheckBox_PropInt_Clear;
    Campos.add(prop_int);

    CHCampo_Opt tecnolog = new CHCampo_Opt("tecnolog", new String[]{"1", "0"}, this);
    tecnolog.addComponent(PAG.getJCheckBox_Tecnolog_Sim());
    tecnolog.addComponent(PAG.getJCheckBox_Tecnolog_Nao());
    tecnolog.dummy=PAG.jCheckBox_Tecnolog_Clear;
    Campos.add(tecnolog);

    CHCampo_Opt proj_idt = new CHCampo_Opt("proj_idt", new String[]{"1", "0"}, this);
    proj_idt.addComponent(PAG.getJCheckBox_ProjIDT_Sim());
    proj_idt.addComponent(PAG.getJCheckBox_ProjIDT_Nao());
    proj_idt.dummy=PAG.jCheckBox_ProjIDT_Clear;
    Campos.add(proj_idt);

    CHCampo_Opt serv_prest = new CHCampo_Opt("serv_prest", new String[]{"1", "0"}, this);
    serv_prest.addComponent(PAG.getJCheckBox_ServPrest_Sim());
    serv_prest.addComponent(PAG.getJCheckBox_ServPrest_Nao());
    serv_prest.dummy=PAG.jCheckBox_ServPrest_Clear;
    Campos.add(serv_prest);

		// The publicou field comes from a different page. If that page is absent, only this last
		// field is skipped, because the four fields above are already added.
		Frame_Certific pag = (Frame_Certific)fmeFrame.Paginas.getPage("Certific");
		if(pag == null)
			return;
    CHCampo_Opt publicou = new CHCampo_Opt("publicou", new String[]{"1", "0"}, this);
    publicou.addComponent(pag.getJCheckBox_Publicou_Sim());
    publicou.addComponent(pag.getJCheckBox_Publicou_Nao());
    publicou.dummy=pag.jCheckBox_Publicou_Clear;
    Campos.add(publicou);
  }


	/**
	 * Any non-empty answer, "0" as well as "1", leads to PropInt.validar. So the table is checked
	 * even when the answer is no.
	 */
	CHValid_Grp validar_1(CHValid_Grp err_list, String cp)
	{	String titulo = "Propriedade Intelectual";
    if(cp.length() > 0)
      titulo = titulo.concat(cp);

		if(err_list == null)
			err_list = new CHValid_Grp(this, titulo);

		extract();

		if (getByName("prop_int").isEmpty())
      err_list.add_msg(new CHValid_Msg("prop_int", "Fez registo de propriedade intelectual? - %o"));
    else 
      CBData.PropInt.validar(err_list, titulo);

    return err_list;
	}
	/**
	 * Same pattern as validar_1. An unanswered tecnolog adds one message; otherwise
	 * Tecnolog.validar adds its own under this title.
	 */
	CHValid_Grp validar_2(CHValid_Grp err_list, String cp)
	{	String titulo = "Tecnologia";
    if(cp.length() > 0)
      titulo = titulo.concat(cp);

		if(err_list == null)
			err_list = new CHValid_Grp(this, titulo);

		extract();

		if (getByName("tecnolog").isEmpty())
      err_list.add_msg(new CHValid_Msg("tecnolog", "Licenciou ou vendeu tecnologia? - %o"));
    else 
      CBData.Tecnolog.validar(err_list, titulo);

    return err_list;
	}
	/**
	 * Same pattern, for proj_idt and the ProjIDT table.
	 */
	CHValid_Grp validar_3(CHValid_Grp err_list, String cp)
	{	String titulo = "Projectos de I&DT";
    if(cp.length() > 0)
      titulo = titulo.concat(cp);

		if(err_list == null)
			err_list = new CHValid_Grp(this, titulo);

		extract();

		if (getByName("proj_idt").isEmpty())
      err_list.add_msg(new CHValid_Msg("proj_idt", "Participou em projectos de I&DT com empresas? - %o"));
    else 
      CBData.ProjIDT.validar(err_list, titulo);

    return err_list;
	}
	/**
	 * Same pattern, for serv_prest and the ServPrest table.
	 */
	CHValid_Grp validar_4(CHValid_Grp err_list, String cp)
	{	String titulo = "Serviços Técnicos e Tecnológicos";
    if(cp.length() > 0)
      titulo = titulo.concat(cp);

		if(err_list == null)
			err_list = new CHValid_Grp(this, titulo);

		extract();

		if (getByName("serv_prest").isEmpty())
      err_list.add_msg(new CHValid_Msg("serv_prest", "Prestou serviços técnicos e tecnológicos a empresas? - %o"));
    else 
      CBData.ServPrest.validar(err_list, titulo);

    return err_list;
	}
	/**
	 * Same pattern, for publicou and the Publicou table. The title keeps any cp suffix.
	 */
	CHValid_Grp validar_5(CHValid_Grp err_list, String cp)
	{	String titulo = "Publicações";
    if(cp.length() > 0)
      titulo = titulo.concat(cp);

		if(err_list == null)
			err_list = new CHValid_Grp(this, titulo);

		extract();

		if (getByName("publicou").isEmpty())
      err_list.add_msg(new CHValid_Msg("publicou", "Publicou artigos em revistas/jornais de referência científica e técnica nos últimos 3 anos? - %o"));
    else 
      CBData.Publicou.validar(err_list, titulo);

    return err_list;
	}

}
