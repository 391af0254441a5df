package com.bratavik.android.im.constant;

/**
 * im相关常量值
 * 
 */
@SuppressWarnings("unused")
public class Constant {

	/** 客户端类型 */
	public static final int CLIENT_TYPE = 2;
	/** 帐号在别处登录 */
	public static final int SYS_MESSAGE_OTHER_LOGIN = 1;
	/** 系统提示语 */
	public static final int SYS_MESSAGE_TIP = 2;
	/** 不存在的用户ID */
	public static final int INVALID_USER_ID = 0;
	/** 不存在的分组ID */
	public static final int INVALID_GROUP_ID = 0;

	/** 链接识别 */
	public static final String MESSAGE_URL_REGULAR = "([A-Za-z0-9]|\\.)+(\\.com|\\.net|\\.cn)";

}
