package fme;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Stack;
import java.util.Vector;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Grava e le o formulario: o elemento da raiz (root.tag) leva o cabecalho de root e o elemento de
 * cada handler guardado num campo estatico da classe de root. Ao ler, cada elemento debaixo da
 * raiz vai para o handler com essa tag (Header para root) e os encaixados para o que getHandler
 * devolver.
 */
class XMLParser extends DefaultHandler {
	XMLDataHandler root;
	Stack<XMLDataHandler> pilha = new Stack<XMLDataHandler>();
	String path = "";
	StringBuilder texto = new StringBuilder();
	boolean folha = false;
	/** Os handlers de topo do ficheiro que se esta a ler. */
	Vector<XMLDataHandler> topo;

	XMLParser(XMLDataHandler root) {
		this.root = root;
	}

	/** Os handlers iniciados guardados nos campos estaticos da classe de root, pela ordem destes. */
	Vector<XMLDataHandler> handlers() {
		Vector<XMLDataHandler> v = new Vector<XMLDataHandler>();
		try {
			for (Field f : root.getClass().getDeclaredFields())
				if (Modifier.isStatic(f.getModifiers()) && XMLDataHandler.class.isAssignableFrom(f.getType())) {
					XMLDataHandler h = (XMLDataHandler) f.get(null);
					if (h != null && h.started) v.add(h);
				}
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
		return v;
	}

	String xmlPrint() {
		// root's own xmlPrint is the header and is written first, inside the root element.
		String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<" + root.tag + ">" + root.xmlPrint();
		for (XMLDataHandler h : handlers()) xml += h.xmlPrint();
		return xml + "</" + root.tag + ">\n";
	}

	void gravar(File f) throws Exception {
		Writer w = new OutputStreamWriter(new FileOutputStream(f), "UTF-8");
		try {
			w.write(xmlPrint());
		} finally {
			w.close();
		}
	}

	void parse(File f) throws Exception {
		pilha.clear();
		path = "";
		// The handler list is taken once per parse, so handlers started later are not matched.
		topo = handlers();
		SAXParserFactory.newInstance().newSAXParser().parse(f, this);
	}

	public void startElement(String uri, String localName, String qName, Attributes a) {
		path += "/" + qName;
		texto.setLength(0);
		folha = true;
		XMLDataHandler h = pilha.isEmpty() ? root : pilha.peek();
		if (pilha.size() == 1) {
			// For a direct child of the root, an unknown tag gives null, and with duplicate tags
			// the last handler wins.
			h = qName.equals("Header") ? root : null;
			for (XMLDataHandler d : topo)
				if (d.tag.equals(qName)) h = d;
		} else if (h != null && pilha.size() > 1) {
			// Deeper down, the current handler may hand off to another, and null keeps the current
			// one.
			XMLDataHandler n = h.getHandler(path);
			if (n != null) h = n;
		}
		// null is pushed too, so a skipped subtree still pops evenly while its elements call
		// nothing.
		pilha.push(h);
		if (h != null) h.xmlBegin(path);
	}

	public void characters(char[] ch, int start, int length) {
		texto.append(ch, start, length);
	}

	public void endElement(String uri, String localName, String qName) {
		XMLDataHandler h = pilha.pop();
		// For example, closing c in /A/B/c leaves /A/B, which is the path xmlValue receives.
		path = path.substring(0, path.length() - qName.length() - 1);
		// folha stays true only if no child started since this element opened, so parent elements
		// get no value.
		if (folha && h != null) h.xmlValue(path, qName, texto.toString());
		folha = false;
	}
}
