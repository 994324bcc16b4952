/*
 * Each test drives the com.ms.xml wrappers the way a caller would: load or build a document, reach
 * nodes through it, and check what comes back. Every wrapper call goes through Dispatch, which
 * keeps a handle for each DOM object it gives out and stores each document's last parse error. The
 * tests share no state, because each one loads its own documents through the load helper. The last
 * test checks that failed edits reach the caller as DOMException with the expected code.
 */
package com.ms.xml;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.DOMException;

/**
 * One test for each job of the library, through the wrappers as a caller uses them, then the
 * error paths that the jobs rest on.
 */
class DocumentTest {

	/**
	 * Parses the text synchronously and fails the test, with the text as the message, unless
	 * loadXML reports success.
	 */
	private static Document load(String xml) {
		Document doc = new Document();
		doc.setAsync(false);
		assertTrue(doc.loadXML(xml), xml);
		return doc;
	}

	@Test
	void loadsTextAndFiles(@TempDir Path dir) throws IOException {
		// The same Document object is reused for the file load, so the second load replaces the
		// parsed tree rather than adding to it.
		Document doc = load("<a><b/></a>");
		assertEquals("b", doc.getDocumentElement().getFirstChild().getNodeName());
		Path file = Files.writeString(dir.resolve("c.xml"), "<c/>");
		assertTrue(doc.load(file.toString()));
		assertEquals("c", doc.getDocumentElement().getNodeName());
	}

	@Test
	void reportsParseErrors(@TempDir Path dir) {
		Document doc = new Document();
		assertFalse(doc.loadXML("<a>\n  <b></a>"));
		ParseError error = doc.getParseError();
		assertNotEquals(0, error.getErrorCode());
		assertFalse(error.getReason().isEmpty());
		assertEquals(2, error.getLine());
		assertTrue(error.getLinepos() > 0);
		// The second line starts at offset 4, the length of "<a>\n", and Dispatch adds linepos
		// minus 1, so filepos is 4 + linepos - 1.
		assertEquals(4 + error.getLinepos() - 1, error.getFilepos());
		assertEquals("  <b></a>", error.getSrcText());
		// The url is empty because the text came from loadXML rather than from a file.
		assertEquals("", error.getUrl());

		String missing = dir.resolve("missing.xml").toString();
		// A missing file is not a SAX parse error, so it fails with a nonzero code and no line,
		// but the url still holds the path.
		assertFalse(doc.load(missing));
		assertNotEquals(0, doc.getParseError().getErrorCode());
		assertEquals(missing, doc.getParseError().getUrl());

		// Each load stores a new error record for the new tree, so a success after failures reads
		// back code 0.
		assertTrue(doc.loadXML("<ok/>"));
		assertEquals(0, doc.getParseError().getErrorCode());
	}

	@Test
	void walksTheTree() {
		Document doc = load("<r xmlns:p='urn:p'><p:a>x</p:a><!--c--><b/></r>");
		var root = doc.getDocumentElement();
		var children = root.getChildNodes();
		// The root's children are p:a, the comment and b, so the count is 3 and index 3 is past
		// the end.
		assertEquals(3, children.getLength());
		assertNull(children.item(3));
		var a = children.item(0);
		assertTrue(a instanceof Element);
		assertEquals(Node.ELEMENT_NODE, a.getNodeType());
		assertEquals("p:a", a.getNodeName());
		assertEquals("a", a.getLocalName());
		assertEquals("p", a.getPrefix());
		assertEquals("urn:p", a.getNamespaceURI());
		assertNull(a.getNodeValue());
		assertTrue(a.hasChildNodes());
		assertTrue(a.getFirstChild() instanceof Text);
		assertEquals("x", a.getFirstChild().getNodeValue());
		assertNull(a.getPreviousSibling());
		assertTrue(a.getNextSibling() instanceof Comment);
		assertEquals("c", root.getLastChild().getPreviousSibling().getNodeValue());
		assertNull(root.getLastChild().getNextSibling());
		assertFalse(root.getLastChild().hasChildNodes());
		assertEquals("r", a.getParentNode().getNodeName());
		assertTrue(root.getParentNode() instanceof Document);
		assertTrue(root.hasAttributes());
		assertFalse(a.hasAttributes());
		assertFalse(a.getFirstChild().hasAttributes());
		assertNull(a.getFirstChild().getAttributes());
	}

