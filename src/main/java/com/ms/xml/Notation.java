package com.ms.xml;

import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

/**
 * This interface represents a notation declared in the DTD. A notation 
 * either declares, by name, the format of an unparsed entity (see section 
 * 4.7 of the XML 1.0 specification), or is used for formal declaration of 
 * processing instruction targets (see section 2.6 of the XML 1.0 
 * specification). The <code>nodeName</code> attribute inherited from 
 * <code>Node</code> is set to the declared name of the notation. 
 * <p>The DOM Level 2 does not support editing <code>Notation</code> nodes; they 
 * are therefore readonly. 
 * <p>A <code>Notation</code> node does not have any parent. 
 * 
 */

public class Notation extends Node implements org.w3c.dom.Notation {

    public Notation( Dispatch obj ){
		// Takes over obj's COM pointer through Node; obj is left empty. Both getters give null for
		// a null COM variant.
		super( obj );
    }

    /**
     * The public identifier of this notation. If the public identifier was 
     * not specified, this is <code>null</code>. 
     */
    public String getPublicId(){
		Variant variant = Dispatch.get(this, "publicId");
		return variant.isNull() ? null : variant.toString();
    }

    /**
     * The system identifier of this notation. If the system identifier was 
     * not specified, this is <code>null</code>. 
     */
    public String getSystemId(){
		Variant variant = Dispatch.get(this, "systemId");
		return variant.isNull() ? null : variant.toString();
    }

}
