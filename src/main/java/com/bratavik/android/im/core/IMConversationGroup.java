package com.bratavik.android.im.core;

/**
 * 会话（群组）
 * 
 */
public class IMConversationGroup extends IMConversation {

	private IMGroup group;

	/**
	 * 会话
	 * 
	 * @param group
	 *            {@link IMGroup}
	 */
	public IMConversationGroup(IMGroup group) {
		// The conversation ID is derived from group on each call, so group must be non-null before
		// getConversationID is used.
		super();

		// 存储对话对象（群组）
		this.group = group;
	}

	/**
	 * 获取会话ID
	 * 
	 * @param groupID
	 */
	public static String createConversationID(int groupID) {
		// The "group" prefix keeps group IDs apart from user IDs, e.g. group 7 gives "group7"
		// while user 7 gives "user7".
		return "group" + groupID;
	}

	/**
	 * 创建一条消息
	 * 
	 */
	@Override
	protected IMMessage createEmptyBodyMessage() {
		// message
		IMMessage message = super.createEmptyBodyMessage();

		// 设置接收人
		message.setToGroup(this.group);

		// return
		return message;
	}

	/**
	 * 获取会话ID
	 */
	@Override
	public String getConversationID() {
		// return
		return createConversationID(this.group.getGroupID());
	}

	/**
	 * 获取会话对话对象
	 */
	public IMGroup getGroup() {
		// return
		return this.group;
	}

}
