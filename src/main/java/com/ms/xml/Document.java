package com.ms.xml;

import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

/**
 * The <code>Document</code> interface represents the entire XML document. 
 * Conceptually, it is the root of the document tree, and provides the 
 * primary access to the document's data.
 * <p>Since elements, text nodes, comments, processing instructions, etc. 
 * cannot exist outside the context of a <code>Document</code>, the 
 * <code>Document</code> interface also contains the factory methods needed 
 * to create these objects. The <code>Node</code> objects created have a 
 * <code>ownerDocument</code> attribute which associates them with the 
 * <code>Document</code> within whose context they were created.
 */

public class Document extends Node implements org.w3c.dom.Document {

    /**
     * Creates a new COM document object through Node's no-argument constructor, which names the
     * ProgID; no existing handle is wrapped.
     */
    public Document(){
		super(); // always create our own
    }

    /**
     * Takes over doc's COM pointer; doc is left empty.
     */
    public Document(Dispatch doc){
		super(doc);
    }

    /**
     * Returns the boolean the COM load call gives; when it is false, getParseError describes why.
     */
    public boolean load(String filename){
		return Dispatch.call(this, "load", filename).toBoolean();
    }

    /**
     * Same as load, but parses the given string instead of reading from a file name.
     */
    public boolean loadXML(String xml){
		return Dispatch.call(this, "loadXML", xml).toBoolean();
    }

    /**
      * This method is not part of the DOM.
      **/
    public ParseError getParseError(){
		// Each call fetches a fresh parseError object from COM and wraps it, so it reflects the
		// latest load or loadXML on this document.
		return new ParseError(Dispatch.call(this, "parseError").toDispatch());
    }

    /**
     * The flag is boxed as Boolean for the COM put. With async on, load can return before parsing
     * finishes, so code that reads the tree right after load should turn it off first.
     */
    public void setAsync(boolean bAsync){
		Dispatch.put(this, "async", new Boolean(bAsync));
    }

    /**
     * The stylesheet is itself a Document passed to the COM call; the whole output is returned as
     * one string.
     */
    public String transformNode(Document stylesheet){
		return Dispatch.call(this, "transformNode", stylesheet).toString();
    }

	/**
	 * Each create method asks the COM document for a new node and wraps it in the matching class
	 * directly, since the method fixes the type. The new node belongs to this document but has no
	 * parent until it is inserted.
	 */
	public org.w3c.dom.Attr createAttribute(String name) {
		Dispatch attr = Dispatch.call(this, "createAttribute", name).toDispatch();
		return new Attr(attr);
	}
    /**
     * Creates an attribute of the given qualified name and namespace URI.
     * @param namespaceURI The namespace URI of the attribute to create.
     * @param qualifiedName The qualified name of the attribute to instantiate.
     */
    public org.w3c.dom.Attr createAttributeNS(String namespaceURI, String qualifiedName) {
		Dispatch attr = Dispatch.call(this, "createAttributeNS", namespaceURI, qualifiedName).toDispatch();
		return new Attr(attr);
	}
    
	public org.w3c.dom.CDATASection createCDATASection(String data) {
		Dispatch section = Dispatch.call(this, "createCDATASection", data).toDispatch();
		return new CDATASection(section);
	}
	
	public org.w3c.dom.Comment createComment(String data) {
		Dispatch comment = Dispatch.call(this, "createComment", data).toDispatch();
		return new Comment(comment);
	}
	
	public org.w3c.dom.DocumentFragment createDocumentFragment() {
		Dispatch fragment = Dispatch.call(this, "createDocumentFragment").toDispatch();
		return new DocumentFragment(fragment);
	}
	
	public org.w3c.dom.Element createElement(String tagName) {
		Dispatch element = Dispatch.call(this, "createElement", tagName).toDispatch();
		return new Element(element);
	}

