package com.bratavik.android.im.network.command.ccmd;

/**
 * GetChatUserInfo 命令的数据结构：获取聊天对象基础信息
 */
public class CCMDGetChatUserInfo {
	/** 用户编号 */
	private int userID;

	public CCMDGetChatUserInfo(int userID) {
		this.userID = userID;
	}
}
