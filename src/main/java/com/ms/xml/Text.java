package com.ms.xml;

import com.jacob.com.Dispatch;

/**
 * The <code>Text</code> interface inherits from <code>CharacterData</code> 
 * and represents the textual content (termed character data in XML) of an 
 * <code>Element</code> or <code>Attr</code>.  If there is no markup inside 
 * an element's content, the text is contained in a single object 
 * implementing the <code>Text</code> interface that is the only child of the 
 * element. If there is markup, it is parsed into the information items 
 * (elements, comments, etc.) and <code>Text</code> nodes that form the list 
 * of children of the element.
 * 
 */

public class Text extends CharacterData implements org.w3c.dom.Text {

    public Text( Dispatch obj ) {
	super( obj );
    }

    public org.w3c.dom.Text splitText(int offset) {
		// Per the DOM, the text from offset onward moves into a new sibling node, which is
		// returned here wrapped as Text.
		Dispatch text = Dispatch.call(this, "splitText", new Integer(offset)).toDispatch();
		return new Text(text);
	}
}