	@Test
	void buildsAndEdits() {
		Document doc = load("<r/>");
		var root = doc.getDocumentElement();
		var e = doc.createElementNS("urn:x", "x:e");
		root.appendChild(e);
		root.insertBefore(doc.createComment("c"), e);
		doc.insertBefore(doc.createComment("top"), root);
		assertTrue(doc.getFirstChild() instanceof Comment);

		var fragment = doc.createDocumentFragment();
		fragment.appendChild(doc.createTextNode("t1"));
		fragment.appendChild(doc.createTextNode("t2"));
		// Appending a fragment returns the fragment itself and moves its two text nodes into e,
		// leaving the fragment empty.
		assertTrue(e.appendChild(fragment) instanceof DocumentFragment);
		assertFalse(fragment.hasChildNodes());
		assertEquals(2, e.getChildNodes().getLength());
		e.normalize();
		// normalize merges the adjacent "t1" and "t2" into one text node.
		assertEquals(1, e.getChildNodes().getLength());
		assertEquals("t1t2", e.getFirstChild().getNodeValue());
		e.getFirstChild().setNodeValue("v");
		e.setPrefix("y");
		assertEquals("y:e", e.getNodeName());

		// The comment was inserted before e and so was the first child; replaceChild returns it,
		// so its value is "c".
		assertEquals("c", root.replaceChild(doc.createCDATASection("d"), root.getFirstChild()).getNodeValue());
		root.appendChild(doc.createProcessingInstruction("pi", "data"));
		root.appendChild(doc.createEntityReference("ent"));
		var kinds = root.getChildNodes();
		assertTrue(kinds.item(0) instanceof CDATASection);
		assertTrue(kinds.item(2) instanceof ProcessingInstruction);
		assertTrue(kinds.item(3) instanceof EntityReference);
		assertEquals("pi", root.removeChild(kinds.item(2)).getNodeName());
		// The list was fetched before the removal and now reports 3 (CDATA, e, entity reference),
		// so it follows the live tree.
		assertEquals(3, kinds.getLength());

		assertFalse(e.cloneNode(false).hasChildNodes());
		assertEquals("v", e.cloneNode(true).getFirstChild().getNodeValue());
		Document other = load("<o/>");
		other.getDocumentElement().appendChild(other.importNode(e, true));
		assertEquals("v", other.getDocumentElement().getFirstChild().getFirstChild().getNodeValue());
		// importNode copied e, so the text of the original stays "v".
		assertEquals("v", e.getFirstChild().getNodeValue());
	}

	@Test
	void readsAndWritesAttributes() {
		Document doc = load("<r xmlns:p='urn:p' a='1' p:b='2'><p:c a='3'/></r>");
		var root = doc.getDocumentElement();
		assertEquals("1", root.getAttribute("a"));
		assertEquals("", root.getAttribute("none"));
		root.setAttribute("n", "v");
		assertTrue(root.hasAttribute("n"));
		root.removeAttribute("n");
		assertFalse(root.hasAttribute("n"));

		var a = root.getAttributeNode("a");
		assertEquals("a", a.getName());
		assertEquals("1", a.getValue());
		assertTrue(a.getSpecified());
		assertEquals("r", a.getOwnerElement().getNodeName());
		a.setValue("9");
		assertEquals("9", root.getAttribute("a"));
		var made = doc.createAttribute("m");
		made.setValue("x");
		root.setAttributeNode(made);
		assertEquals("x", root.getAttribute("m"));
		assertEquals("m", root.removeAttributeNode(root.getAttributeNode("m")).getName());
		assertFalse(root.hasAttribute("m"));

		assertEquals("2", root.getAttributeNS("urn:p", "b"));
		assertTrue(root.hasAttributeNS("urn:p", "b"));
		assertFalse(root.hasAttributeNS("urn:p", "z"));
		root.setAttributeNS("urn:q", "q:c", "4");
		assertEquals("4", root.getAttributeNodeNS("urn:q", "c").getValue());
		var ns = doc.createAttributeNS("urn:q", "q:d");
		ns.setValue("5");
		root.setAttributeNodeNS(ns);
		assertEquals("5", root.getAttribute("q:d"));
		root.removeAttributeNS("urn:q", "c");
		assertFalse(root.hasAttribute("q:c"));

		// From the document, "*" matches both r and p:c; from root it matches only descendants, so
		// the count is 1.
		assertEquals(2, doc.getElementsByTagName("*").getLength());
		assertEquals("p:c", doc.getElementsByTagName("p:c").item(0).getNodeName());
		assertEquals(1, root.getElementsByTagName("*").getLength());
		assertEquals(1, doc.getElementsByTagNameNS("urn:p", "c").getLength());
		assertEquals(0, root.getElementsByTagNameNS("urn:x", "*").getLength());
		assertEquals(1, root.getElementsByTagNameNS("*", "*").getLength());
	}

