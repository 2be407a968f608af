/*
 * Builds the main window from the parsed configuration: one page object per configured entry, its
 * caption in a list on the left, and the selected page shown in a desktop pane on the right. Menu
 * actions drive the file cycle through CBData and its XML parser, with pode_continuar guarding
 * unsaved changes. Validation gathers every page's messages into a dialog whose rows jump back to
 * their page. Fonts, icons, title and Paginas are static so that the page classes can reach them
 * directly.
 */
package fme;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JDesktopPane;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.table.DefaultTableModel;

/**
 * Janela principal: a lista das paginas da configuracao, a pagina escolhida e o menu.
 */
public class fmeFrame extends JFrame {
	private static final long serialVersionUID = 1L;

	static Font letra = new Font("Dialog", Font.PLAIN, 10);
	static Font letra_bold = new Font("Dialog", Font.BOLD, 10);
	static Font letra_pequena = new Font("Dialog", Font.PLAIN, 9);
	static Font letra_titulo = new Font("Dialog", Font.BOLD, 13);
	static Font letra_titulo1 = new Font("Dialog", Font.BOLD, 15);

	static ImageIcon logoAcerca = icone("logoAcerca");
	static ImageIcon logoUE = icone("logoUE");
	static ImageIcon logoPagina = icone("logoPagina");
	static ImageIcon novaLinha = icone("novaLinha");
	static ImageIcon inserirLinha = icone("inserirLinha");
	static ImageIcon apagarLinha = icone("apagarLinha");

	static String title = "";
	static String contexto = "";
	/**
	 * Replaced by a fresh instance in each fmeFrame constructor, before any page is added.
	 */
	static CPaginas Paginas = new CPaginas();

	JList lista;
	JDesktopPane desk = new JDesktopPane();
	JScrollPane scroll = new JScrollPane(desk);
	File ficheiro = null;

	static ImageIcon icone(String nome) {
		return new ImageIcon(fmeFrame.class.getResource("imagens/" + nome + ".png"));
	}

