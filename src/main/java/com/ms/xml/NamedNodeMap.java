package com.ms.xml;

import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

/**
 * Objects implementing the <code>NamedNodeMap</code> interface are used to 
 * represent collections of nodes that can be accessed by name. Note that 
 * <code>NamedNodeMap</code> does not inherit from <code>NodeList</code>; 
 * <code>NamedNodeMaps</code> are not maintained in any particular order. 
 * Objects contained in an object implementing <code>NamedNodeMap</code> may 
 * also be accessed by an ordinal index, but this is simply to allow 
 * convenient enumeration of the contents of a <code>NamedNodeMap</code>, 
 * and does not imply that the DOM specifies an order to these 
 * <code>Nodes</code>.
 * <p><code>NamedNodeMap</code> objects in the DOM are live.
 * 
 */
public class NamedNodeMap extends Dispatch implements org.w3c.dom.NamedNodeMap {
    public NamedNodeMap( Dispatch obj ){
        // Moves obj's COM pointer into this map and zeroes obj's copy, so only this wrapper refers
        // to it.
        m_pDispatch = obj.m_pDispatch;
        obj.m_pDispatch = 0;
    }

    public int getLength() {
		// Read from COM on every call, because the map is live.
		return Dispatch.get(this, "length").toInt();
    }

    public org.w3c.dom.Node getNamedItem(String name) {
		// Any node kind can come back, so the class is chosen from its COM node type; a null
		// variant becomes null.
		Variant node = Dispatch.call(this, "getNamedItem", name);
		return Node.getNodeWithActualClass(node);
    }

    public org.w3c.dom.Node getNamedItemNS(String namespaceURI, String localName) {
		Variant node = Dispatch.call(this, "getNamedItemNS", namespaceURI, localName);
		return Node.getNodeWithActualClass(node);
    }

    public org.w3c.dom.Node item(int index) {
		// The index is boxed as Integer; as noted above, index order means nothing beyond
		// enumeration.
		Variant node = Dispatch.call(this, "item", new Integer(index));
		return Node.getNodeWithActualClass(node);
    }

    public org.w3c.dom.Node removeNamedItem(String name) {
		Variant node = Dispatch.call(this, "removeNamedItem", name);
		return Node.getNodeWithActualClass(node);
    }

    public org.w3c.dom.Node removeNamedItemNS(String namespaceURI, String localName) {
		Variant node = Dispatch.call(this, "removeNamedItemNS", namespaceURI, localName);
		return Node.getNodeWithActualClass(node);
    }

    public org.w3c.dom.Node setNamedItem(org.w3c.dom.Node arg) {
		Variant node = Dispatch.call(this, "setNamedItem", arg);
		return Node.getNodeWithActualClass(node);
    }

    public org.w3c.dom.Node setNamedItemNS(org.w3c.dom.Node arg) {
		Variant node = Dispatch.call(this, "setNamedItemNS", arg);
		return Node.getNodeWithActualClass(node);
    }

}
