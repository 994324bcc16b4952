package com.ms.xml;

import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

/**
 * Each <code>Document</code> has a <code>doctype</code> attribute whose 
 * value is either <code>null</code> or a <code>DocumentType</code> object.
 * The <code>DocumentType</code> interface in the DOM Core provides an 
 * interface to the list of entities that are defined for the document, and 
 * little else because the effect of namespaces and the various XML schema 
 * efforts on DTD representation are not clearly understood as of this 
 * writing.  
 * <p>The DOM Level 2 doesn't support editing <code>DocumentType</code> nodes. 
 */

public class DocumentType extends Node implements org.w3c.dom.DocumentType {
    /**
     * Takes over obj's COM pointer; obj is left empty.
     */
    public DocumentType( Dispatch obj ){
		super(obj);
    }

    /**
     * A <code>NamedNodeMap</code> containing the general entities, both 
     * external and internal, declared in the DTD. Parameter entities are not 
     * contained. Duplicates are discarded. For example in:
     * <pre>&lt;!DOCTYPE ex SYSTEM "ex.dtd" [
     *   &lt;!ENTITY foo "foo">
     *   &lt;!ENTITY bar "bar">
     *   &lt;!ENTITY % baz "baz">
     * ]>
     * &lt;ex/> </pre>
     * the interface provides access to <code>foo</code> and <code>bar</code> 
     * but not <code>baz</code>. 
     * <br> Every node in this map also implements the <code>Entity</code> 
     * interface. 
     * <br> The DOM Level 2 does not support editing entities, therefore 
     * <code>entities</code> cannot be altered in any way. 
     */
    public org.w3c.dom.NamedNodeMap getEntities() {
		// The map wrapper takes over the returned handle; as the note above says, its contents
		// cannot be altered.
		return new NamedNodeMap(Dispatch.get(this, "entities").toDispatch());
    }

    /**
     * The internal subset as a string, or <code>null</code> if there is none.  
     * This is does not contain the delimiting square brackets. 
     * <br> The actual content returned depends on how much informatino is 
     * available to the implementation.  This may vary depending on various 
     * options, including the presence of internal subsets in the underlying 
     * binary representation and the types of read operations performed on the 
     * document.  At a minimum, the name, system identifier, and public 
     * identifier of the document type should be returned when present in the 
     * source.  When the document type is missing, it has no name, or both 
     * external identifiers are missing, 
     * <code>Document.implementation.createDocumentType</code> can be used to 
     * create a new <code>DocumentType</code> node which can be used with 
     * <code>Document.importNode</code> to provide this information for 
     * operations which require it. 
     * <p> The DOM Level 2 doesn't support editing the internal subset, and 
     * therefore does not expose the <code>DOMString</code> interface of this 
     * attribute. 
     */
    public String getInternalSubset(){
		Variant variant = Dispatch.get(this, "internalSubset");
		// A null variant gives null here, while getPublicId and getSystemId below map the same
		// case to an empty string.
		return variant == null ? null : variant.toString();
    }

    /**
     * The name of DTD; i.e., the name immediately following the 
     * <code>DOCTYPE</code> keyword. 
     */
    public String getName(){
		return Dispatch.get(this, "name").toString();
    }

    /**
     * A <code>NamedNodeMap</code> containing the notations declared in the DTD. 
     * Duplicates are discarded. Every node in this map also implements the 
     * <code>Notation</code> interface. 
     * <br> The DOM Level 2 does not support editing notations, therefore 
     * <code>notations</code> cannot be altered in any way. 
     */
    public org.w3c.dom.NamedNodeMap getNotations() {
		return new NamedNodeMap(Dispatch.get(this, "notations").toDispatch());
    }

    /**
     * The public identifier of the external subset. 
     */
    public String getPublicId(){
		Variant variant = Dispatch.get(this, "publicId");
		// Returns "" instead of null when the property comes back as a null variant, so callers
		// cannot tell an absent identifier from an empty one. getSystemId behaves the same way.
		return variant == null ? "" : variant.toString();
    }

    /**
     * The system identifier of the external subset. 
     */
    public String getSystemId(){
		Variant variant = Dispatch.get(this, "systemId");
		return variant == null ? "" : variant.toString();
    }

}