	public fmeFrame() throws Exception {
		title = (String) CParseConfig.hconfig.get("sistema");
		Paginas = new CPaginas();
		Vector<String> captions = new Vector<String>();
		// Each entry is read as {tag, class name under package fme, caption, parameter map}. The
		// class needs a no-argument constructor, must implement Pagina_Base and must be a
		// JInternalFrame.
		for (Object[] p : (Vector<Object[]>) CParseConfig.hconfig.get("paginas")) {
			Pagina_Base pg = (Pagina_Base) Class.forName("fme." + p[1]).newInstance();
			pg.set_params((String) p[0], (HashMap) p[3]);
			((BasicInternalFrameUI) ((JInternalFrame) pg).getUI()).setNorthPane(null);
			Paginas.add((String) p[0], (String) p[2], pg);
			captions.add((String) p[2]);
		}
		// The data is created and cleared only after every page is registered in Paginas.
		new CBData();
		CBData.Clear();

		lista = new JList(captions);
		lista.setFont(letra_bold);
		lista.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		lista.addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				if (lista.getSelectedIndex() >= 0) mostrar(lista.getSelectedIndex());
			}
		});
		getContentPane().add(new JScrollPane(lista), BorderLayout.WEST);
		getContentPane().add(scroll, BorderLayout.CENTER);
		// Scrolls 18 pixels per wheel or arrow step.
		scroll.getVerticalScrollBar().setUnitIncrement(18);
		setJMenuBar(menu());
		// Closing the window goes through sair, so the user is asked about unsaved changes before
		// exit.
		setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				sair();
			}
		});
		setSize(1000, 760);
		actualizar_titulo();
		// Selecting index 0 fires the list listener, which shows the first page.
		lista.setSelectedIndex(0);
	}

	JMenuBar menu() {
		JMenuBar mb = new JMenuBar();
		JMenu f = new JMenu("Ficheiro");
		f.add(item("Novo", new ActionListener() { public void actionPerformed(ActionEvent e) { novo(); } }));
		f.add(item("Abrir...", new ActionListener() { public void actionPerformed(ActionEvent e) { abrir(); } }));
		// Passes the current file, which is null until a first open or save; in that case gravar
		// asks for a name, as Gravar como does.
		f.add(item("Gravar", new ActionListener() { public void actionPerformed(ActionEvent e) { gravar(ficheiro); } }));
		f.add(item("Gravar como...", new ActionListener() { public void actionPerformed(ActionEvent e) { gravar(null); } }));
		f.addSeparator();
		f.add(item("Sair", new ActionListener() { public void actionPerformed(ActionEvent e) { sair(); } }));
		mb.add(f);
		JMenu v = new JMenu("Validar");
		v.add(item("Validar Formulário", new ActionListener() { public void actionPerformed(ActionEvent e) { validar(); } }));
		mb.add(v);
		JMenu i = new JMenu("Imprimir");
		i.add(item("Imprimir Página", new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				Paginas.getPage(lista.getSelectedIndex()).print_page();
			}
		}));
		mb.add(i);
		return mb;
	}

	static JMenuItem item(String nome, ActionListener a) {
		JMenuItem m = new JMenuItem(nome);
		m.addActionListener(a);
		return m;
	}

	/** Mostra a pagina i com o tamanho que ela da em getSize. */
	void mostrar(int i) {
		// When called for a page other than the list's selection, only the selection changes. Its
		// listener then calls back here with a matching index, so the list highlight and the page
		// shown stay in step.
		if (lista.getSelectedIndex() != i) {
			lista.setSelectedIndex(i);
			return;
		}
		JInternalFrame p = (JInternalFrame) Paginas.getPage(i);
		desk.removeAll();
		desk.add(p);
		p.setLocation(0, 0);
		p.setVisible(true);
		// The page's getSize sets the desktop's preferred size, so a 660x700 page, for example,
		// gets scroll bars in a smaller window. The view then goes back to the top.
		desk.setPreferredSize(p.getSize());
		desk.revalidate();
		desk.repaint();
		scroll.getViewport().setViewPosition(new java.awt.Point(0, 0));
	}

	void actualizar_titulo() {
		setTitle(title + (ficheiro == null ? "" : " - " + ficheiro.getName()));
	}

	/** Sem alteracoes por gravar, ou o utilizador aceita perde-las. */
	boolean pode_continuar() {
		// Short-circuits: with no unsaved changes, no dialog is shown.
		return !CBData.dirty || JOptionPane.showConfirmDialog(this, "Existem alterações que não foram gravadas. Deseja continuar?",
				"Aviso", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION;
	}

	void novo() {
		if (!pode_continuar()) return;
		CBData.Clear();
		ficheiro = null;
		actualizar_titulo();
	}

	JFileChooser escolher() {
		String ext = (String) CParseConfig.hconfig.get("extensao");
		// Starts in the current file's folder; a null file gives the chooser's default folder.
		JFileChooser fc = new JFileChooser(ficheiro);
		fc.setFileFilter(new FileNameExtensionFilter("Candidaturas (*." + ext + ")", ext));
		return fc;
	}

	void abrir() {
		if (!pode_continuar()) return;
		JFileChooser fc = escolher();
		if (fc.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) abrir(fc.getSelectedFile());
	}

	void abrir(File f) {
		// Data is cleared before parsing, and after_open runs whether or not parsing fails.
		// ficheiro changes only on success.
		CBData.Clear();
		CBData.before_open();
		try {
			CBData.xml_parser.parse(f);
			ficheiro = f;
		} catch (Exception e) {
			JOptionPane.showMessageDialog(this, "Erro ao ler " + f.getName() + ": " + e.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
		}
		CBData.after_open();
		actualizar_titulo();
	}

	/** Grava em f; sem ficheiro, pergunta qual. */
	void gravar(File f) {
		if (f == null) {
			JFileChooser fc = escolher();
			if (fc.showSaveDialog(this) != JFileChooser.APPROVE_OPTION) return;
			f = fc.getSelectedFile();
			String ext = "." + CParseConfig.hconfig.get("extensao");
			// Adds the configured extension when it is missing: with extension x, a chosen name
			// proj becomes proj.x.
			if (!f.getName().endsWith(ext)) f = new File(f.getPath() + ext);
		}
		// Editing is stopped and data extracted before writing, so the XML is built after both.
		// The dirty flag resets only when the write succeeds.
		CBData.stop_editing();
		CBData.extract();
		try {
			CBData.xml_parser.gravar(f);
			ficheiro = f;
			CBData.resetDirty();
		} catch (Exception e) {
			JOptionPane.showMessageDialog(this, "Erro ao gravar " + f.getName() + ": " + e.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
		}
		actualizar_titulo();
	}

	void sair() {
		if (pode_continuar()) System.exit(0);
	}

	/** As mensagens de todas as paginas, por ordem: {indice da pagina, legenda, grupo, mensagem}. */
	static Vector<Object[]> validacao() {
		// Runs stop_editing before any page validates, as gravar does before writing.
		CBData.stop_editing();
		Vector<Object[]> l = new Vector<Object[]>();
		for (int i = 0; i < Paginas.size(); i++)
			for (String[] m : Paginas.getPage(i).validar_pg().listar())
				l.add(new Object[] { i, m[0], m[1], m[2] });
		return l;
	}

	void validar() {
		final Vector<Object[]> l = validacao();
		if (l.isEmpty()) {
			JOptionPane.showMessageDialog(this, "O formulário não tem erros.", "Validação", JOptionPane.INFORMATION_MESSAGE);
			return;
		}
		DefaultTableModel m = new DefaultTableModel(new Object[] { "Página", "Grupo", "Mensagem" }, 0) {
			private static final long serialVersionUID = 1L;

			public boolean isCellEditable(int r, int c) { return false; }
		};
		// Rows go in the same order as l and the table has no sorter, so table row r is element r
		// of l.
		for (Object[] o : l) m.addRow(new Object[] { o[1], o[2], o[3] });
		final JTable t = new JTable(m);
		t.getColumnModel().getColumn(0).setPreferredWidth(150);
		t.getColumnModel().getColumn(1).setPreferredWidth(250);
		t.getColumnModel().getColumn(2).setPreferredWidth(450);
		t.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				int r = t.rowAtPoint(e.getPoint());
				if (r >= 0) mostrar((Integer) l.elementAt(r)[0]);
			}
		});
		// Not modal, so the pages stay usable while the list of messages is open.
		JDialog d = new JDialog(this, "Validação - " + l.size() + " mensagens", false);
		d.getContentPane().add(new JScrollPane(t));
		d.setSize(new Dimension(850, 400));
		d.setLocationRelativeTo(this);
		d.setVisible(true);
	}
}
