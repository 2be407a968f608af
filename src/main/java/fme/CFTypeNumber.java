package fme;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParsePosition;

/**
 * Numero escrito com virgula (ou ponto) decimal; v guarda o valor lido e texto o valor formatado.
 */
class CFTypeNumber extends CFType {
	DecimalFormat FMT;
	Number v;
	boolean zero = true;
	boolean sinal = false;

	CFTypeNumber() {
		this("0", true, false);
	}

	CFTypeNumber(String fmt, boolean zero, boolean sinal) {
		FMT = new DecimalFormat(fmt);
		DecimalFormatSymbols s = FMT.getDecimalFormatSymbols();
		s.setDecimalSeparator(',');
		FMT.setDecimalFormatSymbols(s);
		FMT.setGroupingUsed(false);
		// A pattern without decimals such as "0" parses integers only, so "1,5" stops at the comma
		// and fails the index check below.
		FMT.setParseIntegerOnly(FMT.getMaximumFractionDigits() == 0);
		this.zero = zero;
		this.sinal = sinal;
	}

	boolean valido(String t) {
		ParsePosition p = new ParsePosition(0);
		// "." becomes ",", so both separators are accepted. With grouping off, "1.234" is read as
		// 1,234.
		v = FMT.parse(t.replace('.', ','), p);
		// Trailing unparsed text such as "12a" rejects the value.
		if (v == null || p.getIndex() < t.length()) {
			erro = "Valor incorrecto. ";
			return false;
		}
		// && binds before ||: negatives fail unless sinal, and zero fails unless zero.
		if (v.doubleValue() < 0 && !sinal || v.doubleValue() == 0 && !zero) {
			erro = "O valor tem de ser " + (zero ? "positivo ou zero: " : "positivo: ");
			return false;
		}
		texto = FMT.format(v);
		return true;
	}

	/** Valor de um texto ja aceite; vazio ou invalido vale 0. */
	double valor(String t) {
		// valido overwrites v, texto and erro. The CFLib instances are shared, so this changes the
		// state every user of that validator sees.
		return t.trim().length() > 0 && valido(t.trim()) ? v.doubleValue() : 0;
	}

	boolean acceptKey(char c) {
		return Character.isDigit(c) || c == ',' || c == '.' || c == '-' && sinal;
	}
}
