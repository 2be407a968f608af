/*
 * Builds a fixed-layout qualification-criteria form page and connects it to the shared CBData
 * records for printing, clearing and validation. A title panel is followed by four question
 * panels, each with a Sim/Não choice, a table, and add/insert/delete row buttons. Every component
 * is built lazily by its getter, and getJContentPane pulls the whole tree together during
 * construction. The row buttons, clear_page and validar_pg all forward to CBData objects.
 * print_page builds the CHPrint handler that print later delegates to, so print_page must run
 * before print.
 */
package fme;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

public class Frame_CurrInov extends JInternalFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Created anew on each print_page call and used by print, which dereferences it, so print
	 * fails before the first print_page.
	 */
	CHPrint print_handler;
	
	private JPanel jContentPane = null;
	
	private JLabel jLabel_Titulo = null;
	private JLabel jLabel_QREN = null;
	
	private JPanel jPanel_Design = null;  
	private JLabel jLabel_Design = null;  

	private JPanel jPanel_PropInt = null;  
	private JLabel jLabel_PropInt = null;  
	/**
	 * Sim and Não are ordinary check boxes that act as an exclusive pair only because
	 * getJButtonGroup_PropInt puts them into one ButtonGroup.
	 */
	private JCheckBox jCheckBox_PropInt_Sim = null;
	private JCheckBox jCheckBox_PropInt_Nao = null;
	// hidden member of the group, selected to clear the Sim/Nao choice
	public  JCheckBox jCheckBox_PropInt_Clear = new JCheckBox();
    /**
     * Built by getJButtonGroup_PropInt after both check boxes exist; this page never reads it
     * after that.
     */
    private ButtonGroup jButtonGroup_PropInt = null;
    
    private JScrollPane jScrollPane_PropInt = null;
    /**
     * Created from getJScrollPane_PropInt, and it takes its width from that pane at creation time.
     */
    private JTable_Tip  jTable_PropInt = null;
    
    private JButton jButton_PropIntAdd = null;
    private JButton jButton_PropIntIns = null;
    private JButton jButton_PropIntDel = null;
	
	private JPanel jPanel_Tecnolog = null;  
	private JLabel jLabel_Tecnolog = null;  
	private JCheckBox jCheckBox_Tecnolog_Sim = null;
	private JCheckBox jCheckBox_Tecnolog_Nao = null;
	/**
	 * Same role as jCheckBox_PropInt_Clear, for the Tecnolog group; it is grouped but never added
	 * to a panel, so it stays invisible.
	 */
	public  JCheckBox jCheckBox_Tecnolog_Clear = new JCheckBox();
    private ButtonGroup jButtonGroup_Tecnolog = null;

    private JScrollPane jScrollPane_Tecnolog = null;
    private JTable_Tip  jTable_Tecnolog = null;

	private JButton jButton_TecnologAdd = null;
    private JButton jButton_TecnologIns = null;
    private JButton jButton_TecnologDel = null;

	private JPanel jPanel_ProjIDT = null;  
	private JLabel jLabel_ProjIDT = null;  
	private JCheckBox jCheckBox_ProjIDT_Sim = null;
	private JCheckBox jCheckBox_ProjIDT_Nao = null;
	/**
	 * Invisible group member that lets code clear the ProjIDT Sim/Não choice.
	 */
	public  JCheckBox jCheckBox_ProjIDT_Clear = new JCheckBox();
    private ButtonGroup jButtonGroup_ProjIDT = null;
    
    private JScrollPane jScrollPane_ProjIDT = null;
    private JTable_Tip  jTable_ProjIDT = null;
    
    private JButton jButton_ProjIDTAdd = null;
    private JButton jButton_ProjIDTIns = null;
    private JButton jButton_ProjIDTDel = null;
	
	private JPanel jPanel_ServPrest = null;  
	private JLabel jLabel_ServPrest = null;  
	private JCheckBox jCheckBox_ServPrest_Sim = null;
	private JCheckBox jCheckBox_ServPrest_Nao = null;
	/**
	 * Invisible group member that lets code clear the ServPrest Sim/Não choice.
	 */
	public  JCheckBox jCheckBox_ServPrest_Clear = new JCheckBox();
    private ButtonGroup jButtonGroup_ServPrest = null;
    
    private JScrollPane jScrollPane_ServPrest = null;
    private JTable_Tip  jTable_ServPrest = null;
    
    private JButton jButton_ServPrestAdd = null;
    private JButton jButton_ServPrestIns = null;
    private JButton jButton_ServPrestDel = null;
	
    /**
     * Page key set by set_params; print_page and validar_pg pass it to
     * fmeFrame.Paginas.getCaption. Until set_params is called, the lookup uses the empty default.
     */
    String tag = "";

	public Frame_CurrInov() {
		super();
		initialize();
	}

	/**
	 * Any caller of getSize gets a fixed 630x850, even though initialize calls setSize(670,1000);
	 * code that sizes or scrolls this frame through getSize sees the smaller value.
	 */
	public Dimension getSize(){
		return new java.awt.Dimension(630,850);
	}
	
	/**
	 * Shifts a component up by n pixels and keeps its x, width and height. For example, a panel at
	 * y=86 with n=30 ends at y=56. The component must already have bounds set, because null layout
	 * does not recompute them.
	 */
	void up_component(Component c, int n){
	   Rectangle r = c.getBounds();
	   r.y -= n;
	   c.setBounds(r);
	}
	
	/**
	 * Hides the title label and logo, then moves the Design, PropInt, Tecnolog and ProjIDT panels
	 * up by 30 pixels into the space they left. Each call shifts them again, so calling it twice
	 * moves them 60 pixels.
	 */
	public void tirar_titulo(){
		jLabel_Titulo.setVisible(false);
		jLabel_QREN.setVisible(false);
		
		up_component(jPanel_Design, 30);
		up_component(jPanel_PropInt, 30);
		up_component(jPanel_Tecnolog, 30);
		up_component(jPanel_ProjIDT, 30);
	
	}

	/**
	 * Only the tag is kept; the params map is ignored by this page.
	 */
	public void set_params(String _tag, HashMap params) { tag = _tag; }
	
	/**
	 * Runs once from the constructor. setContentPane(getJContentPane()) forces the whole lazy
	 * component tree to be built before the frame is shown.
	 */
	private void initialize() {
		setSize(670,1000);
		setContentPane(getJContentPane());
		setResizable(false);
		setBorder(null);
		getContentPane().setLayout(null);
		setDebugGraphicsOptions(0);
		// The maximum size never caps the frame.
		setMaximumSize(new java.awt.Dimension(Integer.MAX_VALUE,Integer.MAX_VALUE));
	}
	
	/**
	 * Builds the content pane only on the first call and returns the same instance afterwards.
	 * With null layout, every child is placed by the absolute bounds set in its own getter.
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			
		  jLabel_Titulo = new JLabel();
		  // The title spans x 15 to 570, leaving room for the 76-pixel logo at x 578, which ends
		  // at 654.
		  jLabel_Titulo.setBounds(new java.awt.Rectangle(15,10,555,30));
		  jLabel_Titulo.setText("   CRITÉRIOS DE QUALIFICAÇÃO");
		  jLabel_Titulo.setFont(fmeFrame.letra_titulo);
		  jLabel_Titulo.setBorder(BorderFactory.createEtchedBorder());
		  
		  jLabel_QREN = new JLabel();
		  jLabel_QREN.setIcon(fmeFrame.logoPagina);
		  jLabel_QREN.setBounds(new java.awt.Rectangle(578,5,76,35));
		    
		  jContentPane = new JPanel();
		  jContentPane.setLayout(null);
		  jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		  jContentPane.add(jLabel_Titulo, null);
		  jContentPane.add(jLabel_QREN, null);
		  // Each getJPanel_* call creates its panel with fixed bounds, so the order of adding only
		  // affects z-order, not position.
		  jContentPane.add(getJPanel_Design(), null);
		  jContentPane.add(getJPanel_PropInt(), null);
		  jContentPane.add(getJPanel_Tecnolog(), null);
		  jContentPane.add(getJPanel_ProjIDT(), null);
		  jContentPane.add(getJPanel_ServPrest(), null);
		}
		return jContentPane;
	}
	
	/**
	 * Header strip for the section; it holds only a bold label and has no inputs.
	 */
	private JPanel getJPanel_Design() {
		if (jPanel_Design == null) {
		  jLabel_Design = new JLabel();
		  jLabel_Design.setBounds(new java.awt.Rectangle(12,4,620,18));
		  jLabel_Design.setText("Experiência e Percurso Técnico e Científico da Entidade/ Departamento (cont.)");
		  jLabel_Design.setFont(fmeFrame.letra_bold);

		  jPanel_Design = new JPanel();
		  jPanel_Design.setLayout(null);
		  jPanel_Design.setBorder(BorderFactory.createEtchedBorder());
		  // The panels are stacked with 10-pixel gaps: this one runs from y=50 to 76, so PropInt
		  // starts at 86. PropInt is 185 tall, so Tecnolog starts at 86+185+10=281, then ProjIDT
		  // at 461 and ServPrest at 656.
		  jPanel_Design.setBounds(new java.awt.Rectangle(15,50,640,26));
		  jPanel_Design.add(jLabel_Design, null);
		}
		return jPanel_Design;
	}

	/**
	 * Builds the property-registration question panel: label, Sim/Não pair, three row buttons at x
	 * 517, 557 and 597 (40 pixels apart), and the scrolled table below them at y=36.
	 */
	private JPanel getJPanel_PropInt() {
		if (jPanel_PropInt == null) {
		  jLabel_PropInt = new JLabel();
		  jLabel_PropInt.setBounds(new java.awt.Rectangle(11,9,241,18));
		  jLabel_PropInt.setText("Fez registo de propriedade intelectual?");
		  jLabel_PropInt.setFont(fmeFrame.letra_bold);
		  

		  jButton_PropIntAdd = new JButton(fmeFrame.novaLinha);
		  jButton_PropIntAdd.setBounds(new java.awt.Rectangle(517,10,30,22));
		  jButton_PropIntAdd.setBorder(BorderFactory.createEtchedBorder());
		  jButton_PropIntAdd.setToolTipText("Nova Linha");
		  // The work is wired through mouseClicked, not an ActionListener, so the row operation
		  // runs only on a mouse press and release over the button; keyboard activation of the
		  // button does not reach it.
		  jButton_PropIntAdd.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
			   jButton_PropIntAdd_mouseClicked(e);					
			}});

	  	  jButton_PropIntIns = new JButton(fmeFrame.inserirLinha);
		  jButton_PropIntIns.setBounds(new java.awt.Rectangle(557,10,30,22));
		  jButton_PropIntIns.setBorder(BorderFactory.createEtchedBorder());
		  jButton_PropIntIns.setToolTipText("Inserir Linha");
		  jButton_PropIntIns.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
			   jButton_PropIntIns_mouseClicked(e);					
			}});

	  	  jButton_PropIntDel = new JButton(fmeFrame.apagarLinha);
		  jButton_PropIntDel.setBounds(new java.awt.Rectangle(597,10,30,22));
		  jButton_PropIntDel.setBorder(BorderFactory.createEtchedBorder());
		  jButton_PropIntDel.setToolTipText("Apagar Linha");
		  jButton_PropIntDel.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
			   jButton_PropIntDel_mouseClicked(e);					
			}});

		  // Creating the panel after its children is harmless here, because each child is attached
		  // only by the add calls that follow.
		  jPanel_PropInt = new JPanel();
		  jPanel_PropInt.setLayout(null);
		  jPanel_PropInt.setBounds(new java.awt.Rectangle(15,86,640,185));
		  jPanel_PropInt.setBorder(BorderFactory.createEtchedBorder());
		  jPanel_PropInt.add(jLabel_PropInt, null);
		  jPanel_PropInt.add(getJCheckBox_PropInt_Sim(), null);
		  jPanel_PropInt.add(getJCheckBox_PropInt_Nao(), null);		  
		  // This call must come after the two check box getters. ButtonGroup.add ignores null, so
		  // building the group first would leave Sim and Não out of it and no longer exclusive.
		  getJButtonGroup_PropInt();
		  jPanel_PropInt.add(jButton_PropIntAdd, null);
		  jPanel_PropInt.add(jButton_PropIntDel, null);
		  jPanel_PropInt.add(jButton_PropIntIns, null);
		  jPanel_PropInt.add(getJScrollPane_PropInt(), null);
		  
		}
		return jPanel_PropInt;
	}

	/**
	 * Public so other code can read or set the answer. With text LEFT and alignment RIGHT, the
	 * caption "Sim" sits to the left of the box, and both hug the right edge of the 70-pixel
	 * bounds.
	 */
	public JCheckBox getJCheckBox_PropInt_Sim() {
		if (jCheckBox_PropInt_Sim == null) {
		  jCheckBox_PropInt_Sim = new JCheckBox();
		  jCheckBox_PropInt_Sim.setBounds(new java.awt.Rectangle(241,9,70,18));
		  jCheckBox_PropInt_Sim.setHorizontalTextPosition(SwingConstants.LEFT);
		  jCheckBox_PropInt_Sim.setHorizontalAlignment(SwingConstants.RIGHT);
		  jCheckBox_PropInt_Sim.setFont(fmeFrame.letra);
		  jCheckBox_PropInt_Sim.setText("Sim");
		}
		return jCheckBox_PropInt_Sim;
	}
	
	public JCheckBox getJCheckBox_PropInt_Nao() {
		if (jCheckBox_PropInt_Nao == null) {
		  jCheckBox_PropInt_Nao = new JCheckBox();
		  jCheckBox_PropInt_Nao.setBounds(new java.awt.Rectangle(311,9,55,18));
		  jCheckBox_PropInt_Nao.setHorizontalTextPosition(SwingConstants.LEFT);
	 	  jCheckBox_PropInt_Nao.setHorizontalAlignment(SwingConstants.RIGHT);
		  jCheckBox_PropInt_Nao.setFont(fmeFrame.letra);
		  jCheckBox_PropInt_Nao.setText("Não");
		}
		return jCheckBox_PropInt_Nao;
	}
	
    /**
     * Groups Sim, Não and the hidden Clear box. Only one of the three can be selected, so
     * selecting Clear deselects both visible boxes.
     */
    private ButtonGroup getJButtonGroup_PropInt() {
    	    if (jButtonGroup_PropInt == null) {
    	      jButtonGroup_PropInt = new ButtonGroup();
    	      jButtonGroup_PropInt.add(jCheckBox_PropInt_Sim);
    	      jButtonGroup_PropInt.add(jCheckBox_PropInt_Nao);
    	      jButtonGroup_PropInt.add(jCheckBox_PropInt_Clear);    	      
    	    }
    	    return jButtonGroup_PropInt;
    }

  /**
   * setBounds must run before setViewportView, because getJTable_PropInt reads this pane's width
   * while creating the table. If the order were swapped, the table would get width 0.
   */
  public JScrollPane getJScrollPane_PropInt() {
    	if (jScrollPane_PropInt == null) {
    		jScrollPane_PropInt = new JScrollPane();
    		jScrollPane_PropInt.setBounds(new java.awt.Rectangle(14,36,610,136));
    		jScrollPane_PropInt.setViewportView(getJTable_PropInt());
    		// The table has auto-resize off and no horizontal scroll bar, so columns wider than
    		// the 610-pixel pane are cut off, not scrolled. The vertical bar is always shown, even
    		// when every row fits.
    		jScrollPane_PropInt.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
    		jScrollPane_PropInt.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);    
    		jScrollPane_PropInt.setBorder(BorderFactory.createEtchedBorder());
    	}
    	return jScrollPane_PropInt;
    }

  /**
   * Precondition: jScrollPane_PropInt must already exist. Calling this first would throw a
   * NullPointerException at the getWidth call. getJScrollPane_PropInt meets this by calling it
   * only after its own bounds are set.
   */
  public JTable getJTable_PropInt() {
        if (jTable_PropInt == null) {
        	// The second argument is the pane width, 610 at this point.
        	jTable_PropInt = new JTable_Tip(40, jScrollPane_PropInt.getWidth());
        	jTable_PropInt.setRowHeight(18);
        	jTable_PropInt.setFont(fmeFrame.letra);
        	// With AUTO_RESIZE_OFF, column widths stay as they are set and are not stretched to
        	// fill the 610 pixels. SINGLE_SELECTION allows at most one selected row, which the
        	// CBData row operations may act on.
        	jTable_PropInt.setAutoResizeMode(JTable_Tip.AUTO_RESIZE_OFF);
        	jTable_PropInt.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        }
      return jTable_PropInt;
    }

	/**
	 * Same structure as the PropInt panel, but 15 pixels shorter: the panel is 170 tall and its
	 * scroll pane 121, against 185 and 136.
	 */
	private JPanel getJPanel_Tecnolog() {
		if (jPanel_Tecnolog == null) {
		  jLabel_Tecnolog = new JLabel();
		  jLabel_Tecnolog.setBounds(new java.awt.Rectangle(11,9,200,18));
		  jLabel_Tecnolog.setText("Licenciou ou vendeu tecnologia? ");
		  jLabel_Tecnolog.setFont(fmeFrame.letra_bold);

		  jButton_TecnologAdd = new JButton(fmeFrame.novaLinha);
		  jButton_TecnologAdd.setBounds(new java.awt.Rectangle(517,10,30,22));
		  jButton_TecnologAdd.setBorder(BorderFactory.createEtchedBorder());
		  jButton_TecnologAdd.setToolTipText("Nova Linha");
		  jButton_TecnologAdd.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
			   jButton_TecnologAdd_mouseClicked(e);					
			}});

	      jButton_TecnologIns = new JButton(fmeFrame.inserirLinha);
		  jButton_TecnologIns.setBounds(new java.awt.Rectangle(557,10,30,22));
		  jButton_TecnologIns.setBorder(BorderFactory.createEtchedBorder());
		  jButton_TecnologIns.setToolTipText("Inserir Linha");
		  jButton_TecnologIns.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
			   jButton_TecnologIns_mouseClicked(e);					
			}});
		  
		  jButton_TecnologDel = new JButton(fmeFrame.apagarLinha);
		  jButton_TecnologDel.setBounds(new java.awt.Rectangle(597,10,30,22));
		  jButton_TecnologDel.setBorder(BorderFactory.createEtchedBorder());
		  jButton_TecnologDel.setToolTipText("Apagar Linha");
		  jButton_TecnologDel.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
			   jButton_TecnologDel_mouseClicked(e);					
			}});
		  
		  jPanel_Tecnolog = new JPanel();
		  jPanel_Tecnolog.setLayout(null);
		  // Starts at 281, which is 10 pixels below the PropInt panel's bottom edge at 271. It
		  // ends at 451, so ProjIDT follows at 461.
		  jPanel_Tecnolog.setBounds(new java.awt.Rectangle(15,281,640,170));
		  jPanel_Tecnolog.setBorder(BorderFactory.createEtchedBorder());
		  jPanel_Tecnolog.add(jLabel_Tecnolog, null);
		  jPanel_Tecnolog.add(getJCheckBox_Tecnolog_Sim(), null);
		  jPanel_Tecnolog.add(getJCheckBox_Tecnolog_Nao(), null);		  
		  getJButtonGroup_Tecnolog();
		  jPanel_Tecnolog.add(jButton_TecnologAdd, null);
		  jPanel_Tecnolog.add(jButton_TecnologDel, null);
		  jPanel_Tecnolog.add(jButton_TecnologIns, null);
		  jPanel_Tecnolog.add(getJScrollPane_Tecnolog(), null);
		}
		return jPanel_Tecnolog;
	}

	/**
	 * The Sim box starts at x 211, just past the 200-pixel label that begins at x 11.
	 */
	public JCheckBox getJCheckBox_Tecnolog_Sim() {
		if (jCheckBox_Tecnolog_Sim == null) {
		  jCheckBox_Tecnolog_Sim = new JCheckBox();
		  jCheckBox_Tecnolog_Sim.setBounds(new java.awt.Rectangle(211,9,70,18));
		  jCheckBox_Tecnolog_Sim.setHorizontalTextPosition(SwingConstants.LEFT);
		  jCheckBox_Tecnolog_Sim.setHorizontalAlignment(SwingConstants.RIGHT);
		  jCheckBox_Tecnolog_Sim.setFont(fmeFrame.letra);
		  jCheckBox_Tecnolog_Sim.setText("Sim");
		}
		return jCheckBox_Tecnolog_Sim;
	}
	
	public JCheckBox getJCheckBox_Tecnolog_Nao() {
		if (jCheckBox_Tecnolog_Nao == null) {
		  jCheckBox_Tecnolog_Nao = new JCheckBox();
		  jCheckBox_Tecnolog_Nao.setBounds(new java.awt.Rectangle(281,9,56,18));
		  jCheckBox_Tecnolog_Nao.setHorizontalTextPosition(SwingConstants.LEFT);
	 	  jCheckBox_Tecnolog_Nao.setHorizontalAlignment(SwingConstants.RIGHT);
		  jCheckBox_Tecnolog_Nao.setFont(fmeFrame.letra);
		  jCheckBox_Tecnolog_Nao.setText("Não");
		}
		return jCheckBox_Tecnolog_Nao;
	}
	
    /**
     * Same exclusive-choice arrangement as the PropInt group, using the Tecnolog check boxes and
     * jCheckBox_Tecnolog_Clear.
     */
    private ButtonGroup getJButtonGroup_Tecnolog() {
    	    if (jButtonGroup_Tecnolog == null) {
    	      jButtonGroup_Tecnolog = new ButtonGroup();
    	      jButtonGroup_Tecnolog.add(jCheckBox_Tecnolog_Sim);
    	      jButtonGroup_Tecnolog.add(jCheckBox_Tecnolog_Nao);
    	      jButtonGroup_Tecnolog.add(jCheckBox_Tecnolog_Clear);
    	    }
    	    return jButtonGroup_Tecnolog;
    }

  public JScrollPane getJScrollPane_Tecnolog() {
    	if (jScrollPane_Tecnolog == null) {
    		jScrollPane_Tecnolog = new JScrollPane();
    		// A 121-pixel viewport holds fewer 18-pixel rows than the 136-pixel panes of the other
    		// sections.
    		jScrollPane_Tecnolog.setBounds(new java.awt.Rectangle(14,36,610,121));
    		jScrollPane_Tecnolog.setViewportView(getJTable_Tecnolog());
    		jScrollPane_Tecnolog.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
    		jScrollPane_Tecnolog.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);    
    		jScrollPane_Tecnolog.setBorder(BorderFactory.createEtchedBorder());
    	}
    	return jScrollPane_Tecnolog;
    }

  /**
   * Needs jScrollPane_Tecnolog to exist with its bounds already set; getJScrollPane_Tecnolog
   * ensures this by calling it after setBounds.
   */
  public JTable getJTable_Tecnolog() {
      if (jTable_Tecnolog == null) {
    	// It passes 25 where the other three tables pass 40, with the same 610-pixel width.
    	jTable_Tecnolog = new JTable_Tip(25, jScrollPane_Tecnolog.getWidth());
    	jTable_Tecnolog.setRowHeight(18);
    	jTable_Tecnolog.setFont(fmeFrame.letra);
    	jTable_Tecnolog.setAutoResizeMode(JTable_Tip.AUTO_RESIZE_OFF);
    	jTable_Tecnolog.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      }
      
      return jTable_Tecnolog;
    }

    /**
     * Builds the I&DT projects panel with the same label, Sim/Não, buttons and table layout as
     * PropInt; only the label width, 290, and the box positions differ.
     */
    private JPanel getJPanel_ProjIDT() {
		if (jPanel_ProjIDT == null) {
		  jLabel_ProjIDT = new JLabel();
		  jLabel_ProjIDT.setBounds(new java.awt.Rectangle(11,9,290,18));
		  jLabel_ProjIDT.setText("Participou em projectos de I&DT com empresas?");
		  jLabel_ProjIDT.setFont(fmeFrame.letra_bold);
		  
		  jButton_ProjIDTAdd = new JButton(fmeFrame.novaLinha);
		  jButton_ProjIDTAdd.setBounds(new java.awt.Rectangle(517,10,30,22));
		  jButton_ProjIDTAdd.setBorder(BorderFactory.createEtchedBorder());
		  jButton_ProjIDTAdd.setToolTipText("Nova Linha");
		  jButton_ProjIDTAdd.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
			   jButton_ProjIDTAdd_mouseClicked(e);					
			}});

	  	  jButton_ProjIDTIns = new JButton(fmeFrame.inserirLinha);
		  jButton_ProjIDTIns.setBounds(new java.awt.Rectangle(557,10,30,22));
		  jButton_ProjIDTIns.setBorder(BorderFactory.createEtchedBorder());
		  jButton_ProjIDTIns.setToolTipText("Inserir Linha");
		  jButton_ProjIDTIns.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
			   jButton_ProjIDTIns_mouseClicked(e);					
			}});

	  	  jButton_ProjIDTDel = new JButton(fmeFrame.apagarLinha);
		  jButton_ProjIDTDel.setBounds(new java.awt.Rectangle(597,10,30,22));
		  jButton_ProjIDTDel.setBorder(BorderFactory.createEtchedBorder());
		  jButton_ProjIDTDel.setToolTipText("Apagar Linha");
		  jButton_ProjIDTDel.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
			   jButton_ProjIDTDel_mouseClicked(e);					
			}});

		  jPanel_ProjIDT = new JPanel();
		  jPanel_ProjIDT.setLayout(null);
		  // Runs from y=461 to 646, leaving the 10-pixel gap before ServPrest at 656.
		  jPanel_ProjIDT.setBounds(new java.awt.Rectangle(15,461,640,185));
		  jPanel_ProjIDT.setBorder(BorderFactory.createEtchedBorder());
		  jPanel_ProjIDT.add(jLabel_ProjIDT, null);
		  jPanel_ProjIDT.add(getJCheckBox_ProjIDT_Sim(), null);
		  jPanel_ProjIDT.add(getJCheckBox_ProjIDT_Nao(), null);		  
		  // Must follow the two check box getters, for the same reason as in the PropInt panel.
		  getJButtonGroup_ProjIDT();
		  jPanel_ProjIDT.add(jButton_ProjIDTAdd, null);
		  jPanel_ProjIDT.add(jButton_ProjIDTDel, null);
		  jPanel_ProjIDT.add(jButton_ProjIDTIns, null);
		  jPanel_ProjIDT.add(getJScrollPane_ProjIDT(), null);
		  
		}
		return jPanel_ProjIDT;
	}
	
	public JCheckBox getJCheckBox_ProjIDT_Sim() {
		if (jCheckBox_ProjIDT_Sim == null) {
		  jCheckBox_ProjIDT_Sim = new JCheckBox();
		  jCheckBox_ProjIDT_Sim.setBounds(new java.awt.Rectangle(301,9,70,18));
		  jCheckBox_ProjIDT_Sim.setHorizontalTextPosition(SwingConstants.LEFT);
		  jCheckBox_ProjIDT_Sim.setHorizontalAlignment(SwingConstants.RIGHT);
		  jCheckBox_ProjIDT_Sim.setFont(fmeFrame.letra);
		  jCheckBox_ProjIDT_Sim.setText("Sim");
		}
		return jCheckBox_ProjIDT_Sim;
	}
	
	public JCheckBox getJCheckBox_ProjIDT_Nao() {
		if (jCheckBox_ProjIDT_Nao == null) {
		  jCheckBox_ProjIDT_Nao = new JCheckBox();
		  jCheckBox_ProjIDT_Nao.setBounds(new java.awt.Rectangle(371,9,55,18));
		  jCheckBox_ProjIDT_Nao.setHorizontalTextPosition(SwingConstants.LEFT);
	 	  jCheckBox_ProjIDT_Nao.setHorizontalAlignment(SwingConstants.RIGHT);
		  jCheckBox_ProjIDT_Nao.setFont(fmeFrame.letra);
		  jCheckBox_ProjIDT_Nao.setText("Não");
		}
		return jCheckBox_ProjIDT_Nao;
	}
	
    private ButtonGroup getJButtonGroup_ProjIDT() {
    	    if (jButtonGroup_ProjIDT == null) {
    	      jButtonGroup_ProjIDT = new ButtonGroup();
    	      jButtonGroup_ProjIDT.add(jCheckBox_ProjIDT_Sim);
    	      jButtonGroup_ProjIDT.add(jCheckBox_ProjIDT_Nao);
    	      jButtonGroup_ProjIDT.add(jCheckBox_ProjIDT_Clear);    	      
    	    }
    	    return jButtonGroup_ProjIDT;
    }

  /**
   * Bounds before viewport, because getJTable_ProjIDT reads this pane's width.
   */
  public JScrollPane getJScrollPane_ProjIDT() {
    	if (jScrollPane_ProjIDT == null) {
    		jScrollPane_ProjIDT = new JScrollPane();
    		jScrollPane_ProjIDT.setBounds(new java.awt.Rectangle(14,36,610,136));
    		jScrollPane_ProjIDT.setViewportView(getJTable_ProjIDT());
    		jScrollPane_ProjIDT.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
    		jScrollPane_ProjIDT.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);    
    		jScrollPane_ProjIDT.setBorder(BorderFactory.createEtchedBorder());
    	}
    	return jScrollPane_ProjIDT;
    }

  /**
   * Precondition: jScrollPane_ProjIDT is non-null and already sized.
   */
  public JTable getJTable_ProjIDT() {
      if (jTable_ProjIDT == null) {
    	jTable_ProjIDT = new JTable_Tip(40, jScrollPane_ProjIDT.getWidth());
    	jTable_ProjIDT.setRowHeight(18);
    	jTable_ProjIDT.setFont(fmeFrame.letra);
    	jTable_ProjIDT.setAutoResizeMode(JTable_Tip.AUTO_RESIZE_OFF);
    	jTable_ProjIDT.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      }
      return jTable_ProjIDT;
    }

		/**
		 * Builds the technical-services panel, the last panel in the stack. It spans y=656 to 841,
		 * which fits within the 850 height that getSize reports.
		 */
		private JPanel getJPanel_ServPrest() {
		if (jPanel_ServPrest == null) {
		  jLabel_ServPrest = new JLabel();
		  jLabel_ServPrest.setBounds(new java.awt.Rectangle(11,9,327,18));
		  // The <html> wrapper makes Swing render the text as HTML, so a long question can wrap
		  // inside its 327-pixel bounds instead of being clipped with an ellipsis.
		  jLabel_ServPrest.setText("<html>Prestou serviços técnicos e tecnológicos a empresas?</html>");
		  jLabel_ServPrest.setFont(fmeFrame.letra_bold);
		  
		  jButton_ServPrestAdd = new JButton(fmeFrame.novaLinha);
		  jButton_ServPrestAdd.setBounds(new java.awt.Rectangle(517,10,30,22));
		  jButton_ServPrestAdd.setBorder(BorderFactory.createEtchedBorder());
		  jButton_ServPrestAdd.setToolTipText("Nova Linha");
		  jButton_ServPrestAdd.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
			   jButton_ServPrestAdd_mouseClicked(e);					
			}});

	  	  jButton_ServPrestIns = new JButton(fmeFrame.inserirLinha);
		  jButton_ServPrestIns.setBounds(new java.awt.Rectangle(557,10,30,22));
		  jButton_ServPrestIns.setBorder(BorderFactory.createEtchedBorder());
		  jButton_ServPrestIns.setToolTipText("Inserir Linha");
		  jButton_ServPrestIns.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
			   jButton_ServPrestIns_mouseClicked(e);					
			}});

	  	  jButton_ServPrestDel = new JButton(fmeFrame.apagarLinha);
		  jButton_ServPrestDel.setBounds(new java.awt.Rectangle(597,10,30,22));
		  jButton_ServPrestDel.setBorder(BorderFactory.createEtchedBorder());
		  jButton_ServPrestDel.setToolTipText("Apagar Linha");
		  jButton_ServPrestDel.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
			   jButton_ServPrestDel_mouseClicked(e);					
			}});

		  jPanel_ServPrest = new JPanel();
		  jPanel_ServPrest.setLayout(null);
		  jPanel_ServPrest.setBounds(new java.awt.Rectangle(15,656,640,185));
		  jPanel_ServPrest.setBorder(BorderFactory.createEtchedBorder());
		  jPanel_ServPrest.add(jLabel_ServPrest, null);
		  jPanel_ServPrest.add(getJCheckBox_ServPrest_Sim(), null);
		  jPanel_ServPrest.add(getJCheckBox_ServPrest_Nao(), null);		  
		  getJButtonGroup_ServPrest();
		  jPanel_ServPrest.add(jButton_ServPrestAdd, null);
		  jPanel_ServPrest.add(jButton_ServPrestDel, null);
		  jPanel_ServPrest.add(jButton_ServPrestIns, null);
		  jPanel_ServPrest.add(getJScrollPane_ServPrest(), null);
		  
		}
		return jPanel_ServPrest;
	}
	
	/**
	 * The ServPrest pair uses narrower boxes (57 and 53 pixels) at x 328 and 388, past the wider
	 * label.
	 */
	public JCheckBox getJCheckBox_ServPrest_Sim() {
		if (jCheckBox_ServPrest_Sim == null) {
		  jCheckBox_ServPrest_Sim = new JCheckBox();
		  jCheckBox_ServPrest_Sim.setBounds(new java.awt.Rectangle(328,9,57,18));
		  jCheckBox_ServPrest_Sim.setHorizontalTextPosition(SwingConstants.LEFT);
		  jCheckBox_ServPrest_Sim.setHorizontalAlignment(SwingConstants.RIGHT);
		  jCheckBox_ServPrest_Sim.setFont(fmeFrame.letra);
		  jCheckBox_ServPrest_Sim.setText("Sim");
		}
		return jCheckBox_ServPrest_Sim;
	}
	
	public JCheckBox getJCheckBox_ServPrest_Nao() {
		if (jCheckBox_ServPrest_Nao == null) {
		  jCheckBox_ServPrest_Nao = new JCheckBox();
		  jCheckBox_ServPrest_Nao.setBounds(new java.awt.Rectangle(388,9,53,18));
		  jCheckBox_ServPrest_Nao.setHorizontalTextPosition(SwingConstants.LEFT);
	 	  jCheckBox_ServPrest_Nao.setHorizontalAlignment(SwingConstants.RIGHT);
		  jCheckBox_ServPrest_Nao.setFont(fmeFrame.letra);
		  jCheckBox_ServPrest_Nao.setText("Não");
		}
		return jCheckBox_ServPrest_Nao;
	}
	
    /**
     * Exclusive Sim/Não/Clear group for ServPrest; it must be built after
     * getJCheckBox_ServPrest_Sim and _Nao have run.
     */
    private ButtonGroup getJButtonGroup_ServPrest() {
    	    if (jButtonGroup_ServPrest == null) {
    	      jButtonGroup_ServPrest = new ButtonGroup();
    	      jButtonGroup_ServPrest.add(jCheckBox_ServPrest_Sim);
    	      jButtonGroup_ServPrest.add(jCheckBox_ServPrest_Nao);
    	      jButtonGroup_ServPrest.add(jCheckBox_ServPrest_Clear);    	      
    	    }
    	    return jButtonGroup_ServPrest;
    }

  /**
   * Bounds before viewport, because getJTable_ServPrest reads this pane's width.
   */
  public JScrollPane getJScrollPane_ServPrest() {
    	if (jScrollPane_ServPrest == null) {
    		jScrollPane_ServPrest = new JScrollPane();
    		jScrollPane_ServPrest.setBounds(new java.awt.Rectangle(14,36,610,136));
    		jScrollPane_ServPrest.setViewportView(getJTable_ServPrest());
    		jScrollPane_ServPrest.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
    		jScrollPane_ServPrest.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);    
    		jScrollPane_ServPrest.setBorder(BorderFactory.createEtchedBorder());
    	}
    	return jScrollPane_ServPrest;
    }

  /**
   * Precondition: jScrollPane_ServPrest is non-null and already sized.
   */
  public JTable getJTable_ServPrest() {
      if (jTable_ServPrest == null) {
    	jTable_ServPrest = new JTable_Tip(40, jScrollPane_ServPrest.getWidth());
    	jTable_ServPrest.setRowHeight(18);
    	jTable_ServPrest.setFont(fmeFrame.letra);
    	jTable_ServPrest.setAutoResizeMode(JTable_Tip.AUTO_RESIZE_OFF);
    	jTable_ServPrest.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      }
      return jTable_ServPrest;
    }

  /**
   * Replaces print_handler with a new CHPrint bound to this page, configures it, and starts the
   * print through it. The caption lookup uses the tag, so set_params should already have been
   * called.
   */
  public void print_page() {
	  String caption = fmeFrame.Paginas.getCaption(tag);
	  print_handler = new CHPrint(this);
	  print_handler.start();
	  // Scales by 1.05 times the PropInt panel width: 1.050 × 640 = 672 pixels, which is slightly
	  // wider than the 640-pixel panels.
	  print_handler.scaleToWidth((int)(1.050 * this.jPanel_PropInt.getWidth()));
	  print_handler.margem_y = 50;
	  print_handler.header = _lib.get_titulo(caption);
	  print_handler.footer_medida = fmeFrame.title;
	  print_handler.footer_pag = _lib.get_pagina(caption);
	  // The footer shows the value stored under "nome" in CBData.Promotor at the moment of
	  // printing.
	  print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
	  print_handler.print_page();
  }
  
  /**
   * Printable-style callback that forwards unchanged to the handler created by the latest
   * print_page. It throws a NullPointerException if print_page has never run.
   */
  public int print(Graphics g, PageFormat pf, int pageIndex){
	  return print_handler.print(g, pf, pageIndex);
  }

	/**
	 * Resets the page's data, not its widgets: the CurrInov record and the four table-backed
	 * collections, one per question panel.
	 */
	public void clear_page() {
	  CBData.CurrInov.clear();
	  CBData.PropInt.clear();
	  CBData.Tecnolog.clear();
	  CBData.ProjIDT.clear();
	  CBData.ServPrest.clear();
	}
  
  /**
   * Collects the results of the four CurrInov validation steps, run in order 1 to 4, under a group
   * titled with this page's caption. Each step gets null and an empty string as arguments.
   */
  public CHValid_Grp validar_pg() { 
	CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));
	grp.add_grp(CBData.CurrInov.validar_1(null, ""));
	grp.add_grp(CBData.CurrInov.validar_2(null, ""));
	grp.add_grp(CBData.CurrInov.validar_3(null, ""));
	grp.add_grp(CBData.CurrInov.validar_4(null, ""));
	return grp;
  }  
     
	/**
	 * Each row-button handler below ignores its event and forwards to one CBData collection: Add
	 * calls on_add_row, Del calls on_del_row, and Ins calls on_ins_row.
	 */
	void jButton_PropIntAdd_mouseClicked(MouseEvent e) {
	  CBData.PropInt.on_add_row();
	}

	void jButton_PropIntDel_mouseClicked(MouseEvent e) {
	  CBData.PropInt.on_del_row();
	}

	void jButton_PropIntIns_mouseClicked(MouseEvent e) {
	  CBData.PropInt.on_ins_row();
	}

	/**
	 * Row operations for the technology-licensing table's data.
	 */
	void jButton_TecnologAdd_mouseClicked(MouseEvent e) {
	  CBData.Tecnolog.on_add_row();
	}
	
	void jButton_TecnologDel_mouseClicked(MouseEvent e) {
	  CBData.Tecnolog.on_del_row();
	}
	
	void jButton_TecnologIns_mouseClicked(MouseEvent e) {
	  CBData.Tecnolog.on_ins_row();
	}
	
	/**
	 * Row operations for the I&DT projects table's data.
	 */
	void jButton_ProjIDTAdd_mouseClicked(MouseEvent e) {
	  CBData.ProjIDT.on_add_row();
	}

	void jButton_ProjIDTDel_mouseClicked(MouseEvent e) {
	  CBData.ProjIDT.on_del_row();
	}

	void jButton_ProjIDTIns_mouseClicked(MouseEvent e) {
	  CBData.ProjIDT.on_ins_row();
	}

	/**
	 * Row operations for the technical-services table's data.
	 */
	void jButton_ServPrestAdd_mouseClicked(MouseEvent e) {
	  CBData.ServPrest.on_add_row();
	}

	void jButton_ServPrestDel_mouseClicked(MouseEvent e) {
	  CBData.ServPrest.on_del_row();
	}
  
	void jButton_ServPrestIns_mouseClicked(MouseEvent e) {
	  CBData.ServPrest.on_ins_row();
	}
  
}
