package com.bratavik.android.im.core;

/**
 * 聊天对象（群组），以群组ID区分
 */
public class IMGroup {

	private int groupID;

	public IMGroup(int groupID) {
		this.groupID = groupID;
	}

	public int getGroupID() {
		return groupID;
	}
}
