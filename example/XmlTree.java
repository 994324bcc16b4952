import com.ms.xml.Document;
import com.ms.xml.ParseError;

/**
 * Loads an XML file through com.ms.xml and prints its tree, one indented line a node; when a
 * stylesheet is named too, prints the output of applying it to the file. After mvn -B test:
 * java -cp target/classes example/XmlTree.java example/sample.xml example/sample.xsl
 */
public class XmlTree {
	public static void main(String[] args) {
		Document doc = load(args[0]);
		print(doc, "");
		if (args.length > 1)
			System.out.println(doc.transformNode(load(args[1])));
	}

	static Document load(String file) {
		Document doc = new Document();
		doc.setAsync(false);
		if (!doc.load(file)) {
			ParseError error = doc.getParseError();
			System.err.println(file + ": " + error.getReason() + " (line " + error.getLine() + ", position " + error.getLinepos() + ")");
			System.exit(1);
		}
		return doc;
	}

	static void print(org.w3c.dom.Node node, String indent) {
		StringBuilder line = new StringBuilder(indent + node.getClass().getSimpleName() + " " + node.getNodeName());
		if (node.getNodeValue() != null)
			line.append(" \"").append(node.getNodeValue().replace("\n", "\\n").replace("\t", "\\t")).append('"');
		if (node.getNodeType() == org.w3c.dom.Node.ELEMENT_NODE) {
			org.w3c.dom.NamedNodeMap attributes = node.getAttributes();
			for (int i = 0; i < attributes.getLength(); i++)
				line.append(" ").append(attributes.item(i).getNodeName()).append("=\"").append(attributes.item(i).getNodeValue()).append('"');
		}
		System.out.println(line);
		for (org.w3c.dom.Node child = node.getFirstChild(); child != null; child = child.getNextSibling())
			print(child, indent + "  ");
	}
}
