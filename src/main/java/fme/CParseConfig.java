/*
 * Loads the XML configuration into the static hconfig map. Each direct child of the root other
 * than pagina is stored as trimmed text under its tag name; each pagina becomes an entry in the
 * "paginas" list.
 */
package fme;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Le a configuracao: cada elemento simples (aviso, sistema, extensao) vai para hconfig com o seu
 * nome; "paginas" guarda, por ordem, {tag, classe, legenda, parametros} de cada &lt;pagina&gt;.
 */
class CParseConfig {
	static HashMap<String, Object> hconfig = new HashMap<String, Object>();

	static void parse(String config) throws Exception {
		// A path that names an existing file is read from disk; otherwise it is looked up as a
		// classpath resource.
		InputStream in = new File(config).isFile() ? new FileInputStream(config) : CParseConfig.class.getResourceAsStream(config);
		if (in == null) throw new IllegalArgumentException("Configuração não encontrada: " + config);
		Element raiz = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
		in.close();
		Vector<Object[]> paginas = new Vector<Object[]>();
		NodeList l = raiz.getChildNodes();
		for (int i = 0; i < l.getLength(); i++) {
			if (l.item(i).getNodeType() != Node.ELEMENT_NODE) continue;
			Element e = (Element) l.item(i);
			if (!e.getTagName().equals("pagina")) {
				// A repeated tag overwrites the earlier value.
				hconfig.put(e.getTagName(), e.getTextContent().trim());
				continue;
			}
			HashMap<String, String> params = new HashMap<String, String>();
			// getElementsByTagName searches all descendants, not only direct children; param text
			// is not trimmed.
			NodeList p = e.getElementsByTagName("param");
			for (int k = 0; k < p.getLength(); k++)
				params.put(((Element) p.item(k)).getAttribute("nome"), p.item(k).getTextContent());
			paginas.add(new Object[] { e.getAttribute("tag"), e.getAttribute("classe"), e.getAttribute("legenda"), params });
		}
		// hconfig is static, so entries from an earlier parse stay unless overwritten.
		hconfig.put("paginas", paginas);
	}
}
