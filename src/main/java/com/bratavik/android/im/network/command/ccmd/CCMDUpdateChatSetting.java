package com.bratavik.android.im.network.command.ccmd;

/**
 * UpdateChatSetting 命令的数据结构：会话设置（免打扰、黑名单、置顶时间）
 */
public class CCMDUpdateChatSetting {
	private int contactID;
	private int groupID;
	private boolean isNonDisturb;
	private boolean isInBlackList;
	private long setTop;

	public CCMDUpdateChatSetting(int contactID, int groupID, boolean isNonDisturb, boolean isInBlackList, long setTop) {
		this.contactID = contactID;
		this.groupID = groupID;
		this.isNonDisturb = isNonDisturb;
		this.isInBlackList = isInBlackList;
		this.setTop = setTop;
	}
}
