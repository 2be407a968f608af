package fme;

import java.util.Vector;

/**
 * Grupo de mensagens de validacao: o de uma pagina (pela sua legenda) junta os grupos dos seus
 * handlers (pelo seu titulo).
 */
class CHValid_Grp {
	String titulo;
	Vector<CHValid_Msg> msgs = new Vector<CHValid_Msg>();
	Vector<CHValid_Grp> grps = new Vector<CHValid_Grp>();

	CHValid_Grp(String caption) {
		titulo = caption;
	}

	/** Grupo do handler owner; a pagina a mostrar e a que o valida. */
	CHValid_Grp(XMLDataHandler owner, String titulo) {
		// owner is not kept.
		this.titulo = titulo;
	}

	void add_msg(CHValid_Msg m) {
		msgs.add(m);
	}

	/** Um grupo sem mensagens nao se junta. */
	void add_grp(CHValid_Grp g) {
		// Null groups and groups with no messages are left out.
		if (g != null && !(g.msgs.isEmpty() && g.grps.isEmpty())) grps.add(g);
	}

	/** Uma linha {titulo do grupo de topo, titulo do grupo, mensagem} por mensagem, por ordem. */
	Vector<String[]> listar() {
		Vector<String[]> l = new Vector<String[]>();
		for (CHValid_Msg m : msgs) l.add(new String[] { titulo, titulo, m.toString() });
		for (CHValid_Grp g : grps)
			for (String[] s : g.listar()) l.add(new String[] { titulo, s[1], s[2] });
		return l;
	}
}
