package com.bratavik.android.im.core;

/**
 * 会话（点对点）
 * 
 */
public class IMConversationP2P extends IMConversation {

	private IMPerson person;

	/**
	 * 会话
	 * 
	 * @param person
	 *            {@link IMPerson}
	 */
	public IMConversationP2P(IMPerson person) {
		// The conversation ID is derived from person on each call, so person must be non-null
		// before getConversationID is used.
		super();

		// 存储对话对象（其他人）
		this.person = person;
	}

	/**
	 * 获取会话ID
	 * 
	 * @param userID
	 */
	public static String createConversationID(int userID) {
		// The "user" prefix keeps person IDs apart from group IDs, e.g. user 42 gives "user42",
		// never "group42".
		return "user" + userID;
	}

	/**
	 * 创建一个空的消息
	 */
	@Override
	protected IMMessage createEmptyBodyMessage() {
		// message
		IMMessage message = super.createEmptyBodyMessage();

		// 设置接收人
		message.setToPerson(this.person);

		// return
		return message;
	}

	/**
	 * 获取会话ID
	 */
	@Override
	public String getConversationID() {
		// return
		return createConversationID(this.person.getUserID());
	}

	/**
	 * 获取会话对话对象
	 */
	public IMPerson getPerson() {
		// return
		return this.person;
	}

}
