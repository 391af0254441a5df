/*
 * Carries the logged-in user's ID, name, type and picture. Every field is fixed at construction
 * except the picture, which setPicture can replace.
 */
package com.bratavik.android.im.core;

import com.bratavik.android.im.constant.IMUserType;

/**
 * im登录信息
 * 
 */
public class IMLoginInfo {

	private int userID;

	private String userName;

	private IMUserType userType;

	private String picture;

	/**
	 * Stores the arguments as given, with no null or range checks.
	 */
	public IMLoginInfo(int userID, String userName, IMUserType userType, String picture) {
		super();
		this.userID = userID;
		this.userName = userName;
		this.userType = userType;
		this.picture = picture;
	}

	public String getPicture() {
		return picture;
	}

	public int getUserID() {
		return userID;
	}

	public String getUserName() {
		return userName;
	}

	public IMUserType getUserType() {
		return userType;
	}

	public void setPicture(String picture) {
		this.picture = picture;
	}

}
