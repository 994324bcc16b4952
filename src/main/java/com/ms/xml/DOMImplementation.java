package com.ms.xml;

import com.jacob.com.Dispatch;

/**
 * The <code>DOMImplementation</code> interface provides a number of methods
 * for performing operations that are independent of any particular instance
 * of the document object model.
 * 
 */

public class DOMImplementation extends Dispatch implements org.w3c.dom.DOMImplementation {
    /**
     * Wrap an existing dispatch object
     *
     * @param obj the dispatch handle from COM
     */
    public DOMImplementation( Dispatch obj ){
        // Moves the COM pointer out of obj and zeroes obj's copy, so only this wrapper refers to
        // the interface.
        m_pDispatch = obj.m_pDispatch;
        obj.m_pDispatch = 0;
    }    

    public org.w3c.dom.Document createDocument(String namespaceURI, String qualifiedName, org.w3c.dom.DocumentType doctype){
		// The doctype wrapper goes to the COM call as given, and the result is always wrapped as a
		// Document.
		Dispatch doc = Dispatch.call(this, "createDocument", namespaceURI, qualifiedName, doctype).toDispatch();
		return new Document(doc);
    }

    public org.w3c.dom.DocumentType createDocumentType(String qualifiedName, String publicId, String systemId){
		Dispatch doctype = Dispatch.call(this, "createDocumentType", qualifiedName, publicId, systemId).toDispatch();
		return new DocumentType(doctype);
    }

    public boolean hasFeature(String feature, String version) {
		return Dispatch.call(this, "hasFeature", feature, version).toBoolean();
    }
}
