/*
 * Holds a user's ID, name, type and picture for friend and group-member lists. Values are set by
 * the constructor and read through getters.
 */
package com.bratavik.android.im.network.command.scmd.vo;

//SCMDAction 获取好友列表、群组成员列表
public class SCMDUserInfoVO {

	public SCMDUserInfoVO(int userID, String userName, int userType, String picture){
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

	public int getUserType() {
		return userType;
	}

	/**
	 * These fields have no access modifier, so other classes in the vo package can read and
	 * overwrite them directly, unlike the private fields of SCMDLogin.
	 */
	int userID;

	String userName;

	int userType;

	String picture;

}
