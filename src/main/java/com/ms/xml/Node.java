package com.ms.xml;

import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

/**
 * The <code>Node</code> interface is the primary datatype for the entire
 * Document Object Model. It represents a single node in the document tree.
 * While all objects implementing the <code>Node</code> interface expose
 * methods for dealing with children, not all objects implementing the 
 * <code>Node</code> interface may have children. For example, 
 * <code>Text</code> nodes may not have children, and adding children to such 
 * nodes results in a <code>DOMException</code> being raised.
 * <p>The attributes <code>nodeName</code>, <code>nodeValue</code> and
 * <code>attributes</code> are included as a mechanism to get at node 
 * information without casting down to the specific derived interface. In 
 * cases where there is no obvious mapping of these attributes for a 
 * specific <code>nodeType</code> (e.g., <code>nodeValue</code> for an 
 * <code>Element</code> or <code>attributes</code> for a <code>Comment</code>),
 * this returns <code>null</code>.  Note that the specialized interfaces may 
 * contain additional and more convenient mechanisms to get and set the 
 * relevant information. 
 * 
 */

public class Node extends Dispatch implements org.w3c.dom.Node {
	/**
	 * Wraps a COM node in the subclass that matches its DOM node type. Returns null for a null
	 * variant and throws IllegalArgumentException for any type outside the twelve handled below.
	 */
	public static Node getNodeWithActualClass( Variant variant ){
		Dispatch node = variant.toDispatch();
        if( variant.isNull() ){
            return null;
        }
		// The temporary Node takes over the pointer from node and is released right after the type
		// is read, so node no longer holds a pointer.
		Node temporary = new Node(node);
		int type = temporary.getNodeType();
		temporary.release();

		// A second toDispatch is needed because the temporary wrapper emptied the first handle;
		// this gives a fresh one for the typed wrapper.
		node = variant.toDispatch();

    	switch( type ){
    		case ELEMENT_NODE:  return new Element(node);
    		case ATTRIBUTE_NODE: return new Attr(node);    			
    		case TEXT_NODE: return new Text(node);
    		case CDATA_SECTION_NODE: return new CDATASection(node);
    		case ENTITY_REFERENCE_NODE: return new EntityReference(node);
    		case ENTITY_NODE: return new Entity(node);
    		case PROCESSING_INSTRUCTION_NODE: return new ProcessingInstruction(node);
    		case COMMENT_NODE: return new Comment(node);
    		case DOCUMENT_NODE: return new Document(node);
    		case DOCUMENT_TYPE_NODE: return new DocumentType(node);
			case DOCUMENT_FRAGMENT_NODE: return new DocumentFragment(node);
    		case NOTATION_NODE: return new Notation(node);
			default: 
				throw new IllegalArgumentException("Unkown node type: " + type);
    	}		
	}


    public Node(){
    	// Creates a new COM object from the ProgID given. Document relies on this to create its
    	// COM object, which is a document, not a bare node.
    	super("Msxml2.DOMDocument.5.0");
    }

    public Node(Dispatch obj) {
    	// Takes the pointer and zeroes it in obj, so obj must not be used afterwards. Wrapping the
    	// same Dispatch twice would leave the second wrapper with no pointer.
    	m_pDispatch = obj.m_pDispatch;
    	obj.m_pDispatch = 0;
    }

	public org.w3c.dom.Node appendChild(org.w3c.dom.Node newChild) {
		Variant node = Dispatch.call(this, "appendChild", newChild);
		return Node.getNodeWithActualClass(node);
	}

	public org.w3c.dom.Node cloneNode(boolean deep) {
		Variant node = Dispatch.call(this, "cloneNode", new Boolean(deep));
		return Node.getNodeWithActualClass(node);
	}

    /**
     * A <code>NamedNodeMap</code> containing the attributes of this node.
     */
	public org.w3c.dom.NamedNodeMap getAttributes() {
		Variant attributes = Dispatch.get(this, "attributes");
		return attributes.isNull() ? null : new NamedNodeMap(attributes.toDispatch());
	}


