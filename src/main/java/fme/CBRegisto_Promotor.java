/*
 * Maps the promoter identification page to named fields under the "Promotor" tag, keeps the
 * district and municipality combos consistent, and checks the required entries. initialize builds
 * the field list from the page's controls. on_update reacts to changes in those two combos, and
 * on_xml supplies the code table used when writing the coded fields. validar extracts the screen
 * values before testing them.
 */
package fme;

import java.util.Date;

class CBRegisto_Promotor extends CBRegisto {

  Frame_Promotor PAG = null;

  public String getPagina() { return("Promotor"); }

  CBRegisto_Promotor() {
    PAG = (Frame_Promotor) fmeFrame.Paginas.getPage(getPagina());
    if (PAG == null) return;
    initialize();
  }

  CBRegisto_Promotor(Frame_Promotor frame) {
    PAG = frame;
    initialize();
  }

  void initialize() {
    tag     = "Promotor";
    started = true;
    Campos.add(new CHCampo_Text ("nif", PAG.getJTextField_NIF(), CFLib.VLD_NIF));
    Campos.add(new CHCampo_Text ("nome", PAG.getJTextField_Nome(), null, this));
    Campos.add(new CHCampo_Text ("morada", PAG.getJTextField_Morada(), null));
    Campos.add(new CHCampo_Text ("localidade", PAG.getJTextField_Localidade(), null));
    Campos.add(new CHCampo_Text ("cod_postal", PAG.getJTextField_CodPostal(), CFLib.VLD_COD_POSTAL));
    Campos.add(new CHCampo_Text ("loc_postal", PAG.getJTextField_LocPostal(), null));
    // Both combos are given this registo, whose on_update links the district and municipality
    // choices.
    Campos.add(new CHCampo_Combo("distrito", "Distritos", PAG.getJComboBox_Distrito(), this));
    Campos.add(new CHCampo_Combo("concelho", "ConcelhosF1", PAG.getJComboBox_Concelho(), this));
    Campos.add(new CHCampo_Text ("telefone", PAG.getJTextField_Telefone(), null));
    Campos.add(new CHCampo_Text ("telefax", PAG.getJTextField_Telefax(), null));
    Campos.add(new CHCampo_Text ("email", PAG.getJTextField_Email(), CFLib.VLD_EMAIL));
    Campos.add(new CHCampo_Text ("url", PAG.getJTextField_Url(), null));
    Campos.add(new CHCampo_Combo("tipo_ent", "TipoEntidade", PAG.getJComboBox_TipoEnt(), this));
    Campos.add(new CHCampo_Text ("inicio_act", PAG.getJTextField_InicioAct(), CFLib.VLD_ANO, this));

    // Unlike the other option groups, this one is built without a registo and gets its values "1"
    // and "0" through setOptions.
    CHCampo_Opt opt = new CHCampo_Opt("fins_lucro");
    opt.setOptions("1","0");
    opt.addComponent(PAG.getJCheckBox_FinsLucro_Sim());
    opt.addComponent(PAG.getJCheckBox_FinsLucro_Nao());
    opt.dummy = PAG.jCheckBox_FinsLucro_Clear;
    Campos.add(opt);
  }

  /**
   * Receives the name of the changed field; only "concelho" and "distrito" are handled. A
   * municipality code starts with its two-character district code, so choosing "1106" sets the
   * district to "11".
   */
  void on_update(String colname) {

    if(colname.equals("concelho")) {
      String concelho = getByName("concelho").getStringValue();
      if(concelho.length()>0) getByName("distrito").setStringValue(concelho.substring(0,2));
    }

    if(colname.equals("distrito")) {
      String distrito = getByName("distrito").getStringValue();
      String concelho = getByName("concelho").getStringValue();
      // Clearing the district also clears the municipality and refills its combo from the whole
      // table, with no filter.
      if(distrito.length()==0) {
        getByName("concelho").setStringValue("");
        CTabelaF1 t = CTabelas.ConcelhosF1;
        t.clear_filter();
        t._populateComboBox(PAG.getJComboBox_Concelho());
      } else if(concelho.length()==0 || !distrito.equals(concelho.substring(0,2))) {
        CTabelaF1 t = CTabelas.ConcelhosF1;
        t.set_filter(3,distrito);
        t._populateComboBox(PAG.getJComboBox_Concelho());
      }
    }

  }

