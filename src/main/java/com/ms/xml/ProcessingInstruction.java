package com.ms.xml;

import com.jacob.com.Dispatch;

/**
 * The <code>ProcessingInstruction</code> interface represents a 
 * "processing instruction", used in XML as a way to keep processor-specific 
 * information in the text of the document. 
 * 
 */

public class ProcessingInstruction extends Node implements org.w3c.dom.ProcessingInstruction {

    public ProcessingInstruction( Dispatch obj ){
		// Takes over obj's COM pointer through Node; obj is left empty.
		super( obj );
    }

    /**
     * The target of this processing instruction. XML defines this as being 
     * the first token following the markup that begins the processing 
     * instruction. 
     */
    public String getTarget(){
		return Dispatch.get(this, "target").toString();
    }

    /**
     * The content of this processing instruction. This is from the first non 
     * white space character after the target to the character immediately 
     * preceding the <code>?&gt;</code>.
     */
    public String getData(){
		return Dispatch.get(this, "data").toString();
    }

    /**
     * The content of this processing instruction. This is from the first non 
     * white space character after the target to the character immediately 
     * preceding the <code>?&gt;</code>.
     */
    public void setData(String data){
		// Writes the COM data property. The target cannot be changed through this class, which
		// offers only a getter for it.
		Dispatch.put(this, "data", data);
    }

}
