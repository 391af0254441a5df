/*
 * Holds the identity returned by a login action: ID, name, type and picture, set once by the
 * constructor. Its four fields match those of SCMDUserInfoVO, but the two are separate types.
 */
package com.bratavik.android.im.network.command.scmd;

//SCMDAction 登陆
public class SCMDLogin {
	
	//用户编号
	private int userID;
	
	//用户名
	private String userName;
	
	//用户类型
	private int userType;
	
	//用户头像
	private String picture;
	
	public SCMDLogin(int userID, String userName, int userType, String picture){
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

}
