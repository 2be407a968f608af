/*
 * Builds the nine-row financial-data grid of the SitFinanc page, with one value column for each of
 * three years: the candidacy year minus two, minus one, and the year itself. It also checks that
 * grid for completeness. initialize sets the row codes, labels, separator rows and per-row
 * validators, then registers for ano_cand changes so on_external_update can rename the three year
 * headers. validar reads ano_cand and the promoter's inicio_act to decide which year columns must
 * be filled. It reports each incomplete non-separator row into a shared error group.
 */
package fme;

class CBTabela_DadosFin extends CBTabela {
	public String getPagina() {return "SitFinanc";}

	Frame_SitFinanc PAG;

	CBTabela_DadosFin() {
		// If the SitFinanc page is not registered, initialize is never run and PAG remains null.
		PAG=(Frame_SitFinanc) fmeFrame.Paginas.getPage(getPagina());
		if (PAG==null) return;
		initialize();		
	}
	
	CBTabela_DadosFin(Frame_SitFinanc p) {
		PAG=p;
		initialize();		
	}
	
	void initialize() {

		tag="DadosFin";
		started=true;

		// === Init da tabela ==========================
		cols=new CHTabColModel[5];
			cols[0]=new CHTabColModel("rubrica",    "Rubrica (Id)",true,  false,false,null);
			cols[1]=new CHTabColModel("rubrica_d",  "Rubrica",false,false, true,  null);
			// The three value columns start with the headers -2, -1 and 0; on_external_update
			// replaces them with real years once ano_cand is known.
			cols[2]=new CHTabColModel("val_p2",     "-2",    true,    true, true,  CFLib.VLD_VALOR_S0);
			cols[3]=new CHTabColModel("val_p1",     "-1",    true,    true, true,  CFLib.VLD_VALOR_S0);
			cols[4]=new CHTabColModel("val_0",      "0",   true,    true, true,  CFLib.VLD_VALOR_S0);
			init_dados(9);
			init_handler(new CHTabQuadro(), PAG.getJTable_DadosFin());
			PAG.getJTable_DadosFin().addKeyListener(new TableKeyListener(this));
			handler.width=PAG.getJScrollPane_DadosFin().getWidth()-3;
			handler.set_col(1, 0.55, null);
			handler.set_col_text(2, 0.15,"R");
			handler.set_col_text(3, 0.15,"R");
			handler.set_col_text(4, 0.15,"R");
			
			((CHTabQuadro)handler).start_rows();
			((CHTabQuadro)handler).row_editable[2]=false;
			((CHTabQuadro)handler).row_editable[6]=false;
			
			((CHTabQuadro)handler).row_vld[0]=CFLib.VLD_VALOR_0;
			((CHTabQuadro)handler).row_vld[1]=CFLib.VLD_VALOR_0;
			((CHTabQuadro)handler).row_vld[3]=CFLib.VLD_VALOR_0;
			((CHTabQuadro)handler).row_vld[4]=CFLib.VLD_VALOR_0;
			((CHTabQuadro)handler).row_vld[5]=CFLib.VLD_VALOR_0;
			((CHTabQuadro)handler).row_vld[7]=CFLib.VLD_VALOR_0;
			keyCol=0;

			(dados.elementAt(0))[0]="01";
			(dados.elementAt(1))[0]="02";
			(dados.elementAt(2))[0]="--";
			(dados.elementAt(3))[0]="11";
			(dados.elementAt(4))[0]="12";
			(dados.elementAt(5))[0]="13";
			(dados.elementAt(6))[0]="--";
			(dados.elementAt(7))[0]="21";
			(dados.elementAt(8))[0]="22";

			(dados.elementAt(0))[1]="Activo Líquido total";
			(dados.elementAt(1))[1]="Capital Próprio total";
			(dados.elementAt(2))[1]="";
			(dados.elementAt(3))[1]="Total das Vendas+Prestação de Serviços (ou Receitas Totais) (a)";
			(dados.elementAt(4))[1]="Vendas+Prestação de Serviços às Empresas (ou Receitas) (a)";
			(dados.elementAt(5))[1]="<html>Vendas+Prestação de Serviços às Empresas relativas às Áreas<br>de Qualificação da Entidade (ou Receitas) (a) (b)</html>";
			(dados.elementAt(6))[1]="";
			(dados.elementAt(7))[1]="Custos com o Pessoal";
			(dados.elementAt(8))[1]="Resultados Líquidos do Exercício";

			// Row 5 needs a taller height because its label is two-line HTML.
			PAG.getJTable_DadosFin().setRowHeight(5,32);
		
		// mudança de ano
		CBData.Params.bind_ano_cand_update(this);
		
	}

	@Override
	public void on_external_update(String tag) {
		if (!started) return; // ainda não construído
		if (tag.equals("ano_cand")) {
			// Example: ano_cand 2015 renames the value headers to 2013, 2014 and 2015.
			int ano = (int)CBData.Params.getByName("ano_cand").valueAsDouble();
			cols[2].col_name=Integer.toString(ano-2);
			cols[3].col_name=Integer.toString(ano-1);
			cols[4].col_name=Integer.toString(ano);
			handler.repaint_col_names();
		}
	}
	
	
	
	CHValid_Grp validar(CHValid_Grp err_list,String cp) {
    String titulo="Dados Financeiros e Económicos";
    if (cp.length()>0) titulo+=cp;
  
    // cria novo erro se ainda não existe,
    // se já exista erro criado não cria novo,
    // apenas o adiciona mais incompletos se os houver
    if (err_list==null) err_list=new CHValid_Grp(this,titulo);

  	// ano_candidatura -2 , só se o início de actividade for anterior ou igual ao ano_candidatura -2  => validar campo  de ano_candidatura -2
  	int ano_cand=  (int)CBData.Params.getByName("ano_cand").valueAsDouble();
  	int ano=ano_cand;
    String v=CBData.Promotor.getByName("inicio_act").v;
    // Only a four-character inicio_act is taken as a year; otherwise ano equals ano_cand and
    // neither earlier year column is checked.
    if (v.length()==4) ano=Integer.parseInt(v);
    // The mask has one character per column, indexed like cols, and 'R' marks rubrica_d and val_0
    // for the completeness check. Example: ano_cand 2015 and inicio_act 2014 give "-R-RR", which
    // adds val_p1; inicio_act 2013 or earlier gives "-RRRR".
    StringBuffer mask=new StringBuffer("-R--R");
    if (ano<=ano_cand-2) mask.setCharAt( getColIndex("val_p2"), 'R');
    if (ano<=ano_cand-1) mask.setCharAt( getColIndex("val_p1"), 'R');
    for (int j=0;j< dados.size();j++) {
    	if (j==2 || j==6) continue; // pula linhas separadoras
      String l=getColValue("rubrica_d",j);
      // The HTML markup is stripped so that the two-line label of row 5 reads as one plain line in
      // the error message.
      l=l.replaceAll("<br>", " ");
      l=l.replaceAll("<html>", "");
      l=l.replaceAll("</html>", "");
      TabError e[]=isIncompletAll(j,mask.toString());
      for (int ii=0;e!=null && ii<e.length;ii++) 
      	err_list.add_msg(new CHValid_Msg("incomplet",e[ii].msg(l+": %T - %o")));
			}
    
    return err_list;
	}
	
}
