package com.bratavik.android.im.network.command.ccmd;

/**
 * SendTo 命令的数据结构：发送一条消息，服务器以同一 clientMsgID 回执
 */
public class CCMDSendTo {
	private long clientMsgID;
	private int toUserID;
	private int toGroupID;
	private int fromUserID;
	private String fromUserName;
	private String content;
	private String smallPicUrl;
	private int msgType;

	public CCMDSendTo(long clientMsgID, int toUserID, int toGroupID, int fromUserID, String fromUserName,
			String content, String smallPicUrl, int msgType) {
		this.clientMsgID = clientMsgID;
		this.toUserID = toUserID;
		this.toGroupID = toGroupID;
		this.fromUserID = fromUserID;
		this.fromUserName = fromUserName;
		this.content = content;
		this.smallPicUrl = smallPicUrl;
		this.msgType = msgType;
	}
}
