package com.bratavik.android.im.core;

/**
 * 聊天对象（个人），以用户ID区分
 */
public class IMPerson {

	private int userID;

	public IMPerson(int userID) {
		this.userID = userID;
	}

	public int getUserID() {
		return userID;
	}
}