    /**
     * Creates an element of the given qualified name and namespace URI.
     * @param namespaceURI The namespace URI of the element to create.
     * @param qualifiedName The qualified name of the element to instantiate.
     */
    public org.w3c.dom.Element createElementNS(String namespaceURI, String qualifiedName) {
		Dispatch element = Dispatch.call(this, "createElementNS", namespaceURI, qualifiedName).toDispatch();
		return new Element(element);
    }

	public org.w3c.dom.EntityReference createEntityReference(String name) {
		Dispatch ref = Dispatch.call(this, "createEntityReference", name).toDispatch();
		return new EntityReference(ref);
	}
	
	public org.w3c.dom.ProcessingInstruction createProcessingInstruction(String target, String data) {
		Dispatch pi = Dispatch.call(this, "createProcessingInstruction", target, data).toDispatch();
		return new ProcessingInstruction(pi);
	}

	public org.w3c.dom.Text createTextNode(String data) {
		Dispatch text = Dispatch.call(this, "createTextNode", data).toDispatch();
		return new Text(text);
	}

	public org.w3c.dom.DocumentType getDoctype() {
		Dispatch doctype = Dispatch.get(this, "doctype").toDispatch();
		return new DocumentType(doctype);
	}
	
	public org.w3c.dom.Element getDocumentElement() {	
		// Wrapped as Element straight away, because the root of a document is always an element.
		Dispatch element = Dispatch.get(this, "documentElement").toDispatch();
		return new Element(element);
	}
	
	public org.w3c.dom.Element getElementById(String elementId) {
		Dispatch element = Dispatch.call(this, "getElementById", elementId).toDispatch();
		return new Element(element);
	}
	
	public org.w3c.dom.NodeList getElementsByTagName(String tagName) {
		// The NodeList takes over the returned handle; the list is live, so later edits to the
		// tree show up in it.
		Dispatch nodeList = Dispatch.call(this, "getElementsByTagName", tagName).toDispatch();
		return new NodeList(nodeList);
	}

	/**
	 * Returns a <code>NodeList</code> of all the <code>Elements</code> with a 
	 * given local name and namespace URI.
	 */
	public org.w3c.dom.NodeList getElementsByTagNameNS(String namespaceURI, String localName) {
		Dispatch nodeList = Dispatch.call(this, "getElementsByTagNameNS", namespaceURI, localName).toDispatch();
		return new NodeList(nodeList);
	}
	
    /**
     * Returns the <code>DOMImplementation</code> object that handles this 
     * document. A DOM application may use objects from multiple 
     * implementations.
     */
    public org.w3c.dom.DOMImplementation getImplementation() {
		Dispatch dom = Dispatch.get( this, "implementation" ).toDispatch();
		// The returned handle moves into a DOMImplementation wrapper, which leaves dom empty.
		return new DOMImplementation( dom );
    }

