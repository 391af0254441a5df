/*
 * Maps message kinds to and from the integer codes that are stored with each message.
 */
package com.bratavik.android.im.constant;

/**
 * 消息类型
 * 
 */
public enum IMMessageType {
	/** 文本（0） */
	TEXT(0),
	/** 图片（1） */
	IMAGE(1),
	/** 音频（2） */
	VOICE(2);

	private int type;

	IMMessageType(int type) {
		this.type = type;
	}

	/**
	 * Any code other than 1 or 2 decodes as TEXT, including unknown codes.
	 */
	public static IMMessageType valueOf(int type) {
		switch (type) {
		case 0:
			return TEXT;
		case 1:
			return IMAGE;
		case 2:
			return VOICE;
		default:
			return TEXT;
		}
	}

	public int value() {
		return type;
	}
}
