/*
 * Builds one technician's curriculum form as a panel laid out by absolute bounds: a name field,
 * five wrapping text areas and a Sim/Não pair for the leadership question. The helpers label, area
 * and caixa place each widget, and the getters hand the widgets out so their values can be read
 * and written against CBData_CurrTec.
 */
package fme;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * One technician's curriculum, shown as a tab of the CurrTec_N page; CBData_CurrTec is the record
 * that holds its data.
 */
public class Frame_CurrTec extends JPanel {

	private static final long serialVersionUID = 1L;

	/**
	 * Record bound to this tab; the constructor never sets it, so it stays null until assigned
	 * from outside the class.
	 */
	CBRegisto_CurrTec CBData_CurrTec = null;

	private JTextField jTextField_Nome = null;
	private JTextArea jTextArea_FormAcad = null;
	private JTextArea jTextArea_FormProf = null;
	private JTextArea jTextArea_Funcao = null;
	private JCheckBox jCheckBox_ChefiaSim = null;
	private JCheckBox jCheckBox_ChefiaNao = null;
	/**
	 * Never added to the panel. Selecting it through the group unticks Sim and Não, which leaves
	 * the question unanswered; once one of them has been chosen, a ButtonGroup gives no other way
	 * back to neither.
	 */
	public JCheckBox jCheckBox_ChefiaClear = new JCheckBox();
	private JTextArea jTextArea_Tarefa = null;
	private JTextArea jTextArea_Passado = null;

	public Frame_CurrTec() {
		super();
		initialize();
	}

	private void initialize() {
		this.setLayout(null);
		this.setPreferredSize(new Dimension(640, 600));
		this.setBorder(BorderFactory.createEtchedBorder());

		label("Nome", 10);
		jTextField_Nome = new JTextField();
		jTextField_Nome.setBounds(new Rectangle(120, 10, 502, 18));
		jTextField_Nome.setBorder(BorderFactory.createLineBorder(Color.black));
		jTextField_Nome.setFont(fmeFrame.letra);
		this.add(jTextField_Nome, null);

		// Each area puts its label at y and its scroll pane at y+20, h pixels high. Here 38+20+60
		// ends at 118, leaving 8 pixels before the next label at 126. The last area, 448+20+130,
		// ends at 598, inside the 600-pixel preferred height.
		jTextArea_FormAcad = area("Formação Académica", 38, 60);
		jTextArea_FormProf = area("Experiência Profissional", 126, 60);
		jTextArea_Funcao = area("Função Exercida na Entidade", 214, 60);

		label("Exercício de cargo de chefia", 302);
		// Both boxes sit on the label's row at y 302, with their text to the left of the box.
		jCheckBox_ChefiaSim = caixa("Sim", 250);
		jCheckBox_ChefiaNao = caixa("Não", 320);
		// Sim, Não and the hidden Clear box share a group, so one answer at most is ticked.
		ButtonGroup chefia = new ButtonGroup();
		chefia.add(jCheckBox_ChefiaSim);
		chefia.add(jCheckBox_ChefiaNao);
		chefia.add(jCheckBox_ChefiaClear);

		jTextArea_Tarefa = area("Projectos em que participou", 330, 90);
		jTextArea_Passado = area("Conhecimentos e experiência profissionais", 448, 130);
	}

	private void label(String texto, int y) {
		JLabel l = new JLabel(texto);
		l.setBounds(new Rectangle(12, y, 300, 18));
		l.setFont(fmeFrame.letra_bold);
		this.add(l, null);
	}

	/** A labelled text area at y, h pixels high. */
	private JTextArea area(String titulo, int y, int h) {
		label(titulo, y);
		JTextArea a = new JTextArea();
		a.setFont(fmeFrame.letra);
		a.setLineWrap(true);
		a.setWrapStyleWord(true);
		a.setMargin(new Insets(3, 3, 3, 3));
		JScrollPane s = new JScrollPane(a);
		s.setBounds(new Rectangle(12, y + 20, 610, h));
		s.setBorder(BorderFactory.createLineBorder(Color.black));
		this.add(s, null);
		return a;
	}

	private JCheckBox caixa(String texto, int x) {
		JCheckBox c = new JCheckBox(texto);
		c.setBounds(new Rectangle(x, 302, 60, 18));
		c.setHorizontalTextPosition(SwingConstants.LEFT);
		c.setHorizontalAlignment(SwingConstants.RIGHT);
		c.setFont(fmeFrame.letra);
		this.add(c, null);
		return c;
	}

	public JTextField getJTextField_Nome() { return jTextField_Nome; }

	public JTextArea getJTextArea_FormAcad() { return jTextArea_FormAcad; }

	public JTextArea getJTextArea_FormProf() { return jTextArea_FormProf; }

	public JTextArea getJTextArea_Funcao() { return jTextArea_Funcao; }

	public JCheckBox getJCheckBox_ChefiaSim() { return jCheckBox_ChefiaSim; }

	public JCheckBox getJCheckBox_ChefiaNao() { return jCheckBox_ChefiaNao; }

	public JTextArea getJTextArea_Tarefa() { return jTextArea_Tarefa; }

	public JTextArea getJTextArea_Passado() { return jTextArea_Passado; }
}
