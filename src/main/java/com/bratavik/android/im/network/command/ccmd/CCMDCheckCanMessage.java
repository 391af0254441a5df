package com.bratavik.android.im.network.command.ccmd;

/**
 * CheckCanMessage 命令的数据结构：检查当前用户能否给目标用户发消息
 */
public class CCMDCheckCanMessage {
	/** 目标用户编号 */
	private int contactID;

	public CCMDCheckCanMessage(int contactID) {
		this.contactID = contactID;
	}
}
