package fme;

/**
 * Mensagem de validacao sobre um campo: erro ('E') ou aviso ('W'); %o le-se "Preenchimento
 * obrigatório".
 */
class CHValid_Msg {
	String campo;
	char tipo;
	String msg;

	CHValid_Msg(String campo, String msg) {
		// Without a type, the message is an error.
		this(campo, 'E', msg);
	}

	CHValid_Msg(String campo, char tipo, String msg) {
		this.campo = campo;
		this.tipo = tipo;
		// %o is expanded once, here; msg always holds the expanded text.
		this.msg = msg.replace("%o", "Preenchimento obrigatório");
	}

	public String toString() {
		// Any type other than 'W' is shown as a plain message.
		return tipo == 'W' ? "Aviso: " + msg : msg;
	}
}