	@Test
	void mapsAttributesByName() {
		Document doc = load("<r xmlns:p='urn:p' a='1' p:b='2'/>");
		var root = doc.getDocumentElement();
		var map = root.getAttributes();
		// The xmlns:p declaration counts as an attribute, so the map holds 3 entries: xmlns:p, a
		// and p:b.
		assertEquals(3, map.getLength());
		assertTrue(map.item(0) instanceof Attr);
		assertNull(map.item(3));
		assertEquals("1", map.getNamedItem("a").getNodeValue());
		assertEquals("2", map.getNamedItemNS("urn:p", "b").getNodeValue());
		assertNull(map.getNamedItem("none"));

		var c = doc.createAttribute("c");
		c.setValue("3");
		map.setNamedItem(c);
		assertEquals("3", root.getAttribute("c"));
		map.setNamedItemNS(doc.createAttributeNS("urn:p", "p:d"));
		assertTrue(root.hasAttribute("p:d"));
		assertEquals("1", map.removeNamedItem("a").getNodeValue());
		assertEquals("2", map.removeNamedItemNS("urn:p", "b").getNodeValue());
		// Adding c and p:d and removing a and p:b leaves xmlns:p, c and p:d, which is again 3.
		assertEquals(3, map.getLength());
	}

	@Test
	void editsCharacterData() {
		Document doc = load("<r>hello<!--note--><![CDATA[raw]]></r>");
		var root = doc.getDocumentElement();
		Class<?>[] kinds = { Text.class, Comment.class, CDATASection.class };
		var node = root.getFirstChild();
		for (Class<?> kind : kinds) {
			// The check compares exact classes, so each node must be exactly the wrapper type, not
			// some other implementation of the interface.
			assertEquals(kind, node.getClass());
			var data = (org.w3c.dom.CharacterData) node;
			// Trace: "abcdef", then "abcdefgh", then "_abcdefgh", then deleting 2 chars at offset
			// 1 gives "_cdefgh", then replacing the first char gives "Xcdefgh".
			data.setData("abcdef");
			data.appendData("gh");
			data.insertData(0, "_");
			data.deleteData(1, 2);
			data.replaceData(0, 1, "X");
			assertEquals("Xcdefgh", data.getData());
			assertEquals(7, data.getLength());
			assertEquals("cde", data.substringData(1, 3));
			node = node.getNextSibling();
		}
		// Splitting "Xcdefgh" at offset 3 keeps "Xcd" in place and inserts "efgh" as a new text
		// node right after it.
		var tail = ((org.w3c.dom.Text) root.getFirstChild()).splitText(3);
		assertEquals("efgh", tail.getData());
		assertEquals("Xcd", root.getFirstChild().getNodeValue());
		assertTrue(tail.getNextSibling() instanceof Comment);
	}

	@Test
	void readsTheDocumentType(@TempDir Path dir) throws IOException {
		Files.writeString(dir.resolve("ex.dtd"), "<!ELEMENT e EMPTY>");
		Path file = Files.writeString(dir.resolve("doc.xml"), "<!DOCTYPE r PUBLIC '-//T//DTD r//EN' 'ex.dtd' [\n"
				+ "<!NOTATION gif PUBLIC 'image/gif' 'viewer'>\n"
				+ "<!ENTITY pic SYSTEM 'pic.gif' NDATA gif>\n"
				+ "<!ENTITY ext PUBLIC '-//T//ENT//EN' 'ext.xml'>\n"
				+ "<!ATTLIST e key ID #IMPLIED>\n"
				+ "]><r><e key='k1'/></r>");
		Document doc = new Document();
		// The document is loaded from a file in the same directory as ex.dtd, so the relative
		// system id can be resolved next to it.
		assertTrue(doc.load(file.toString()));
		var type = doc.getDoctype();
		assertTrue(doc.getFirstChild() instanceof DocumentType);
		assertEquals("r", type.getName());
		assertEquals("-//T//DTD r//EN", type.getPublicId());
		assertEquals("ex.dtd", type.getSystemId());
		assertTrue(type.getInternalSubset().contains("<!ENTITY pic SYSTEM"));

		var entities = type.getEntities();
		// Only the two general entities, pic and ext, are listed; the notation is reported
		// separately through getNotations.
		assertEquals(2, entities.getLength());
		var pic = (org.w3c.dom.Entity) entities.getNamedItem("pic");
		assertTrue(pic instanceof Entity);
		assertEquals("gif", pic.getNotationName());
		// endsWith allows for a system id that comes back resolved against the document's location
		// rather than as written.
		assertTrue(pic.getSystemId().endsWith("pic.gif"));
		assertNull(pic.getPublicId());
		assertEquals("-//T//ENT//EN", ((org.w3c.dom.Entity) entities.getNamedItem("ext")).getPublicId());
		var gif = (org.w3c.dom.Notation) type.getNotations().getNamedItem("gif");
		assertTrue(gif instanceof Notation);
		assertEquals("image/gif", gif.getPublicId());
		assertTrue(gif.getSystemId().endsWith("viewer"));
		// getElementById finds e only because the ATTLIST declares key as an ID attribute.
		assertEquals("e", doc.getElementById("k1").getNodeName());
	}

