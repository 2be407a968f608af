/*
 * Keeps the staff headcount by qualification level on the Promotor page. It has eight fixed level
 * rows with counts of women and men, plus a non-editable total row. Each edit recomputes that
 * row's total column and then reruns the auto-calculated sum in row 8, whose index is held in
 * soma. validar reads the grand total and requires it to be non-zero when activity started no
 * later than the year before ano_cand.
 */
package fme;

class CBTabela_NivQual extends CBTabela {
	public String getPagina() {return "Promotor";}
	
	Frame_Promotor PAG;
	/**
	 * Index of the total row, set to 8 by initialize.
	 */
	int soma=-1;

	CBTabela_NivQual() {
		PAG=(Frame_Promotor) fmeFrame.Paginas.getPage(getPagina());
		if (PAG==null) return;
		initialize();		
	}

	CBTabela_NivQual(Frame_Promotor p) {
		PAG=p;
		initialize();		
	}

	void initialize() {

		tag="NivQual";
		started=true;

		// === Init da tabela ==========================
		cols=new CHTabColModel[5];
		cols[0]=new CHTabColModel("nivel", null,       true,false,false, null);
		cols[1]=new CHTabColModel("nivel_d",   "Nível de Qualificação",false,false, true, null);
		cols[2]=new CHTabColModel("mulheres",  "Mulheres",true,true, true, CFLib.VLD_INT);
		cols[3]=new CHTabColModel("homens",      "Homens",true,true, true, CFLib.VLD_INT);
		cols[4]=new CHTabColModel("total",     "Total",false,false, true, CFLib.VLD_INT);
		init_dados(9);
		init_handler(new CHTabQuadro(),PAG.getJTable_NivQual());
		PAG.getJTable_NivQual().addKeyListener(new TableKeyListener(this));
		handler.width=PAG.getJScrollPane_NivQual().getWidth()-1;
		
		handler.set_col(1, 0.55, null);
		handler.set_col_text(2, 0.15,"R");
		handler.set_col_text(3, 0.15,"R");
		handler.set_col_text(4, 0.15,"R");
		keyCol=0;
		
		((CHTabQuadro)handler).start_rows();
		(dados.elementAt(0))[0]="01";
		(dados.elementAt(1))[0]="02";
		(dados.elementAt(2))[0]="03";
		(dados.elementAt(3))[0]="04";
		(dados.elementAt(4))[0]="05";
		(dados.elementAt(5))[0]="06";
		(dados.elementAt(6))[0]="07";
		(dados.elementAt(7))[0]="08";
		(dados.elementAt(8))[0]="--";

		(dados.elementAt(0))[1]="Nível I - Inferior ao 1º Ciclo do Ensino Básico";
		(dados.elementAt(1))[1]="Nível II - 1º, 2º ou 3º Ciclo do Ensino Básico";
		(dados.elementAt(2))[1]="Nível III - Ensino Secundário";
		(dados.elementAt(3))[1]="Nível IV - Ensino Pós-Secundário não Superior";
		(dados.elementAt(4))[1]="Nível V - Ensino Superior - Bacharelato";
		(dados.elementAt(5))[1]="Nível VI - Ensino Superior - Licenciatura";
		(dados.elementAt(6))[1]="Nível VII - Ensino Superior - Mestrado";
		(dados.elementAt(7))[1]="Nível VIII - Ensino Superior - Doutoramento";
		(dados.elementAt(8))[1]="Total";
		
		
		// Row 8 sums rows 0 to 7 by relative offsets and cannot be edited, so the grand total is
		// derived rather than typed.
		soma=8;
		((CHTabQuadro)handler).row_autocalc[soma]="$soma(+0,+1,+2,+3,+4,+5,+6,+7)";
		((CHTabQuadro)handler).row_editable[soma]=false;
		
	}

	@Override
	void on_update(String colname, int nRow, String v) {
		// The row total is recomputed on any column change, whatever colname is. Example: 3 women
		// and 5 men store "8" in total, and autocalc then refreshes row 8 from the updated row
		// totals.
		int mulheres=_lib.numUnNull((dados.elementAt(nRow))[getColIndex("mulheres")]);
		int homens=_lib.numUnNull((dados.elementAt(nRow))[getColIndex("homens")]);
		(dados.elementAt(nRow))[getColIndex("total")]=Integer.toString(homens+mulheres);
		autocalc();
		handler.j.repaint();
	}

	CHValid_Grp validar(CHValid_Grp err_list,String cp) {
    String titulo="Distribuição da Equipa de Pessoal da Entidade a Qualificar por Níveis de Habilitações";
    if (cp.length()>0) titulo+=cp;
  
    // cria novo erro se ainda não existe,
    // se já exista erro criado não cria novo,
    // apenas o adiciona mais incompletos se os houver
    if (err_list==null) err_list=new CHValid_Grp(this,titulo);
    
    // se o início de actividade for anterior ou igual a ano_cand-1 ==> validar
  	String total=getColValue("total",soma);
  	// An empty grand total counts as zero.
  	int t=total.length()==0?0:Integer.parseInt(total);
		int ano_cand= (int)CBData.Params.getByName("ano_cand").valueAsDouble();
  	int ano=ano_cand;
    String v=CBData.Promotor.getByName("inicio_act").v;
    if (v.length()==4) ano=Integer.parseInt(v);
    // Example: ano_cand 2015 with inicio_act 2014 or earlier requires a non-zero total. An
    // inicio_act of 2015, or a value that is not four characters long, skips the check.
    if (ano<=ano_cand-1) if (t==0) err_list.add_msg(new CHValid_Msg("niv_qual","%o"));
    
    return err_list;
	}
	

}
