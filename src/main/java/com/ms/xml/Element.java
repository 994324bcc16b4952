package com.ms.xml;

import com.jacob.com.Dispatch;

/**
 * By far the vast majority of objects (apart from text) that authors 
 * encounter when traversing a document are <code>Element</code> nodes. 
 * Assume the following XML document:
 * <pre>&lt;elementExample id="demo"> 
 *  &lt;subelement1/>
 *  &lt;subelement2>&lt;subsubelement/>&lt;/subelement2>
 * &lt;/elementExample> </pre>
 * <p>When represented using DOM, the top node is an <code>Element</code> node for 
 * "<CODE>elementExample</CODE>", which contains two child <code>Element</code>
 * nodes, one for "<CODE>subelement1</CODE>" and one for "<CODE>subelement2</CODE>".
 * "<CODE>subelement1</CODE>" contains no child nodes.
 * <p>Elements may have attributes associated with them; since the 
 * <code>Element</code> interface inherits from <code>Node</code>, the 
 * generic <code>Node</code> interface attribute <code>attributes</code> may 
 * be used to retrieve the set of all attributes for an element.  There are 
 * methods on the <code>Element</code> interface to retrieve either an 
 * <code>Attr</code> object by name or an attribute value by name. In XML, 
 * where an attribute value may contain entity references, an 
 * <code>Attr</code> object should be retrieved to examine the possibly 
 * fairly complex sub-tree representing the attribute value.  On the other 
 * hand, in HTML, where all attributes have simple string values, methods 
 * to directly access an attribute value can safely be used as a 
 * convenience. 
 * 
 */
public class Element extends Node implements org.w3c.dom.Element {

    /**
     * Takes over obj's COM pointer through Node; obj is left empty.
     */
    public Element( Dispatch obj ){
		super( obj );
    }

    // Other properties and methods ------------------------------------

    /**
     * The name of the element. If the XML tree is built using an XML schema, 
     * a <code>Node.baseName</code> attribute value is returned that contains 
     * the base name of the QName.
     */
    public String getTagName(){
		// Returns whatever the COM tagName property gives, converted to a string.
		return Dispatch.get(this, "tagName").toString();
    }

    /**
     * Retrieves an <code>Attr</code> node by name.
     * <br>To retrieve an attribute node by qualified name and namespace URI, use
     * the <code>getAttributeNodeNS</code> method.
     * @param name The name (<code>nodeName</code>) of the attribute to 
     *   retrieve.
     * @return The <code>Attr</code> node with the specified attribute name.
     */

    public org.w3c.dom.Attr getAttributeNode(String name) {
		// Wrapped as Attr directly, since this COM call returns an attribute node.
		return new Attr(Dispatch.call( this, "getAttributeNode", name ).toDispatch());
    }

    public org.w3c.dom.Attr setAttributeNode(org.w3c.dom.Attr attr) {
		// The returned handle is wrapped as a new Attr; per the DOM it is the attribute that attr
		// replaced.
		return new Attr(Dispatch.call(this, "setAttributeNode", attr).toDispatch());
	}

    public org.w3c.dom.Attr removeAttributeNode(org.w3c.dom.Attr attr) {
		// The returned Attr is the removed node, which is no longer among this element's
		// attributes.
		return new Attr(Dispatch.call(this, "removeAttributeNode", attr).toDispatch());
	}

    /**
     * Returns a <code>NodeList</code> of all the <code>Elements</code> with a 
     * given tag name in the order in which they are encountered in a preorder 
     * traversal of the <code>Document</code> tree.
     * @param name The name of the tag to match on. The special value "*" 
     *   matches all tags.
     * @return A list of matching <code>Element</code> nodes.
     */
    public org.w3c.dom.NodeList getElementsByTagName(String name) {
		// The name, including "*", is passed to COM unchanged; the live list it returns is
		// wrapped.
		return new NodeList(Dispatch.call(this, "getElementsByTagName", name).toDispatch());
    }

    /**
     * Retrieves an attribute value by local name and namespace URI.
     * @param namespaceURI The namespace URI of the attribute to retrieve.
     * @param localName The local name of the attribute to retrieve.
     * @return The <code>Attr</code> value as a string, or the empty string if 
     *   that attribute does not have a specified or default value.
     */
    public String getAttributeNS(String namespaceURI, String localName) {
		return Dispatch.call(this, "getAttributeNS", namespaceURI, localName).toString();
    }

    /**
     * Removes an attribute by local name and namespace URI.
     * @param namespaceURI The namespace URI of the attribute to remove.
     * @param localName The local name of the attribute to remove.
     */
    public void removeAttributeNS(String namespaceURI, String localName) {
		// Namespace and local name go straight to COM. Per the DOM, if a default value is
		// declared, the attribute reappears with that default.
		Dispatch.call(this, "removeAttributeNS", namespaceURI, localName);
    }

