/*
 * Builds a fixed-layout Swing internal frame that shows one form page in four bordered panels
 * stacked top to bottom: the entity's identification fields, a table of specialisation domains
 * with add, insert and delete buttons, the contact person's fields, and a table of staff by
 * qualification level. Each component is created lazily by its getter, and the constructor
 * triggers the whole tree through initialize and getJContentPane, so every getter has run once
 * before the frame is shown. The data itself lives in CBData.Promotor, Dominios, Contacto and
 * NivQual. The page clears, validates and prints by delegating to those groups and to a CHPrint
 * handler, and it looks up its caption by the tag given in set_params.
 */
package fme;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

/**
 * All panels use null layouts, so every child is placed by its Rectangle alone. Form rows are 18
 * pixels high and sit 25 pixels apart (y = 36, 61, 86 and so on). Most right-hand fields end at x
 * = 623, so a widened control must be checked against its neighbours by hand.
 */
public class Frame_Promotor extends JInternalFrame implements Pagina_Base {
	private static final long serialVersionUID = 1L;

	/**
	 * Assigned only by print_page, which builds a new handler on each call. print dereferences it,
	 * so print_page must run before any call to print.
	 */
	CHPrint print_handler;
	
	private JPanel jContentPane = null;
	private JLabel jLabel_Titulo = null;
	private JLabel jLabel_QREN = null;

	private JPanel jPanel_Promotor = null;
	private JLabel jLabel_Promotor = null;
	private JLabel jLabel_Nome = null;
	private JTextField jTextField_Nome = null;
	private JLabel jLabel_NIF = null;
	private JTextField jTextField_NIF = null;
	private JLabel jLabel_Morada = null;
	private JTextField jTextField_Morada = null;
	private JLabel jLabel_Localidade = null;
	private JTextField jTextField_Localidade = null;
	private JLabel jLabel_CodPostal = null;
	private JTextField jTextField_CodPostal = null;
	private JTextField jTextField_LocPostal = null;
	private JLabel jLabel_Distrito = null;
	private SteppedComboBox jComboBox_Distrito = null;
	private JLabel jLabel_Concelho = null;
	private SteppedComboBox jComboBox_Concelho = null;
	private JLabel jLabel_Telefone = null;
	private JTextField jTextField_Telefone = null;
	private JLabel jLabel_Telefax = null;
	private JTextField jTextField_Telefax = null;
	private JLabel jLabel_Email = null;
	private JTextField jTextField_Email = null;
	private JLabel jLabel_Url = null;
	private JTextField jTextField_Url = null;
	private JLabel jLabel_TipoEnt = null;
	private SteppedComboBox jComboBox_TipoEnt = null;
	private JLabel jLabel_FinsLucro = null;
	private JCheckBox jCheckBox_FinsLucro_Sim = null;
	private JCheckBox jCheckBox_FinsLucro_Nao = null;
	/**
	 * This box is placed on no panel; it only joins the FinsLucro button group. Because a
	 * ButtonGroup keeps at most one member selected, selecting this hidden box deselects both Sim
	 * and Não, leaving the visible pair blank.
	 */
	public JCheckBox jCheckBox_FinsLucro_Clear = new JCheckBox();	
	private ButtonGroup jButtonGroup_FinsLucro = null;
	private JLabel jLabel_InicioAct = null;
	private JFormattedTextField jTextField_InicioAct = null;

	private JPanel jPanel_Dominios = null;
	private JLabel jLabel_Dominios = null;
	private JScrollPane jScrollPane_Dominios = null;
	private JTable_Tip jTable_Dominios = null;
	private JButton jButton_DominiosAdd = null;
	private JButton jButton_DominiosIns = null;
	private JButton jButton_DominiosDel = null;

	private JPanel jPanel_Contacto = null;
	private JLabel jLabel_Contacto = null;
	private JLabel jLabel_CNome = null;
	private JTextField jTextField_CNome = null;
	private JLabel jLabel_CFuncao = null;
	private JTextField jTextField_CFuncao = null;
	private JLabel jLabel_CTelefone = null;
	private JTextField jTextField_CTelefone = null;
	private JLabel jLabel_CEmail = null;
	private JTextField jTextField_CEmail = null;

	private JPanel jPanel_NivQual = null;
	private JLabel jLabel_NivQual = null;
	private JScrollPane jScrollPane_NivQual = null;
	private JTable_Tip jTable_NivQual = null;
	private JLabel jLabel_NivQual_nota = null;
	
	/**
	 * Empty until set_params runs. Both print_page and validar_pg pass it to
	 * fmeFrame.Paginas.getCaption, so a page printed or validated before set_params looks its
	 * caption up with an empty key.
	 */
	public String tag = "";

	/**
	 * initialize builds the whole component tree here, so all fields below are non-null once
	 * construction returns.
	 */
	public Frame_Promotor() {
		super();
		initialize();
	}
	
