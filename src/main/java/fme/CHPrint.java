package fme;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

import javax.swing.JOptionPane;
import javax.swing.RootPaneContainer;

/**
 * Impressao de uma pagina: o cabecalho (header), a pagina escalada a largura do papel e cortada
 * em folhas, e o rodape (footer_medida, footer_pag e footer_promotor). As margens estao nas
 * unidades da pagina.
 */
class CHPrint {
	Pagina_Base page;
	/** O que se imprime: o conteudo da pagina. */
	Component comp;
	int margem_x = 0;
	int margem_y = 0;
	int dx_expand = 0;
	int largura = 0;
	int altura = 0;
	String header = "";
	String footer_medida = "";
	String footer_pag = "";
	String footer_promotor = "";

	CHPrint(Pagina_Base page) {
		this.page = page;
		comp = ((RootPaneContainer) page).getContentPane();
	}

	/** Dispoe a pagina (mesmo que nao esteja a vista) e toma as suas medidas. */
	void start() {
		// The whole tree is laid out so sizes are valid even for a page never shown.
		dispor((Container) page);
		largura = page.getSize().width;
		altura = page.getSize().height;
	}

	static void dispor(Container c) {
		c.doLayout();
		for (Component f : c.getComponents())
			if (f instanceof Container) dispor((Container) f);
	}

	void scaleToWidth(int w) {
		largura = w;
	}

	double escala(PageFormat pf) {
		// Page units to paper: for an imageable width of 451, largura 800 and margem_x 20, the
		// scale is 451 / 840 ≈ 0.537.
		return pf.getImageableWidth() / (largura + 2 * margem_x);
	}

	/** Altura da pagina que cabe numa folha. */
	double fatia(PageFormat pf) {
		// A sheet minus the top and bottom margins. With an imageable height of 697 at scale
		// 0.537, that is about 1298 - 2 * margem_y.
		return pf.getImageableHeight() / escala(pf) - 2 * margem_y;
	}

	int folhas(PageFormat pf) {
		// A partial slice needs one more sheet: altura 3000 with a fatia of 1238 gives 3.
		return (int) Math.ceil(altura / fatia(pf));
	}

	void print_page() {
		PrinterJob job = PrinterJob.getPrinterJob();
		job.setPrintable(page);
		if (!job.printDialog()) return;
		try {
			job.print();
		} catch (PrinterException e) {
			JOptionPane.showMessageDialog(null, "Não foi possível imprimir: " + e.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
		}
	}

	int print(Graphics g, PageFormat pf, int pageIndex) {
		int n = folhas(pf);
		if (pageIndex >= n) return Printable.NO_SUCH_PAGE;
		double esc = escala(pf), fatia = fatia(pf);
		// Works on a copy so the translate, scale and clip do not leak into g.
		Graphics2D g2 = (Graphics2D) g.create();
		g2.translate(pf.getImageableX(), pf.getImageableY());
		g2.scale(esc, esc);
		g2.setColor(Color.black);
		g2.setFont(fmeFrame.letra_titulo);
		// The header baseline sits at two thirds of the top margin.
		g2.drawString(header, margem_x, margem_y * 2 / 3);
		// yr is the bottom of the slice. The footer lines at +16 and +28 fall in the bottom
		// margin, which is margem_y high.
		int yr = (int) (margem_y + fatia);
		g2.drawLine(margem_x, yr + 4, margem_x + largura, yr + 4);
		g2.setFont(fmeFrame.letra_pequena);
		g2.drawString(footer_medida, margem_x, yr + 16);
		g2.drawString(footer_promotor, margem_x, yr + 28);
		String pag = footer_pag + " (" + (pageIndex + 1) + "/" + n + ")";
		// The page number is right-aligned to the page's right edge.
		g2.drawString(pag, margem_x + largura - g2.getFontMetrics().stringWidth(pag), yr + 16);
		// Shifting up by pageIndex slices puts slice k under the header; the clip, in the shifted
		// coordinates, keeps only that slice.
		g2.translate(margem_x, margem_y - pageIndex * fatia);
		g2.clipRect(0, (int) (pageIndex * fatia), largura, (int) fatia);
		comp.printAll(g2);
		g2.dispose();
		return Printable.PAGE_EXISTS;
	}
}