  /**
   * Each coded field's value goes to on_xml_d with its table, and any other tag gives an empty
   * string. Here the municipality uses Concelhos, while its combo is filled from ConcelhosF1.
   */
  String on_xml(String tag) {
    if(tag.equals("distrito" )) return(on_xml_d(tag, CTabelas.Distritos));
    if(tag.equals("concelho" )) return(on_xml_d(tag, CTabelas.Concelhos));
    if(tag.equals("tipo_ent" )) return(on_xml_d(tag, CTabelas.TipoEntidade));
    return "";
  }

  /**
   * cp is appended to the title when not empty and must not be null, since its length is read. A
   * new group is made only when err_list is null; otherwise messages go into the caller's group.
   */
  CHValid_Grp validar(CHValid_Grp err_list, String cp) {
    String titulo = "Identificação da Entidade/ Departamento";
    if (cp.length() > 0)  titulo += cp;
    if (err_list == null) err_list = new CHValid_Grp(this,titulo);

    extract();

    if (getByName("nome"      ).isEmpty()) err_list.add_msg(new CHValid_Msg("nome",    "Nome ou Designação - %o"));
    if (getByName("nif"       ).isEmpty()) err_list.add_msg(new CHValid_Msg("nif",     "N.º de Identificação Fiscal - %o"));
    if (getByName("morada"    ).isEmpty()) err_list.add_msg(new CHValid_Msg("morada",  "Morada Principal - %o"));
    if (getByName("localidade").isEmpty()) err_list.add_msg(new CHValid_Msg("localidade",  "Localidade - %o"));
    if (getByName("cod_postal").isEmpty()) err_list.add_msg(new CHValid_Msg("cod_postal",  "Código Postal - %o"));
    if (getByName("loc_postal").isEmpty()) err_list.add_msg(new CHValid_Msg("loc_postal",  "Localidade Postal - %o"));
    if (getByName("distrito"  ).isEmpty()) err_list.add_msg(new CHValid_Msg("distrito", "Distrito - %o"));
    if (getByName("concelho"  ).isEmpty()) err_list.add_msg(new CHValid_Msg("concelho", "Concelho - %o"));
    // Telefax and url are not checked, so they may be left blank.
    if (getByName("telefone"  ).isEmpty()) err_list.add_msg(new CHValid_Msg("telefone", "Telefone(s) - %o"));
    if (getByName("email"     ).isEmpty()) err_list.add_msg(new CHValid_Msg("email",    "E-mail - %o"));
    if (getByName("tipo_ent"  ).isEmpty()) err_list.add_msg(new CHValid_Msg("tipo_ent","Tipologia de Entidade - %o"));
    if (getByName("inicio_act").isEmpty()) err_list.add_msg(new CHValid_Msg("inicio_act", "Ano de Início de Actividade - %o"));
    // The year becomes a first-of-January date, so "2030" gives 2030-01-01. If that date is later
    // than now, a 'W' message asks the user to confirm the year. When parse_date gives null, no
    // warning is added.
    Date inicio_act = CFType_Data.parse_date(getByName("inicio_act").v+"-01-01");
    if(inicio_act!=null && inicio_act.after(new Date())) err_list.add_msg(new CHValid_Msg("inicio_act",'W', "Ano de Início de Actividade está correcto?"));
    if (getByName("fins_lucro" ).isEmpty()) err_list.add_msg(new CHValid_Msg("fins_lucro" ,"Fins Lucrativos - %o"));

    return err_list;
  }

}