	@Test
	void readsAndSetsProcessingInstructions() {
		Document doc = load("<?style some data?><r/>");
		var pi = (org.w3c.dom.ProcessingInstruction) doc.getFirstChild();
		assertTrue(pi instanceof ProcessingInstruction);
		assertEquals("style", pi.getTarget());
		assertEquals("some data", pi.getData());
		pi.setData("other");
		assertEquals("other", doc.getFirstChild().getNodeValue());
	}

	@Test
	void transformsWithAStylesheet() {
		Document doc = load("<r><i>a</i><i>b</i></r>");
		Document stylesheet = load("<xsl:stylesheet version='1.0' xmlns:xsl='http://www.w3.org/1999/XSL/Transform'>"
				+ "<xsl:output method='text'/>"
				+ "<xsl:template match='i'><xsl:value-of select='.'/>,</xsl:template>"
				+ "</xsl:stylesheet>");
		// The text output method writes each i's value followed by a comma, with no markup and no
		// XML declaration.
		assertEquals("a,b,", doc.transformNode(stylesheet));
	}

	@Test
	void createsDocumentsThroughTheImplementation() {
		// The implementation is taken from a new, empty Document; nothing has to be loaded first.
		var implementation = new Document().getImplementation();
		assertTrue(implementation.hasFeature("XML", "2.0"));
		var type = implementation.createDocumentType("x:r", "pub", "sys");
		var made = implementation.createDocument("urn:x", "x:r", type);
		assertTrue(made instanceof Document);
		assertEquals("x:r", made.getDocumentElement().getNodeName());
		assertEquals("urn:x", made.getDocumentElement().getNamespaceURI());
		assertEquals("sys", made.getDoctype().getSystemId());
		var root = (Node) made.getDocumentElement();
		assertTrue(root.isSupported("XML", "2.0"));
		// Dispatch sends the supports call to isSupported, so both calls must give the same
		// answer.
		assertTrue(root.supports("XML", "2.0"));
		assertFalse(root.supports("NoSuchFeature", "9.9"));
	}

	@Test
	void badEditsThrowTheDOMException() {
		Document doc = load("<r>t</r>");
		var root = doc.getDocumentElement();
		// An XML name cannot begin with a digit.
		assertEquals(DOMException.INVALID_CHARACTER_ERR, assertThrows(DOMException.class, () -> doc.createElement("1bad")).code);
		// The node belongs to another document and was not imported.
		assertEquals(DOMException.WRONG_DOCUMENT_ERR, assertThrows(DOMException.class, () -> root.appendChild(load("<o/>").getDocumentElement())).code);
		// The first child of r is the text node "t", which cannot have child elements.
		assertEquals(DOMException.HIERARCHY_REQUEST_ERR, assertThrows(DOMException.class, () -> root.getFirstChild().appendChild(doc.createElement("x"))).code);
		// The new element was never made a child of root.
		assertEquals(DOMException.NOT_FOUND_ERR, assertThrows(DOMException.class, () -> root.removeChild(doc.createElement("x"))).code);
		// Offset 5 is past the end of the one-character text "t".
		assertEquals(DOMException.INDEX_SIZE_ERR, assertThrows(DOMException.class, () -> ((org.w3c.dom.Text) root.getFirstChild()).substringData(5, 1)).code);
	}
}