	public org.w3c.dom.NodeList getChildNodes() {
		return new NodeList(Dispatch.get(this, "childNodes").toDispatch());
	}

	public org.w3c.dom.Node getFirstChild() {
		return Node.getNodeWithActualClass(Dispatch.get(this, "firstChild"));
	}

	public org.w3c.dom.Node getLastChild() {	
		return Node.getNodeWithActualClass(Dispatch.get(this, "lastChild"));
	}

	public String getLocalName() {
		// The local name is read from the COM property baseName, which is where the COM DOM keeps
		// this value.
		return Dispatch.get(this, "baseName").toString();
	}

    public String getNamespaceURI() {
    	return Dispatch.get(this, "namespaceURI").toString();
    }

	public org.w3c.dom.Node getNextSibling() {
		return Node.getNodeWithActualClass(Dispatch.get(this, "nextSibling"));
	}

	public String getNodeName() {
		return Dispatch.get(this, "nodeName").toString();
	}

	public short getNodeType() {
		// The result is compared with the DOM node type constants, as getNodeWithActualClass does.
		return Dispatch.get(this, "nodeType").toShort();
	}

	public String getNodeValue() {
    	return Dispatch.get(this, "nodeValue").toString();
	}

	public org.w3c.dom.Document getOwnerDocument() {
		return new Document(Dispatch.get(this, "ownerDocument").toDispatch());
	}

    public org.w3c.dom.Node getParentNode() {
    	return Node.getNodeWithActualClass(Dispatch.get(this, "parentNode"));
    }

    public String getPrefix() {
		return Dispatch.get(this, "prefix").toString();
    }

	public org.w3c.dom.Node getPreviousSibling() {
		return Node.getNodeWithActualClass(Dispatch.get(this, "previousSibling"));
	}

	public boolean hasAttributes() {
		// True when the attribute map has at least one entry; each call fetches a new map wrapper
		// from COM. A node with no attribute map, such as a text node, has none.
		org.w3c.dom.NamedNodeMap nnm = this.getAttributes();
		if (nnm != null && nnm.getLength() != 0) {
			return true;
		} 
		return false;
	}

	public boolean hasChildNodes() {
		return Dispatch.get(this, "hasChildNodes").toBoolean();
	}

	public org.w3c.dom.Node insertBefore(org.w3c.dom.Node newChild, org.w3c.dom.Node refChild) {
		Variant node = Dispatch.call(this, "insertBefore", newChild, refChild);
		return Node.getNodeWithActualClass(node);
	}

    /**
     * Tests whether the DOM implementation implements a specific feature and 
     * that feature is supported by this node.
     * @param feature The name of the feature to test. This is the same name 
     *   as what can be passed to the method <code>hasFeature</code> on 
     *   <code>DOMImplementation</code>.
     * @param version This is the version number of the feature to test. In 
     *   Level 2, version 1, this is the string "2.0". If the version is not 
     *   specified, supporting any version of the feature will cause the 
     *   method to return <code>true</code>.
     * @return Returns <code>true</code> if the specified feature is 
     *   supported on this node, <code>false</code> otherwise.
     */
	public boolean isSupported(String feature, String version) {
		return Dispatch.call(this, "isSupported", feature, version).toBoolean();
	}

	public void normalize() {
		Dispatch.call(this, "normalize");
	}

	public org.w3c.dom.Node removeChild(org.w3c.dom.Node childNode) {
		Variant node = Dispatch.call(this, "removeChild", childNode);
		return Node.getNodeWithActualClass(node);
	}

	public org.w3c.dom.Node replaceChild(org.w3c.dom.Node newChild, org.w3c.dom.Node refChild) {
		Variant node = Dispatch.call(this, "replaceChild", newChild, refChild);
		return Node.getNodeWithActualClass(node);
	}

	public void setNodeValue(String nodeValue) {
		Dispatch.put(this, "nodeValue", nodeValue);
	}

    public void setPrefix(String prefix) {
		Dispatch.put(this, "prefix", prefix);
    }

    public boolean supports(String feature, String version) {
		return Dispatch.call(this, "supports", feature, version).toBoolean();
    }

}
