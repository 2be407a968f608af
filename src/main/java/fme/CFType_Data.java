package fme;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Data no formato aaaa-mm-dd.
 */
class CFType_Data extends CFType {
	CFType_Data() {
		super(null, "Data incorrecta (aaaa-mm-dd): ");
	}

	/** A data de s, ou null se s nao for uma data aaaa-mm-dd. */
	static Date parse_date(String s) {
		// The pattern check comes first because parsing with a ParsePosition ignores trailing
		// text; non-lenient parsing rejects impossible months and days.
		if (!s.matches("\\d{4}-\\d{2}-\\d{2}")) return null;
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
		f.setLenient(false);
		return f.parse(s, new ParsePosition(0));
	}

	boolean valido(String t) {
		return parse_date(t) != null;
	}

	boolean acceptKey(char c) {
		return Character.isDigit(c) || c == '-';
	}
}
