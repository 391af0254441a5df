package com.bratavik.android.im.constant;

/**
 * 消息发送状态
 */
public enum IMMessageSendStatus {
	/** 发送中（0） */
	Sending(0),
	/** 发送成功（1） */
	SendSuccess(1),
	/** 发送失败（2） */
	SendFailure(2);

	private int status;

	IMMessageSendStatus(int status) {
		this.status = status;
	}

	/**
	 * Unknown codes read back as SendSuccess, the state of every stored message.
	 */
	public static IMMessageSendStatus valueOf(int status) {
		switch (status) {
		case 0:
			return Sending;
		case 2:
			return SendFailure;
		default:
			return SendSuccess;
		}
	}

	public int value() {
		return status;
	}
}
