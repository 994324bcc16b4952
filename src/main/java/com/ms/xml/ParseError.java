/*
 * Wraps the COM parse-error object that Document.getParseError returns; each getter reads one of
 * its properties through a new Dispatch.get call.
 */
package com.ms.xml;

import com.jacob.com.Dispatch;

public class ParseError extends Dispatch {
    /**
     * Takes over obj's COM pointer and sets obj's pointer to zero, so only this wrapper refers to
     * the object afterwards.
     */
    public ParseError(Dispatch obj) {
        m_pDispatch = obj.m_pDispatch;
        obj.m_pDispatch = 0;
    }    

    public int getErrorCode(){
		return Dispatch.get(this, "errorCode").toInt();
    }

    public int getFilepos(){
		return Dispatch.get(this, "filepos").toInt();
    }

    public int getLine(){
		return Dispatch.get(this, "line").toInt();
    }

    public int getLinepos(){
		return Dispatch.get(this, "linepos").toInt();
    }

    public String getReason(){
		return Dispatch.get(this, "reason").toString();
    }

    public String getSrcText(){
		return Dispatch.get(this, "srcText").toString();
    }

    public String getUrl(){
		return Dispatch.get(this, "url").toString();
    }

}
