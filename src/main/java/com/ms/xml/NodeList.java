package com.ms.xml;

import com.jacob.com.Dispatch;

/**
 * The <code>NodeList</code> interface provides the abstraction of an ordered 
 * collection of nodes, without defining or constraining how this collection 
 * is implemented.  <code>NodeList</code> objects in the DOM are live.
 * <p>The items in the <code>NodeList</code> are accessible via an integral 
 * index, starting from 0.
 * 
 */
public class NodeList extends Dispatch implements org.w3c.dom.NodeList {
	public NodeList(Dispatch obj) {
		// Moves obj's COM pointer here and zeroes obj's copy; obj holds none afterwards.
		m_pDispatch = obj.m_pDispatch;
		obj.m_pDispatch = 0;
	}

	public org.w3c.dom.Node item(int index) {
		// A null variant for the item gives null instead of a wrapper.
		return Node.getNodeWithActualClass(Dispatch.call(this, "item", new Integer(index)));
	}

  public int getLength() {
    return Dispatch.get(this, "length").toInt();
  }

}