    /**
     * Retrieves an <code>Attr</code> node by local name and namespace URI.
     * @param namespaceURI The namespace URI of the attribute to retrieve.
     * @param localName The local name of the attribute to retrieve.
     * @return The <code>Attr</code> node with the specified attribute local 
     *   name and namespace URI.
     */
    public org.w3c.dom.Attr getAttributeNodeNS(String namespaceURI, String localName) {
		return new Attr(Dispatch.call(this, "getAttributeNodeNS", namespaceURI, localName).toDispatch());
    }

    /**
     * Adds a new attribute. If an attribute with that local name and that namespace URI
     * is already present in the element, its prefix is changed to be the prefix part
     * of the <code>qualifiedName</code>, and its value is changed to be the 
     * <code>value</code> parameter. This value is a simple string, it is not parsed 
     * as it is being set. So any markup (such as syntax to be recognized as an 
     * entity reference) is treated as literal text, and needs to be appropriately
     * escaped by the implementation when it is written out.
     * @param namespaceURI The namespace URI of the attribute to create or 
     *   alter.
     * @param qualifiedName The qualified name of the attribute to create or 
     *   alter.
     * @param value The value to set in string form.
     */

    public void setAttributeNS(String namespaceURI, String qualifiedName, String value) {
		// value is sent as a plain string, so, as the note above says, any markup in it is stored
		// literally.
		Dispatch.call(this, "setAttributeNS", namespaceURI, qualifiedName, value);
    }

    /**
     * Adds a new attribute node. If an attribute with the same local name 
     * and namespace URI is already present in the element, it is replaced 
     * by the new one.
     * @param newAttr The <code>Attr</code> node to add to the attribute list.
     * @return The <code>Attr</code> node returned by the implementation.
     */

	public org.w3c.dom.Attr setAttributeNodeNS(org.w3c.dom.Attr newAttr) {
		// Wraps the result the same way as setAttributeNode, but keyed by local name and namespace
		// URI instead of name.
		return new Attr(Dispatch.call(this, "setAttributeNodeNS", newAttr).toDispatch());
	}

    /**
     * Returns a <code>NodeList</code> of all the <code>Elements</code> with a given 
     * local name and namespace URI in the order in which they are encountered in a 
     * preorder traversal of the <code>Document</code> tree.
     * @param namespaceURI The namespace URI of the elements to match on. The 
     *   special value "*" matches all namespaces. 
     * @param localName The local name of the elements to match on. The 
     *   special value "*" matches all local names.
     * @return A new <code>NodeList</code> object containing all the matched 
     *   <code>Elements</code>.
     */

    public org.w3c.dom.NodeList getElementsByTagNameNS(String namespaceURI, String localName) {		
		// Either argument may be "*"; both go to COM unchanged, and the live list is wrapped.
		return new NodeList(Dispatch.call(this, "getElementsByTagNameNS", namespaceURI, localName).toDispatch());
    }

    /**
     * Returns <code>true</code> when an attribute with a given name is 
     * specified on this element or has a default value, <code>false</code> 
     * otherwise.
     * @param name The name of the attribute to look for.
     * @return <code>true</code> if an attribute with the given name is 
     *   specified on this element or has a default value, <code>false</code> 
     *   otherwise.
     */
    public boolean hasAttribute(String name) {
		// A declared default value counts as present, as described above.
		return Dispatch.call(this, "hasAttribute", name).toBoolean();
    }

    /**
     * Returns <code>true</code> when an attribute with a given local name and 
     * namespace URI is specified on this element or has a default value, 
     * <code>false</code> otherwise.
     * @param namespaceURI The namespace URI of the attribute to look for.
     * @param localName The local name of the attribute to look for.
     * @return <code>true</code> if an attribute with the given local name 
     *   and namespace URI is specified or has a default value on this 
     *   element, <code>false</code> otherwise.
     */
    public boolean hasAttributeNS(String namespaceURI, String localName) {
		return Dispatch.call(this, "hasAttributeNS", namespaceURI, localName).toBoolean();
    }

  public void setAttribute(String name, String value) {
  	// The name-based setter; the value is not parsed, as with setAttributeNS.
  	Dispatch.call(this, "setAttribute", name, value);
  }

  public String getAttribute(String name) {
  	// Converts the COM result straight to a string, with no separate branch for a missing
  	// attribute.
  	return Dispatch.call(this, "getAttribute", name).toString();
  }

  public void removeAttribute(String name) {
  	// Removes by name only; per the DOM, a declared default takes its place after removal.
  	Dispatch.call(this, "removeAttribute", name);
  }

}
