package com.ms.xml;

import com.jacob.com.Dispatch;

/**
 * This represents the content of a comment, i.e., all the characters between 
 * the starting '<code>&#60;!--</code>' and ending '<code>--&#62;</code>'. 
 * 
 */
public class Comment extends CharacterData implements org.w3c.dom.Comment {
    /**
     * Takes over obj's COM pointer; obj holds none afterwards.
     */
    public Comment( Dispatch obj ){
		super( obj );
    }    
}
