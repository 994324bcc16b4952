package com.ms.xml;

import com.jacob.com.Dispatch;

/**
 * The <code>Attr</code> interface represents an attribute in an 
 * <code>Element</code> object. Typically the allowable values for the 
 * attribute are defined in a document type definition.   
 * <p><code>Attr</code> objects inherit the <code>Node</code> interface, 
 * but since they are not actual child nodes of the element they describe, 
 * the DOM does not consider them part of the document tree.  Thus, the 
 * <code>Node</code> attributes <code>parentNode</code>, 
 * <code>previousSibling</code>, and <code>nextSibling</code> have a 
 * <code>null< /code> value for <code>Attr</code> objects. The DOM takes the 
 * view that attributes are properties of elements rather than having a 
 * separate identity from the elements they are associated with; this should 
 * make it more efficient to implement such features as default attributes 
 * associated with all elements of a given type.  Furthermore, 
 * <code>Attr</code> nodes may not be immediate children of a 
 * <code>DocumentFragment</code>. However, they can be associated with 
 * <code>Element</code> nodes contained within a 
 * <code>DocumentFragment</code>. In short, users and implementors of the 
 * DOM need to be aware that <code>Attr</code> nodes have some things in 
 * common with other objects inheriting the <code>Node</code> interface, but 
 * they also are quite distinct. The attribute's effective value is 
 * determined as follows: if this attribute has been explicitly assigned any 
 * value, that value is the attribute's effective value; otherwise, if there 
 * is a declaration for this attribute, and that declaration includes a 
 * default value, then that default value is the attribute's effective 
 * value; otherwise, the attribute does not exist on this element in the 
 * structure model until it has been explicitly added.  Note that the 
 * <code>nodeValue</code> attribute on the <code>Attr</code> instance can 
 * also be used to retrieve the string version of the attribute's value(s). 
 * <p> In XML, where the value of an attribute can contain entity 
 * references, the child nodes of the <code>Attr</code> node provide a 
 * representation in which entity references are not expanded. These child 
 * nodes may be either <code>Text</code> or <code>EntityReference</code> 
 * nodes. Because the attribute type may be unknown, there are no tokenized 
 * attribute values.     
 */

public class Attr extends Node implements org.w3c.dom.Attr {
	/**
	 * Takes over the COM pointer held by d through the Node constructor; d is left holding a zero
	 * pointer, so the caller must use this Attr rather than d from here on.
	 */
	public Attr(Dispatch d) {
		super( d );
	}    

    // Attributes ----------------------------------------------------------
    /**
     * Returns the name of this attribute.
     * @return The name of this <code>Attr</code>.
     */
    public String getName() {
		// Reads the COM property "name" on every call and converts the returned variant to a Java
		// string.
		return Dispatch.get(this, "name").toString();
    }

    /**
     * If this attribute was explicitly given a value in the original document, 
     * this is <code>true</code>; otherwise, it is <code>false</code>. Note 
     * that the implementation is in charge of this attribute, not the user. 
     * If the user changes the value of the attribute (even if it ends up 
     * having the same value as the default value) then the 
     * <code>specified</code> flag is automatically flipped to 
     * <code>true</code>. To re-specify the attribute as the default value 
     * from the DTD, the user must delete the attribute. The implementation 
     * will then make a new attribute available with 
     * <code>specified</code> set to <code>false</code>.
     * <br>If the user does not explicitly set this Attribute, and there is no 
     * default value, then this Attribute does not exist on the Element, 
     * and does not appear in the NamedNodeMap.
     */
    public boolean getSpecified() {
		// The flag comes from the COM object on every call and nothing is cached here, so a
		// setValue done just before is seen by the next call.
		return Dispatch.get(this, "specified").toBoolean();
    }

    /**
     * On retrieval, the value of the attribute is returned as a string. 
     * Character and general entity references are replaced with their values. 
     * See also the method <code>getAttribute</code>on the 
     * <code>Element</code> interface.
     * <br>On setting, this creates a <code>Text</code> node with the unparsed 
     * contents of the string.
     */
    public String getValue() {
		return Dispatch.get(this, "value").toString();
    }

    /**
     * Writes the COM property "value" with put; the string is stored unparsed, so any markup in it
     * is kept as literal text.
     */
    public void setValue(String value) {
		Dispatch.put(this, "value", value);
    }
    /**
     * The <code>Element</code> node this attribute is attached to.
     */
    public org.w3c.dom.Element getOwnerElement() {
		// The owner is wrapped as an Element directly instead of asking COM for its node type,
		// because an attribute's owner is always an element.
		return new Element(Dispatch.get(this, "ownerElement").toDispatch());
    }

}