	/**
	 * Moves c up by n pixels while keeping its x, width and height. For example, jPanel_Promotor
	 * at y = 50 with n = 30 ends at y = 20.
	 */
	void up_component(Component c,int n){
		Rectangle r;
		r = c.getBounds();
		r.y -= n;
		c.setBounds(r);
	}
	/**
	 * Hides the title and logo, which occupy roughly y = 5 to 40, and pulls the four panels up 30
	 * pixels into the freed space. Each call shifts the panels again, so a second call would move
	 * them 60 pixels in total.
	 */
	public void tirar_titulo() {
		jLabel_Titulo.setVisible(false);
		jLabel_QREN.setVisible(false);
		up_component(jPanel_Promotor,30);
		up_component(jPanel_Contacto,30);
		up_component(jPanel_Dominios,30);
		up_component(jPanel_NivQual,30);
	}
	/**
	 * Returns a constant instead of the size set in initialize (670x1500). The height 885 leaves
	 * 10 pixels below the last panel, which ends at 610 + 265 = 875. Any caller using getSize sees
	 * this fixed page size.
	 */
	public Dimension getSize() {
		return new Dimension(660, 885);
	}
	/**
	 * Only the tag is kept; the params map is ignored by this page.
	 */
	public void set_params(String _tag,HashMap params) {
		tag = _tag;
	}
	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		// This is the frame's real bounds size. It is larger than the constant that the overridden
		// getSize reports.
		this.setSize(670,1500);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		// The content pane was already given a null layout in getJContentPane; this keeps absolute
		// positioning in force after setContentPane.
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		// The title label and logo are created before the pane. Each panel getter then builds its
		// own subtree on first call, so this single pass creates every component on the page.
		if (jContentPane == null) {
			jLabel_Titulo = new JLabel();
			jLabel_Titulo.setBounds(new Rectangle(15, 10, 555, 30));
			jLabel_Titulo.setBorder(BorderFactory.createEtchedBorder());
			jLabel_Titulo.setText("   CARACTERIZAÇÃO DA ENTIDADE/ DEPARTAMENTO");
			jLabel_Titulo.setFont(fmeFrame.letra_titulo);
			jLabel_QREN = new JLabel();
			jLabel_QREN.setIcon(fmeFrame.logoPagina);
			jLabel_QREN.setBounds(new Rectangle(578, 5, 76, 35));
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
			jContentPane.setSize(new Dimension(700, 1200));
			jContentPane.add(jLabel_Titulo, null);
			jContentPane.add(jLabel_QREN, null);
			// Panels are added in screen order, top to bottom: Promotor y = 50, Dominios 328,
			// Contacto 508, NivQual 610. Each starts about 10 pixels below the previous one's
			// bottom edge (317, 498, 600).
			jContentPane.add(getJPanel_Promotor(), null);
			jContentPane.add(getJPanel_Dominios(), null);
			jContentPane.add(getJPanel_Contacto(), null);
			jContentPane.add(getJPanel_NivQual(), null);
		}
		return jContentPane;
	}

	/**
	 * This method initializes jPanel_Promotor	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_Promotor() {
		if (jPanel_Promotor == null) {
			jLabel_Promotor = new JLabel();
			jLabel_Promotor.setText("Identificação da Entidade/ Departamento");
			jLabel_Promotor.setBounds(new Rectangle(12, 4, 500, 18));
			jLabel_Promotor.setFont(fmeFrame.letra_bold);
			jLabel_Nome = new JLabel();
			jLabel_Nome.setBounds(new Rectangle(17, 36, 142, 18));
			jLabel_Nome.setText("Nome ou Designação");
			jLabel_Nome.setFont(fmeFrame.letra);
			jLabel_NIF = new JLabel();
			jLabel_NIF.setBounds(new Rectangle(17, 61, 142, 18));
			jLabel_NIF.setText("N.º de Identificação Fiscal");
			jLabel_NIF.setFont(fmeFrame.letra);
			jLabel_Morada = new JLabel();
			jLabel_Morada.setBounds(new Rectangle(17, 86, 83, 18));
			jLabel_Morada.setText("Morada Principal");
			jLabel_Morada.setFont(fmeFrame.letra);
			jLabel_Localidade = new JLabel();
			jLabel_Localidade.setBounds(new Rectangle(17, 111, 83, 18));
			jLabel_Localidade.setText("Localidade");
			jLabel_Localidade.setFont(fmeFrame.letra);
			jLabel_CodPostal = new JLabel();
			jLabel_CodPostal.setBounds(new Rectangle(326, 111, 83, 18));
			jLabel_CodPostal.setText("Código Postal");
			jLabel_CodPostal.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabel_CodPostal.setFont(fmeFrame.letra);
			jLabel_Distrito = new JLabel();
			jLabel_Distrito.setBounds(new Rectangle(17, 136, 84, 18));
			jLabel_Distrito.setText("Distrito");
			jLabel_Distrito.setFont(fmeFrame.letra);
			jLabel_Concelho = new JLabel();
			jLabel_Concelho.setBounds(new Rectangle(326, 136, 83, 18));
			jLabel_Concelho.setText("Concelho");
			jLabel_Concelho.setFont(fmeFrame.letra);
			jLabel_Concelho.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabel_Telefone = new JLabel();
			jLabel_Telefone.setBounds(new Rectangle(17, 161, 85, 18));
			jLabel_Telefone.setText("Telefone(s)");
			jLabel_Telefone.setFont(fmeFrame.letra);
			jLabel_Email = new JLabel();
			jLabel_Email.setBounds(new Rectangle(325, 161, 83, 18));
			jLabel_Email.setText("E-mail");
			jLabel_Email.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabel_Email.setFont(fmeFrame.letra);
			jLabel_Telefax = new JLabel();
			jLabel_Telefax.setBounds(new Rectangle(17, 186, 84, 18));
			jLabel_Telefax.setText("Telefax");
			jLabel_Telefax.setFont(fmeFrame.letra);
			jLabel_Url = new JLabel();
			jLabel_Url.setBounds(new Rectangle(324, 186, 84, 18));
			jLabel_Url.setText("URL");
			jLabel_Url.setFont(fmeFrame.letra);
			jLabel_Url.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabel_TipoEnt = new JLabel();
			jLabel_TipoEnt.setBounds(new Rectangle(17, 211, 133, 18));
			jLabel_TipoEnt.setText("Tipologia de Entidade");
			jLabel_TipoEnt.setFont(fmeFrame.letra);
			jLabel_FinsLucro = new JLabel();
			jLabel_FinsLucro.setBounds(new Rectangle(326, 236, 82, 18));
			jLabel_FinsLucro.setText("Fins Lucrativos");
			jLabel_FinsLucro.setFont(fmeFrame.letra);
			jLabel_FinsLucro.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabel_InicioAct = new JLabel();
			jLabel_InicioAct.setBounds(new Rectangle(17, 236, 133, 18));
			jLabel_InicioAct.setText("Ano de Início de Actividade");
			jLabel_InicioAct.setFont(fmeFrame.letra);
			jPanel_Promotor = new JPanel();
			jPanel_Promotor.setLayout(null);
			// The panel spans y = 50 to 317 and shares x = 15 and width 640 with the other three
			// panels.
			jPanel_Promotor.setBounds(new Rectangle(15, 50, 640, 267));
			jPanel_Promotor.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Promotor.add(jLabel_Promotor, null);
			jPanel_Promotor.add(jLabel_Nome, null);
			jPanel_Promotor.add(getJTextField_Nome(), null);
			jPanel_Promotor.add(jLabel_NIF, null);
			jPanel_Promotor.add(getJTextField_NIF(), null);
			jPanel_Promotor.add(jLabel_Morada, null);
			jPanel_Promotor.add(getJTextField_Morada(), null);
			jPanel_Promotor.add(jLabel_Localidade, null);
			jPanel_Promotor.add(getJTextField_Localidade(), null);
			jPanel_Promotor.add(jLabel_CodPostal, null);
			jPanel_Promotor.add(getJTextField_CodPostal(), null);
			jPanel_Promotor.add(getJTextField_LocPostal(), null);
			jPanel_Promotor.add(jLabel_Distrito, null);
			jPanel_Promotor.add(getJComboBox_Distrito(), null);
			jPanel_Promotor.add(jLabel_Concelho, null);
			jPanel_Promotor.add(getJComboBox_Concelho(), null);
			jPanel_Promotor.add(jLabel_Telefone, null);
			jPanel_Promotor.add(getJTextField_Telefone(), null);
			jPanel_Promotor.add(jLabel_Telefax, null);
			jPanel_Promotor.add(getJTextField_Telefax(), null);
			jPanel_Promotor.add(jLabel_Email, null);
			jPanel_Promotor.add(getJTextField_Email(), null);
			jPanel_Promotor.add(jLabel_Url, null);
			jPanel_Promotor.add(getJTextField_Url(), null);
			jPanel_Promotor.add(jLabel_TipoEnt, null);
			jPanel_Promotor.add(getJComboBox_TipoEnt(), null);
			jPanel_Promotor.add(jLabel_FinsLucro, null);
			jPanel_Promotor.add(getJCheckBox_FinsLucro_Sim(), null);
			jPanel_Promotor.add(getJCheckBox_FinsLucro_Nao(), null);
			// Must run after the two checkbox getters above. It reads jCheckBox_FinsLucro_Sim and
			// jCheckBox_FinsLucro_Nao directly rather than through their getters, so calling it
			// earlier would group null fields. The ButtonGroup is not a component and is not added
			// to the panel.
			getJButtonGroup_FinsLucro();
			jPanel_Promotor.add(jLabel_InicioAct, null);
			jPanel_Promotor.add(getJTextField_InicioAct(), null);
		}
		return jPanel_Promotor;
	}

	/**
	 * This method initializes jTextField_NIF	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_NIF() {
		if (jTextField_NIF == null) {
			jTextField_NIF = new JTextField();
			// All text fields on this page share the same pattern: an 18-pixel height, a black
			// line border and the fmeFrame.letra font. Only the Rectangle differs.
			jTextField_NIF.setBounds(new Rectangle(160, 61, 80, 18));
			jTextField_NIF.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_NIF.setFont(fmeFrame.letra);
		}
		return jTextField_NIF;
	}

	/**
	 * This method initializes jTextField_Nome	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_Nome() {
		if (jTextField_Nome == null) {
			jTextField_Nome = new JTextField();
			// Starts at x = 160, after the wider labels, and ends at 160 + 463 = 623, the common
			// right edge.
			jTextField_Nome.setBounds(new Rectangle(160, 36, 463, 18));
			jTextField_Nome.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_Nome.setFont(fmeFrame.letra);
		}
		return jTextField_Nome;
	}

	/**
	 * This method initializes jTextField_Morada	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_Morada() {
		if (jTextField_Morada == null) {
			jTextField_Morada = new JTextField();
			// Starts at x = 100 because "Morada Principal" fits the 83-pixel label column; 100 +
			// 523 = 623.
			jTextField_Morada.setBounds(new Rectangle(100, 86, 523, 18));
			jTextField_Morada.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_Morada.setFont(fmeFrame.letra);
		}
		return jTextField_Morada;
	}

	/**
	 * This method initializes jTextField_Localidade	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_Localidade() {
		if (jTextField_Localidade == null) {
			jTextField_Localidade = new JTextField();
			jTextField_Localidade.setBounds(new Rectangle(100, 111, 210, 18));
			jTextField_Localidade.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_Localidade.setFont(fmeFrame.letra);
		}
		return jTextField_Localidade;
	}

	/**
	 * This method initializes jTextField_CodPostal	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_CodPostal() {
		if (jTextField_CodPostal == null) {
			jTextField_CodPostal = new JTextField();
			// The postal code field (412 to 472) and LocPostal (477 to 623) share one row.
			// Together they end at the same right edge as the single right-column fields.
			jTextField_CodPostal.setBounds(new Rectangle(412, 111, 60, 18));
			jTextField_CodPostal.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_CodPostal.setFont(fmeFrame.letra);
		}
		return jTextField_CodPostal;
	}

	/**
	 * This method initializes jTextField_LocPostal	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_LocPostal() {
		if (jTextField_LocPostal == null) {
			jTextField_LocPostal = new JTextField();
			jTextField_LocPostal.setBounds(new Rectangle(477, 111, 146, 18));
			jTextField_LocPostal.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_LocPostal.setFont(fmeFrame.letra);
		}
		return jTextField_LocPostal;
	}

	/**
	 * This method initializes jComboBox_Distrito	
	 * 	
	 * @return javax.swing.JComboBox	
	 */
	public JComboBox getJComboBox_Distrito() {
		if (jComboBox_Distrito == null) {
			jComboBox_Distrito = new SteppedComboBox();
			jComboBox_Distrito.setBounds(new Rectangle(100, 136, 210, 18));
			jComboBox_Distrito.setBorder(BorderFactory.createLineBorder(Color.black));
			jComboBox_Distrito.setFont(fmeFrame.letra);
			jComboBox_Distrito.setBackground(Color.white);
			// An ActionEvent fires on each selection change, including changes made in code, and
			// each one triggers vldOnline on the "distrito" field of CBData.Promotor. Any
			// exception from the lookup or the check is discarded, so nothing escapes into the
			// event thread.
			jComboBox_Distrito.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					try {
						CBData.Promotor.getByName("distrito").vldOnline();
					} catch (Exception e1) {
					}
				}
			});
		}
		return jComboBox_Distrito;
	}

	/**
	 * This method initializes jComboBox_Concelho	
	 * 	
	 * @return javax.swing.JComboBox	
	 */
	public JComboBox getJComboBox_Concelho() {
		if (jComboBox_Concelho == null) {
			jComboBox_Concelho = new SteppedComboBox();
			jComboBox_Concelho.setPopupWidth(210);
			jComboBox_Concelho.setBorder(BorderFactory.createLineBorder(Color.black));
			jComboBox_Concelho.setBounds(new Rectangle(412, 136, 211, 18));
			jComboBox_Concelho.setFont(fmeFrame.letra);
			jComboBox_Concelho.setBackground(Color.white);
			// Same pattern as the district box, but it re-checks the "concelho" field of
			// CBData.Promotor on each selection change and discards any exception.
			jComboBox_Concelho.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					try {
						CBData.Promotor.getByName("concelho").vldOnline();
					} catch (Exception e1) {
					}
				}
			});
		}
		return jComboBox_Concelho;
	}

	/**
	 * This method initializes jTextField_Telefone	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_Telefone() {
		if (jTextField_Telefone == null) {
			jTextField_Telefone = new JTextField();
			jTextField_Telefone.setBounds(new Rectangle(100, 161, 210, 18));
			jTextField_Telefone.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_Telefone.setFont(fmeFrame.letra);
		}
		return jTextField_Telefone;
	}

	/**
	 * This method initializes jTextField_Telefax	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_Telefax() {
		if (jTextField_Telefax == null) {
			jTextField_Telefax = new JTextField();
			jTextField_Telefax.setBounds(new Rectangle(100, 186, 210, 18));
			jTextField_Telefax.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_Telefax.setFont(fmeFrame.letra);
		}
		return jTextField_Telefax;
	}

	/**
	 * This method initializes jTextField_Email	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_Email() {
		if (jTextField_Email == null) {
			jTextField_Email = new JTextField();
			jTextField_Email.setBounds(new Rectangle(412, 161, 211, 18));
			jTextField_Email.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_Email.setFont(fmeFrame.letra);
		}
		return jTextField_Email;
	}

	/**
	 * This method initializes jTextField_Url	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_Url() {
		if (jTextField_Url == null) {
			jTextField_Url = new JTextField();
			jTextField_Url.setBounds(new Rectangle(412, 186, 211, 18));
			jTextField_Url.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_Url.setFont(fmeFrame.letra);
		}
		return jTextField_Url;
	}

	/**
	 * This method initializes jComboBox_TipoEnt	
	 * 	
	 * @return javax.swing.JComboBox	
	 */
	public JComboBox getJComboBox_TipoEnt() {
		if (jComboBox_TipoEnt == null) {
			jComboBox_TipoEnt = new SteppedComboBox();
			// Starts at x = 155 to clear the 133-pixel label and stretches to 623. Unlike the
			// district and county boxes, it has no listener.
			jComboBox_TipoEnt.setBounds(new Rectangle(155, 211, 468, 18));
			jComboBox_TipoEnt.setBorder(BorderFactory.createLineBorder(Color.black));			
			jComboBox_TipoEnt.setFont(fmeFrame.letra);
			jComboBox_TipoEnt.setBackground(Color.white);
		}
		return jComboBox_TipoEnt;
	}

	/**
	 * This method initializes jCheckBox_FinsLucro_Sim	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_FinsLucro_Sim() {
		if (jCheckBox_FinsLucro_Sim == null) {
			jCheckBox_FinsLucro_Sim = new JCheckBox();
			// Sim (413 to 457) and Não (463 to 519) sit just right of the right-aligned label
			// ending at 408. Grouping them in getJButtonGroup_FinsLucro makes them act as a single
			// choice.
			jCheckBox_FinsLucro_Sim.setBounds(new Rectangle(413, 238, 44, 15));
			jCheckBox_FinsLucro_Sim.setText("Sim");
			jCheckBox_FinsLucro_Sim.setFont(fmeFrame.letra);
		}
		return jCheckBox_FinsLucro_Sim;
	}

	/**
	 * This method initializes jCheckBox_FinsLucro_Nao	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getJCheckBox_FinsLucro_Nao() {
		if (jCheckBox_FinsLucro_Nao == null) {
			jCheckBox_FinsLucro_Nao = new JCheckBox();
			jCheckBox_FinsLucro_Nao.setBounds(new Rectangle(463, 238, 56, 15));
			jCheckBox_FinsLucro_Nao.setText("Não");
			jCheckBox_FinsLucro_Nao.setFont(fmeFrame.letra);
		}
		return jCheckBox_FinsLucro_Nao;
	}

	/**
	 * This method initializes jButtonGroup_FinsLucro	
	 * 	
	 * @return javax.swing.ButtonGroup	
	 */
	private ButtonGroup getJButtonGroup_FinsLucro() {
		if (jButtonGroup_FinsLucro == null) {
			jButtonGroup_FinsLucro = new ButtonGroup();
			jButtonGroup_FinsLucro.add(jCheckBox_FinsLucro_Sim);
			jButtonGroup_FinsLucro.add(jCheckBox_FinsLucro_Nao);
			// The hidden Clear box is the group's third member. It is what lets the choice return
			// to a state where neither Sim nor Não is shown selected.
			jButtonGroup_FinsLucro.add(jCheckBox_FinsLucro_Clear);
		}
		return jButtonGroup_FinsLucro;
	}

	/**
	 * This method initializes jTextField_InicioAct	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	public JFormattedTextField getJTextField_InicioAct() {
		if (jTextField_InicioAct == null) {
			// Built with no formatter or initial value, so it takes text as typed. The 45-pixel
			// width suits a short entry such as a four-digit year.
			jTextField_InicioAct = new JFormattedTextField();
			jTextField_InicioAct.setBounds(new Rectangle(155, 236, 45, 18));
			jTextField_InicioAct.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_InicioAct.setFont(fmeFrame.letra);
		}
		return jTextField_InicioAct;
	}

	/**
	 * This method initializes jPanel_Contacto	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_Contacto() {
		if (jPanel_Contacto == null) {
			jLabel_Contacto = new JLabel();
			jLabel_Contacto.setText("Contacto da Entidade para Efeito do Processo de Qualificação");
			jLabel_Contacto.setBounds(new Rectangle(12, 10, 500, 18));
			jLabel_Contacto.setFont(fmeFrame.letra_bold);
			jLabel_CNome = new JLabel();
			jLabel_CNome.setBounds(new Rectangle(18, 36, 53, 18));
			jLabel_CNome.setText("Nome");
			jLabel_CNome.setFont(fmeFrame.letra);
			jLabel_CTelefone = new JLabel();
			jLabel_CTelefone.setBounds(new Rectangle(387, 36, 55, 18));
			jLabel_CTelefone.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabel_CTelefone.setText("Telemóvel");
			jLabel_CTelefone.setFont(fmeFrame.letra);
			jLabel_CFuncao = new JLabel();
			jLabel_CFuncao.setBounds(new Rectangle(18, 61, 173, 18));
			jLabel_CFuncao.setText("Função na Entidade/ Departamento");
			jLabel_CFuncao.setFont(fmeFrame.letra);
			jLabel_CEmail = new JLabel();
			jLabel_CEmail.setBounds(new Rectangle(387, 61, 55, 18));
			jLabel_CEmail.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabel_CEmail.setText("E-mail");
			jLabel_CEmail.setFont(fmeFrame.letra);
			jPanel_Contacto = new JPanel();
			jPanel_Contacto.setLayout(null);
			// The panel spans y = 508 to 600. Its right-column labels end at 442 and its fields
			// run from 445 to 625.
			jPanel_Contacto.setBounds(new Rectangle(15, 508, 640, 92));
			jPanel_Contacto.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Contacto.add(jLabel_Contacto, null);
			jPanel_Contacto.add(jLabel_CNome, null);
			jPanel_Contacto.add(getJTextField_CNome(), null);
			jPanel_Contacto.add(jLabel_CTelefone, null);
			jPanel_Contacto.add(getJTextField_CTelefone(), null);
			jPanel_Contacto.add(jLabel_CFuncao, null);
			jPanel_Contacto.add(getJTextField_CFuncao(), null);
			jPanel_Contacto.add(jLabel_CEmail, null);
			jPanel_Contacto.add(getJTextField_CEmail(), null);
		}
		return jPanel_Contacto;
	}

	/**
	 * This method initializes jTextField_CNome	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_CNome() {
		if (jTextField_CNome == null) {
			jTextField_CNome = new JTextField();
			jTextField_CNome.setBounds(new Rectangle(71, 36, 292, 18));
			jTextField_CNome.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_CNome.setFont(fmeFrame.letra);
		}
		return jTextField_CNome;
	}

	/**
	 * This method initializes jTextField_CTelefone	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_CTelefone() {
		if (jTextField_CTelefone == null) {
			jTextField_CTelefone = new JTextField();
			jTextField_CTelefone.setBounds(new Rectangle(445, 36, 180, 18));
			jTextField_CTelefone.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_CTelefone.setFont(fmeFrame.letra);
		}
		return jTextField_CTelefone;
	}

	/**
	 * This method initializes jTextField_CFuncao	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_CFuncao() {
		if (jTextField_CFuncao == null) {
			jTextField_CFuncao = new JTextField();
			jTextField_CFuncao.setBounds(new Rectangle(199, 61, 164, 18));
			jTextField_CFuncao.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_CFuncao.setFont(fmeFrame.letra);
		}
		return jTextField_CFuncao;
	}

	/**
	 * This method initializes jTextField_CEmail	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_CEmail() {
		if (jTextField_CEmail == null) {
			jTextField_CEmail = new JTextField();
			jTextField_CEmail.setBounds(new Rectangle(445, 61, 180, 18));
			jTextField_CEmail.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_CEmail.setFont(fmeFrame.letra);
		}
		return jTextField_CEmail;
	}

	/**
	 * This method initializes jPanel_Dominios	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_Dominios() {
		if (jPanel_Dominios == null) {
			jLabel_Dominios = new JLabel();
			jLabel_Dominios.setBounds(new Rectangle(11, 9, 500, 16));
			jLabel_Dominios.setText("Principais Domínios de Especialização da Entidade/ Departamento");
			jLabel_Dominios.setFont(fmeFrame.letra_bold);
			// The three row buttons are spaced 40 pixels apart (x = 517, 557, 597, each 30 wide).
			// They are wired through mouse listeners built with this frame, so only mouse input
			// reaches them, not keyboard activation. The matching _mouseClicked methods at the end
			// of the class forward to CBData.Dominios.
			jButton_DominiosAdd = new JButton(fmeFrame.novaLinha);
			jButton_DominiosAdd.setBounds(new Rectangle(517, 10, 30, 22));
			jButton_DominiosAdd.setBorder(BorderFactory.createEtchedBorder());
			jButton_DominiosAdd.setToolTipText("Nova Linha");
			jButton_DominiosAdd.addMouseListener(new Frame_Promotor_jButton_DominiosAdd_mouseAdapter(this));
			jButton_DominiosIns = new JButton(fmeFrame.inserirLinha);
			jButton_DominiosIns.setBounds(new Rectangle(557, 10, 30, 22));
			jButton_DominiosIns.setBorder(BorderFactory.createEtchedBorder());
			jButton_DominiosIns.setToolTipText("Inserir Linha");
			jButton_DominiosIns.addMouseListener(new Frame_Promotor_jButton_DominiosIns_mouseAdapter(this));
			jButton_DominiosDel = new JButton(fmeFrame.apagarLinha);
			jButton_DominiosDel.setBounds(new Rectangle(597, 10, 30, 22));
			jButton_DominiosDel.setBorder(BorderFactory.createEtchedBorder());
			jButton_DominiosDel.setToolTipText("Apagar Linha");
			jButton_DominiosDel.addMouseListener(new Frame_Promotor_jButton_DominiosDel_mouseAdapter(this));
			jPanel_Dominios = new JPanel();
			jPanel_Dominios.setLayout(null);
			jPanel_Dominios.setBounds(new Rectangle(15, 328, 640, 170));
			jPanel_Dominios.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Dominios.add(jLabel_Dominios, null);
			jPanel_Dominios.add(jButton_DominiosAdd, null);
			jPanel_Dominios.add(jButton_DominiosDel, null);
			jPanel_Dominios.add(jButton_DominiosIns, null);
			// The scroll pane getter also builds the table. That getter reads the scroll pane's
			// width, so the pane must be created here before the table is ever requested.
			jPanel_Dominios.add(getJScrollPane_Dominios(), null);
		}
		return jPanel_Dominios;
	}

	/**
	 * This method initializes jScrollPane_Dominios	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	public JScrollPane getJScrollPane_Dominios() {
		if (jScrollPane_Dominios == null) {
			jScrollPane_Dominios = new JScrollPane();
			// The bounds must be set before setViewportView below, because that call creates the
			// table using this pane's width. With the current order it receives 610; moved
			// earlier, it would receive 0.
			jScrollPane_Dominios.setBounds(new Rectangle(14, 36, 610, 121));
			jScrollPane_Dominios.setViewportView(getJTable_Dominios());
			// With auto-resize off and no horizontal bar, columns wider than the 610-pixel
			// viewport are clipped on screen. print_page measures that overflow as dx_expand so
			// the printout can widen.
			jScrollPane_Dominios.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPane_Dominios.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_Dominios.setBorder(BorderFactory.createEtchedBorder());
		}
		return jScrollPane_Dominios;
	}

	/**
	 * This method initializes jTable_Dominios	
	 * 	
	 * @return javax.swing.JTable	
	 */
	public JTable getJTable_Dominios() {
		if (jTable_Dominios == null) {
			// Dereferences jScrollPane_Dominios directly, so calling this getter before
			// getJScrollPane_Dominios has created the pane throws a NullPointerException.
			jTable_Dominios = new JTable_Tip(25,jScrollPane_Dominios.getWidth());
			jTable_Dominios.setRowHeight(18);
			jTable_Dominios.setFont(fmeFrame.letra);
			jTable_Dominios.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			// At most one row can be selected at a time.
			jTable_Dominios.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return jTable_Dominios;
	}

	/**
	 * This method initializes jPanel_NivQual	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_NivQual() {
		if (jPanel_NivQual == null) {
			jLabel_NivQual = new JLabel();
			jLabel_NivQual.setBounds(new Rectangle(12, 10, 567, 18));
			jLabel_NivQual.setText("Distribuição da Equipa de Pessoal da Entidade a Qualificar por Níveis de Habilitações");
			jLabel_NivQual.setFont(fmeFrame.letra_bold);
			jLabel_NivQual_nota = new JLabel();
			// Right-aligned within 434 pixels, the same width as the NivQual scroll pane. At y =
			// 242 it sits directly under that pane, which ends at 36 + 206 = 242.
			jLabel_NivQual_nota.setBounds(new Rectangle(14, 242, 434, 18));
			jLabel_NivQual_nota.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabel_NivQual_nota.setText("(último ano anterior ao da candidatura)");
			jLabel_NivQual_nota.setFont(fmeFrame.letra_pequena);
			jPanel_NivQual = new JPanel();
			jPanel_NivQual.setLayout(null);
			// The last panel, ending at y = 875. getSize's 885 height is derived from this bottom
			// edge.
			jPanel_NivQual.setBounds(new Rectangle(15, 610, 640, 265));
			jPanel_NivQual.setBorder(BorderFactory.createEtchedBorder());
			jPanel_NivQual.add(jLabel_NivQual, null);
			jPanel_NivQual.add(getJScrollPane_NivQual(), null);
			jPanel_NivQual.add(jLabel_NivQual_nota, null);
		}
		return jPanel_NivQual;
	}

	/**
	 * This method initializes jScrollPane_NivQual	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	public JScrollPane getJScrollPane_NivQual() {
		if (jScrollPane_NivQual == null) {
			jScrollPane_NivQual = new JScrollPane();
			jScrollPane_NivQual.setBounds(new Rectangle(14, 36, 434, 206));
			jScrollPane_NivQual.setBorder(BorderFactory.createEtchedBorder());
			jScrollPane_NivQual.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			// Both scroll bars are off, so any rows or columns that do not fit the 434x206
			// viewport are clipped with no way to scroll to them.
			jScrollPane_NivQual.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
			jScrollPane_NivQual.setViewportView(getJTable_NivQual());
		}
		return jScrollPane_NivQual;
	}

	/**
	 * This method initializes jTable_NivQual	
	 * 	
	 * @return JTable_Tip	
	 */
	public JTable_Tip getJTable_NivQual() {
		if (jTable_NivQual == null) {
			jTable_NivQual = new JTable_Tip(40);
			jTable_NivQual.setFont(fmeFrame.letra);
			jTable_NivQual.setRowHeight(18);
			// Auto-resize is off here too, so column widths come from the table itself rather than
			// from the 434-pixel viewport.
			jTable_NivQual.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		}
		return jTable_NivQual;
	}
	
	
	
	/**
	 * Each call replaces print_handler with a fresh CHPrint, calls start, fills in its fields, and
	 * finally calls its print_page. The later print callbacks then use this same handler.
	 */
	public void print_page() {
		String caption = fmeFrame.Paginas.getCaption(tag);
		print_handler = new CHPrint(this);
		print_handler.start();
		// This is how far the Dominios table extends past its viewport. For a 700-pixel table in
		// the 610-pixel pane it is 90; it is negative if the table is narrower than the pane.
		print_handler.dx_expand = jTable_Dominios.getWidth() - jScrollPane_Dominios.getWidth();
		int w = jPanel_Dominios.getWidth() + print_handler.dx_expand;
		// Scales to 5 percent more than the panel width plus the overflow, truncated to an int.
		// For example, 640 + 90 = 730 gives (int) 766.5 = 766, and 640 - 10 = 630 gives (int)
		// 661.5 = 661.
		print_handler.scaleToWidth((int)(1.05* w ));
		print_handler.margem_x =  10;
		print_handler.margem_y =  50;
		// Header and page footer both come from the caption looked up by tag, so an unset tag
		// affects both.
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = fmeFrame.title;
		print_handler.footer_pag = _lib.get_pagina(caption);
		// The footer shows the current value of the "nome" field in CBData.Promotor, read at the
		// moment print_page is called.
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		print_handler.print_page();
	}
	/**
	 * Delegates entirely to the handler built by the last print_page call and returns whatever it
	 * returns for pageIndex. Without an earlier print_page, print_handler is null here.
	 */
	public int print(Graphics g, PageFormat pf, int pageIndex) {
		return print_handler.print(g, pf, pageIndex);
	}
	
	
	/**
	 * Clears the four data groups behind this page in panel order. The Swing components are not
	 * touched directly here.
	 */
	public void clear_page() {
		CBData.Promotor.clear();
		CBData.Dominios.clear();
		CBData.Contacto.clear();
		CBData.NivQual.clear();
	}

	/**
	 * Collects one sub-group per data block, in the same top-to-bottom order as the panels, under
	 * a group named by this page's caption. Each block receives the same null and empty-string
	 * arguments.
	 */
	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));
		grp.add_grp(CBData.Promotor.validar(null,""));
		grp.add_grp(CBData.Dominios.validar(null,""));
		grp.add_grp(CBData.Contacto.validar(null,""));
		grp.add_grp(CBData.NivQual.validar(null,""));
		return grp;
	}
	//#############
	//# Callbacks #
	//#############
	void jButton_DominiosAdd_mouseClicked(MouseEvent e) {
		CBData.Dominios.on_add_row();
	}
	/**
	 * Reached from the delete button's listener; the removal itself is done by CBData.Dominios.
	 */
	void jButton_DominiosDel_mouseClicked(MouseEvent e) {
		CBData.Dominios.on_del_row();
	}
	/**
	 * Reached from the insert button's listener; CBData.Dominios performs the insertion.
	 */
	void jButton_DominiosIns_mouseClicked(MouseEvent e) {
		CBData.Dominios.on_ins_row();
	}
}
