package com.bratavik.android.im.network;

/**
 * 即时通讯交互协议命令标识
 * {@link SocketClient}
 * {@link CommandParser}
 */
public class CommandID {
	/**
	 * 登录校验
	 */
	public static final String LOGIN = "Login";
	/**
	 * 发送消息
	 */
	public static final String SEND_TO = "SendTo";
	/**
	 * 接收消息
	 */
	public static final String RECEIVE_FROM = "ReceiveFrom";
	/**
	 * 校验是否可以发送消息
	 */
	public static final String CHECK_CAN_MESSAGE = "CheckCanMessage";
	/**
	 * 远程心跳检测
	 */
	public static final String CHECK_ALIVE = "CheckAlive";
	/**
	 * 更新消息存储中的阅读数量
	 */
	public static final String SET_HAS_READ = "SetHasRead";
	/**
	 * 基础数据初始化交互
	 */
	public static final String BASE_REQUEST = "BaseRequest";
	/**
	 * 获取聊天对象基础信息
	 */
	public static final String GET_CHAT_USER_INFO = "GetChatUserInfo";
	/**
	 * 获取联系人列表
	 */
	public static final String GET_RECENT_CONTACTS = "GetRecentContacts";
	/**
	 * 获取聊天设置列表
	 */
	public static final String GET_CHAT_SETTING_LIST = "GetChatSettingList";
	/**
	 * 获取未读消息统计
	 */
	public static final String GET_UNREAD_STATISTICS = "GetUnReadStatistics";
	/**
	 * SysMessage
	 */
	public static final String SYS_MESSAGE = "SysMessage";
	/**
	 * UpdateChatSetting
	 */
	public static final String UPDATE_CHAT_SETTING = "UpdateChatSetting";
	/**
	 * GetUnReadMessage
	 * 获取联系人消息
	 */
	public static final String GET_UNREAD_MESSAGE = "GetUnReadMessage";
}
