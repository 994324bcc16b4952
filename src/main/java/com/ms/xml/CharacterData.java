package com.ms.xml;

import com.jacob.com.Dispatch;

/**
 * The <code>CharacterData</code> interface extends Node with a set of 
 * attributes and methods for accessing character data in the DOM. For 
 * clarity this set is defined here rather than on each object that uses 
 * these attributes and methods. No DOM objects correspond directly to 
 * <code>CharacterData</code>, though <code>Text</code> and others do 
 * inherit the interface from it. All <code>offsets</code> in this interface 
 * start from <code>0</code>.
 * 
 */
public class CharacterData extends Node implements org.w3c.dom.CharacterData {

    /**
     * Takes over obj's COM pointer through Node; obj is left empty.
     */
    public CharacterData( Dispatch obj ){
		super( obj );
    }

    public void appendData(String arg) {
		Dispatch.call(this, "appendData", arg);

    }

    public void deleteData(int offset, int count) {
		// Offset and count are boxed as Integer so the library can pass them as COM variants; as
		// stated above, offsets start at 0.
		Dispatch.call(this, "deleteData", new Integer(offset), new Integer(count));

    }

    public String getData() {
		return Dispatch.get(this, "data").toString();
    }

    public int getLength() {
		return Dispatch.get(this, "length").toInt();
    }

    public void insertData(int offset, String arg) {
		Dispatch.call(this, "insertData", new Integer(offset), arg);
    }

    public void replaceData(int offset, int count, String arg) {
		Dispatch.call(this, "replaceData", new Integer(offset), new Integer(count), arg);
    }

    public void setData(String data) {
		Dispatch.put(this, "data", data);
    }

    /**
     * Follows the same offset and count rules as deleteData; the result comes back as a Java
     * string.
     */
    public String substringData(int offset, int count) {
		return Dispatch.call(this, "substringData", new Integer(offset), new Integer(count)).toString();

    }

}
