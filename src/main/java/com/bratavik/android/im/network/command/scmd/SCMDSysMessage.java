/*
 * Read-only system message made of a type code and text; with no constructor, both fields start as
 * 0 and null.
 */
package com.bratavik.android.im.network.command.scmd;

public class SCMDSysMessage {
	
	//消息类型
	private int msgType;
	
	//消息内容
	private String message;

	public String getMessage() {
		return message;
	}

	public int getMsgType() {
		return msgType;
	}
		
}
