package com.ms.xml;

import com.jacob.com.Dispatch;

/**
 * This interface represents an entity, either parsed or unparsed, in an XML 
 * document. Note that this models the entity itself <em>not</em> the  
 * entity declaration. <code>Entity</code> declaration modeling has been 
 * left for a later Level of the DOM specification.
 * <p>The <code>nodeName</code> attribute that is inherited from 
 * <code>Node</code> contains the name of the entity.
 * <p> An XML processor may choose to completely expand entities before the 
 * structure model is passed to the DOM; in this case there will be no 
 * <code>EntityReference</code> nodes in the tree.
 * <p>XML does not mandate that a non-validating XML processor read and 
 * process entity declarations made in the external subset or declared in 
 * external parameter entities. This means that parsed entities declared in 
 * the external subset need not be expanded by some classes of applications, 
 * and that the replacement value of the entity may not be available. When 
 * the replacement value is available, the corresponding <code>Entity</code> 
 * node's child list represents the structure of that replacement text. 
 * Otherwise, the child  list is empty. 
 * <p> The resolution of the children of the <code>Entity</code> (the 
 * replacement value) may be lazily evaluated; actions by the user (such as 
 * calling the <code>childNodes</code> method on the <code>Entity</code>
 * would make the replacement value available. 
 * <p>DOM Level 2 does not support editing <code>Entity</code> nodes; if a 
 * user wants to make changes to the contents of an <code>Entity</code>, 
 * every related <code>EntityReference</code> node has to be replaced in the 
 * structure model by a clone of the <code>Entity</code>'s contents, and 
 * then the desired changes must be made to each of those clones instead. 
 * All the descendants of an <code>Entity</code> node are readonly. 
 * <p>An <code>Entity</code> node does not have any parent. 
 * <p>If the entity contains an unbound namespace prefix, the 
 * <code>namespaceURI</code> of the corresponding node in the 
 * <code>Entity</code> node subtree is <code>null</code>. The same is true 
 * for <code>EntityReference</code> nodes that refer to this entity, when 
 * they are created using the <code>createEntityReference</code> method of 
 * the <code>Document</code> interface. The DOM Level 2 does not support any 
 * mechanism to resolve namespace prefixes.
 * 
 */
public class Entity extends Node implements org.w3c.dom.Entity {

    public Entity( Dispatch obj ){
		// Takes over obj's COM pointer through Node; obj is left empty. The DOM gives no way to
		// edit entities, so this class only reads.
		super( obj );
    }

    // Entity --------------------------------------------------------------
    /**
     * The public identifier associated with the entity, if specified. If the 
     * public identifier was not specified, this is <code>null</code>.
     */
    public String getPublicId(){
		// Converts the property variant straight to a string, with no null branch like the one
		// DocumentType.getPublicId has. A missing identifier comes back in whatever form the
		// variant's string conversion gives.
		return Dispatch.get(this, "publicId").toString();
    }

    /**
     * The system identifier associated with the entity, if specified. If the 
     * system identifier was not specified, this is <code>null</code>.
     */
    public String getSystemId(){
		// Uses the same direct conversion as getPublicId.
		return Dispatch.get(this, "systemId").toString();
    }

    /**
     * For unparsed entities, the name of the notation for the entity. For 
     * parsed entities, this is <code>null</code>.
     */
    public String getNotationName(){
		// As noted above, only unparsed entities have a notation name; the variant is converted to
		// a string directly.
		return Dispatch.get(this, "notationName").toString();
    }

}
