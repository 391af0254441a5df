/*
 * Read-only view of a sent message. It carries the same fields as SCMDReceiveFrom plus
 * clientMsgID. It has no constructor or setters, so its private fields stay at 0, false or null
 * unless set by reflection.
 */
package com.bratavik.android.im.network.command.scmd;

//SCMDAction 发送消息
public class SCMDSendTo {

	public long getCacheID() {
		return cacheID;
	}

	/**
	 * Uploader also holds a clientMsgID and hands it back unchanged in onUploadFinish, so the same
	 * kind of number can tie a result back to a message.
	 */
	public long getClientMsgID() {
		return clientMsgID;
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
	 * As in SCMDReceiveFrom, smallPicUrl is a public field, so it can be written directly as well
	 * as read here.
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
	
	//业务客户端消息编号，用于客户端消息发送成功后回执处理
	private long clientMsgID;
	
	//消息内容
	private String content;
	
	//发送者ID
	private int fromUserID;
	
	//发送者姓名
	private String fromUserName;
	
	//已读状态
	private boolean hasRead;
	
	//消息类型
	private int msgType;
	
	//发送时间
	private String sendTime;

	//消息内容中外链资源的缩略图
	public String smallPicUrl;

	//目标群组ID
	private int toGroupID;
	
	//目标用户ID
	private int toUserID;

}
