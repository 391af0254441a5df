package com.bratavik.android.im.core;

/**
 * 消息（文本）
 */
public class IMMessageBodyText implements IMMessageBody {

	/** 文本内容，表情以其转义文本保存 */
	private CharSequence text;

	public CharSequence getText() {
		return text;
	}

	public void setText(CharSequence text) {
		this.text = text;
	}
}
