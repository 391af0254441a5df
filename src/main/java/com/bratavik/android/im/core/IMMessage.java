package com.bratavik.android.im.core;

import com.bratavik.android.im.constant.IMMessageSendStatus;
import com.bratavik.android.im.constant.IMMessageType;

/**
 * 消息
 * 
 */
public class IMMessage {

	/** 页面展示用DBID */
	private long id;

	/** 服务器数据缓存ID */
	private long cacheID;

	/** 客户端维护ID */
	private long clientMsgID;

	/** 发送者 */
	private IMPerson fromPerson;

	/** 接收者（一对一） */
	private IMPerson toPerson;

	/** 接收者（群组） */
	private IMGroup toGroup;

	/** 发送状态 */
	private IMMessageSendStatus sendStatus;

	/** 发送时间 */
	private long sendTime;

	/** 消息类型 */
	private IMMessageType msgType;

	/** 消息内容 */
	private IMMessageBody body;

	/**
	 * @return the body
	 */
	public IMMessageBody getBody() {
		// A message carries either toPerson or toGroup; MessageDAO stores a missing one as 0 and
		// reads any value below 1 back as null.
		return body;
	}

	/**
	 * @return the cacheID
	 */
	public long getCacheID() {
		// cacheID, clientMsgID and sendTime default to 0 when never set and are stored as 0.
		return cacheID;
	}

	/**
	 * @return the clientMsgID
	 */
	public long getClientMsgID() {
		return clientMsgID;
	}

	/**
	 * @return the fromPerson
	 */
	public IMPerson getFromPerson() {
		return fromPerson;
	}

	/**
	 * @return the id
	 */
	public long getId() {
		// id is the autoincrement row key assigned on insert; readPageMessage fills it from column
		// 0.
		return id;
	}

	/**
	 * @return the msgType
	 */
	public IMMessageType getMsgType() {
		// A null msgType is stored as 0, which reads back as TEXT.
		return msgType;
	}

	/**
	 * @return the sendStatus
	 */
	public IMMessageSendStatus getSendStatus() {
		return sendStatus;
	}

	/**
	 * @return the sendTime
	 */
	public long getSendTime() {
		// sendTime is the sort key for paging, newest first, and the bound for loading older
		// pages.
		return sendTime;
	}

	/**
	 * @return the toGroup
	 */
	public IMGroup getToGroup() {
		return toGroup;
	}

	/**
	 * @return the toPerson
	 */
	public IMPerson getToPerson() {
		return toPerson;
	}

	/**
	 * @param body
	 *            the body to set
	 */
	public void setBody(IMMessageBody body) {
		this.body = body;
	}

	/**
	 * @param cacheID
	 *            the cacheID to set
	 */
	public void setCacheID(long cacheID) {
		this.cacheID = cacheID;
	}

	/**
	 * @param clientMsgID
	 *            the clientMsgID to set
	 */
	public void setClientMsgID(long clientMsgID) {
		this.clientMsgID = clientMsgID;
	}

	/**
	 * @param fromPerson
	 *            the fromPerson to set
	 */
	public void setFromPerson(IMPerson fromPerson) {
		this.fromPerson = fromPerson;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(long id) {
		this.id = id;
	}

	/**
	 * @param msgType
	 *            the msgType to set
	 */
	public void setMsgType(IMMessageType msgType) {
		this.msgType = msgType;
	}

	/**
	 * @param sendStatus
	 *            the sendStatus to set
	 */
	public void setSendStatus(IMMessageSendStatus sendStatus) {
		this.sendStatus = sendStatus;
	}

	/**
	 * @param sendTime
	 *            the sendTime to set
	 */
	public void setSendTime(long sendTime) {
		this.sendTime = sendTime;
	}

	/**
	 * @param toGroup
	 *            the toGroup to set
	 */
	public void setToGroup(IMGroup toGroup) {
		this.toGroup = toGroup;
	}

	/**
	 * @param toPerson
	 *            the toPerson to set
	 */
	public void setToPerson(IMPerson toPerson) {
		this.toPerson = toPerson;
	}

}
