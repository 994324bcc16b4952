package com.ms.xml;

import com.jacob.com.Dispatch;

/**
 * <code>EntityReference</code> objects may be inserted into the structure 
 * model when an entity reference is in the source document, or when the 
 * user wishes to insert an entity reference. Note that character references 
 * and references to predefined entities are considered to be expanded by 
 * the HTML or XML processor so that characters are represented by their 
 * Unicode equivalent rather than by an entity reference. Moreover, the XML 
 * processor may completely expand references to entities while building the 
 * structure model, instead of providing <code>EntityReference</code> 
 * objects. If it does provide such objects, then for a given 
 * <code>EntityReference</code> node, it may be that there is no 
 * <code>Entity</code> node representing the referenced entity; but if such 
 * an <code>Entity</code> exists, then the child list of the 
 * <code>EntityReference</code> node is the same as that of the 
 * <code>Entity</code> node.  As with the <code>Entity</code> node, all 
 * descendants of the <code>EntityReference</code> are readonly.
 * <p>The resolution of the children of the <code>EntityReference</code> (the 
 * replacement value of the referenced <code>Entity</code>) may be lazily 
 * evaluated; actions by the user (such as calling the <code>childNodes</code>  
 * method on the <code>EntityReference</code> node) may cause the 
 * <code>EntityReference</code> node to become read-only. No DOM mutation 
 * events are generated when this occurs.
 * <p>If the referenced entity contains an unbound namespace prefix, the 
 * <code>namespaceURI</code> of the corresponding node in the tree 
 * representing the <code>EntityReference</code> node tree is 
 * <code>null</code>. The DOM Level 2 does not support any mechanisms to 
 * resolve namespace prefixes. 
 * 
 */

public class EntityReference extends Node implements org.w3c.dom.EntityReference {
	/**
	 * Takes over d's COM pointer through Node; d holds none afterwards. Children are read through
	 * the inherited Node methods. As noted above, reading them can make the reference read-only,
	 * and no mutation event signals that change.
	 */
	public EntityReference(Dispatch d) {
		super( d );
	}    

}