    /**
     * Imports a node from another document to this document. The returned 
     * node has no parent; (<code>parentNode</code> is <code>null</code>). The 
     * source node is not altered or removed from the original document; this 
     * method creates a new copy of the source node.
     * <p>For all nodes, importing a node creates a node object owned by the 
     * importing document, with attribute values identical to the source 
     * node's <code>nodeName</code> and <code>nodeType</code>, plus the 
     * attributes related to namespaces (<code>prefix</code>, 
     * <code>localName</code>, and <code>namespaceURI</code>). As in the 
     * <code>cloneNode</code> operation on a <code>Node</code>, the source 
     * node is not altered.
     * <p>Additional information is copied as appropriate to the 
     * <code>nodeType</code>, attempting to mirror the behavior expected if a 
     * fragment of XML or HTML source was copied from one document to another, 
     * recognizing that the two documents may have different DTDs in the XML 
     * case. The following list describes the specific behaviors for each node 
     * type in more detail:
     * <dl>
     * <dt>ATTRIBUTE_NODE</dt>    <dd>The <code>ownerElement</code> attribute 
     * is set to <code>null</code> and the <code>specified</code> flag is set 
     * to <code>true</code> on the generated attribute. The descendants of the 
     * source Attr are recursively imported and the resulting nodes reassembled 
     * to form the corresponding subtree. Note that the <code>deep</code> 
     * parameter has no effect on Attr nodes; they always carry their children 
     * with them when imported.</dd>
     * <dt>DOCUMENT_FRAGMENT_NODE</dt>    <dd>If the <code>deep</code> option 
     * was set to <code>true</code>, the descendants of the source node  
     * are recursively imported and the resulting nodes reassembled to form 
     * the corresponding subtree. Otherwise, this simply generates an empty 
     * <code>DocumentFragment</code>.</dd>
     * <dt>DOCUMENT_NODE</dt>    <dd><code>Document</code> nodes cannot be 
     * imported.</dd>
     * <dt>DOCUMENT_TYPE_NODE</dt>    <dd><code>DocumentType</code> nodes 
     * cannot be imported.</dd>
     * <dt>ELEMENT_NODE</dt>    <dd><em>Specified</em> attribute nodes of the 
     * source element are imported, and the generated Attr nodes are attached 
     * to the generated <code>Element</code>. Default attributes are <em>not</em> 
     * copied, though if the document being imported into defines default 
     * attributes for this element name, those are assigned. If the 
     * <code>importNode</code> <code>deep</code> parameter was set to 
     * <code>true</code>, the descendants of the source element are recursively 
     * imported and the resulting nodes reassembled to form the corresponding 
     * subtree.</dd>
     * <dt>ENTITY_NODE</dt>    <dd><code>Entity</code> nodes can be imported, 
     * although the value of the imported <code>Entity</code>'s 
     * <code>internalSubset</code> attribute will be lost except if the 
     * implementation is tracking the originating DTD across documents.</dd>
     * <dt>ENTITY_REFERENCE_NODE</dt>    <dd>Only the <code>EntityReference</code> 
     * itself is copied, even if a <code>deep</code> import is requested, since 
     * the source and destination documents might have defined the entity 
     * differently. If the document being imported into provides a definition 
     * for this entity name, its value is assigned.</dd>
     * <dt>NOTATION_NODE</dt> <dd>Notations can be imported, although the 
     * value of the imported <code>Notation</code>'s <code>internalSubset</code> 
     * attribute will be lost except if the implementation is tracking the 
     * originating DTD across documents. The <code>publicId</code> and 
     * <code>systemId</code> values are copied.</dd>
     * <dt>PROCESSING_INSTRUCTION_NODE</dt>    <dd>The imported node copies 
     * its <code>target</code> and <code>data</code> values from those of the 
     * source node.</dd>
     * <dt>TEXT_NODE, CDATA_SECTION_NODE, COMMENT_NODE</dt>    <dd>These three 
     * types of nodes inheriting from <code>CharacterData</code> copy their 
     * <code>data</code> and <code>length</code> attributes from those of the 
     * source node.</dd>
     * </dl>
     * @param importedNode The node to import.
     * @param deep If <code>true</code>, recursively import the subtree under 
     *   the specified node; if <code>false</code>, import only the node 
     *   itself, as explained above. This has no effect on <code>Attr</code>, 
     *   <code>EntityReference</code>, and <code>Notation</code> nodes.
     * @return The imported node that belongs to this <code>Document</code>.
     */
    public org.w3c.dom.Node importNode(org.w3c.dom.Node importedNode, boolean deep) {
		// The result type depends on the imported node, so getNodeWithActualClass picks the
		// wrapper class from the COM node type.
		Variant node = Dispatch.call(this, "importNode", importedNode, new Boolean(deep));
		return Node.getNodeWithActualClass(node);
    }

    public org.w3c.dom.Node insertBefore(org.w3c.dom.Node newChild, org.w3c.dom.Node refChild) {
		// Makes the same COM call and does the same wrapping as Node.insertBefore.
		Variant node = Dispatch.call(this, "insertBefore", newChild, refChild);
		return Node.getNodeWithActualClass(node);
    }

    public void setNodeValue(String value) {
		// Puts the nodeValue property, as Node.setNodeValue does.
		Dispatch.put(this, "nodeValue", value);
    }

}
