package com.bratavik.android.im.constant;

/**
 * 聊天用户类型
 */
public enum IMUserType {
	/** 普通用户（0） */
	NORMAL(0),
	/** 投注站（1） */
	BET_STATION(1);

	private int type;

	IMUserType(int type) {
		this.type = type;
	}

	/**
	 * Unknown codes fall back to NORMAL.
	 */
	public static IMUserType valueOf(int type) {
		return type == 1 ? BET_STATION : NORMAL;
	}

	public int value() {
		return type;
	}
}
