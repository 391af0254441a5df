/*
 * Read-only view of one received chat message: sender, target user or group, type, content,
 * thumbnail, read flag and send time. There is no constructor or setter, so only the implicit
 * no-arg constructor exists, and the private fields keep Java defaults (0, false, null) unless set
 * by reflection.
 */
package com.bratavik.android.im.network.command.scmd;

public class SCMDReceiveFrom {

	public long getCacheID() {
		return cacheID;
	}
	public String getContent() {
		return content;
	}
	public int getFromUserID() {
		return fromUserID;
	}
	public String getFromUserName() {
		return fromUserName;
	}
	public int getMsgType() {
		return msgType;
	}
	public String getSendTime() {
		return sendTime;
	}
	/**
	 * smallPicUrl is public, unlike the other fields, so any class can assign it directly; this
	 * getter returns whatever was last assigned.
	 */
	public String getSmallPicUrl() {
		return smallPicUrl;
	}
	public int getToGroupID() {
		return toGroupID;
	}
	public int getToUserID() {
		return toUserID;
	}
	public boolean isHasRead() {
		return hasRead;
	}

	//消息ID
	private long cacheID;
	
	//消息内容
	private String content;
	
	//发送者ID
	private int fromUserID;
	
	//发送者姓名
	private String fromUserName;

	//消息内容中外链资源的缩略图
	public String smallPicUrl;
	
	//已读状态
	private boolean hasRead;
	
	//消息类型
	private int msgType;
	
	//发送时间
	private String sendTime;
		
	//目标群组ID
	private int toGroupID;
	
	//目标用户ID
	private int toUserID;

}
