package com.bratavik.android.im.core;

import com.bratavik.android.im.cache.MessageCacheManager;
import com.bratavik.android.im.constant.IMMessageSendStatus;
import com.bratavik.android.im.constant.IMMessageType;
import com.bratavik.android.im.dao.database.MessageDAO;
import com.bratavik.android.im.manager.IMAccountManager;
import com.bratavik.android.im.manager.IMConversationManager;
import com.bratavik.android.im.manager.IMMessageManager;
import com.bratavik.android.im.network.CommandListener;
import com.bratavik.android.im.network.SocketClient;
import com.bratavik.android.im.network.command.ccmd.CCMDGetChatUserInfo;
import com.bratavik.android.im.network.command.ccmd.CCMDSendTo;
import com.bratavik.android.im.network.command.ccmd.CCMDUpdateChatSetting;
import com.bratavik.android.im.network.command.ccmd.ClientCMD;
import com.bratavik.android.im.network.command.scmd.SCMDGetChatSettingList;
import com.bratavik.android.im.network.command.scmd.SCMDSendTo;
import com.bratavik.android.im.network.command.scmd.ServerCMD;
import com.bratavik.android.im.network.command.scmd.vo.SCMDUserInfoVO;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 会话：消息列表（内存中的当前页与本地数据库中的历史记录）、未读数、聊天对象信息、会话设置与输入草稿
 */
public abstract class IMConversation {

	/** 每次从数据库读取的历史消息条数 */
	private static final int RECORD_PAGE_SIZE = 20;

	/** 客户端消息编号：毫秒时间，同一毫秒内递增，保证不重复 */
	private static final AtomicLong lastClientMsgID = new AtomicLong();

	private final List<IMMessage> messages = new ArrayList<>();

	private int unreadMessagesCount;

	private SCMDUserInfoVO userInfo;

	private SCMDGetChatSettingList settingVO;

	private CharSequence inputDraft;

	private boolean recordInitialized;

	private boolean hasMoreRecord = true;

	private ConversationMessageListener messageListener;

	private ConversationExtraInfoListener extraInfoListener;

	/**
	 * One listener per command for every conversation; answers are routed by the contact's user
	 * ID. Registered before each request, as SocketClient drops a command's type when any of its
	 * listeners is removed.
	 */
	private static final CommandListener<SCMDUserInfoVO> userInfoListener = new CommandListener<SCMDUserInfoVO>() {
		@Override
		public void onReceived(boolean success, ServerCMD<SCMDUserInfoVO> command) {
			if (success && command != null && command.getData() != null) {
				IMConversationP2P conversation = IMConversationManager.fetchConversationByPerson(
						new IMPerson(command.getData().getUserID()), false);
				if (conversation != null) {
					conversation.onUserInfoLoaded(command.getData());
				}
			}
		}
	};

	private static final CommandListener<List<SCMDGetChatSettingList>> settingListListener = new CommandListener<List<SCMDGetChatSettingList>>() {
		@Override
		public void onReceived(boolean success, ServerCMD<List<SCMDGetChatSettingList>> command) {
			if (success && command != null && command.getData() != null) {
				for (SCMDGetChatSettingList setting : command.getData()) {
					onSettingLoaded(setting);
				}
			}
		}
	};

	private static final CommandListener<SCMDGetChatSettingList> updateSettingListener = new CommandListener<SCMDGetChatSettingList>() {
		@Override
		public void onReceived(boolean success, ServerCMD<SCMDGetChatSettingList> command) {
			if (success && command != null && command.getData() != null) {
				onSettingLoaded(command.getData());
			}
		}
	};

	protected IMConversation() {
	}

	static void onSettingLoaded(SCMDGetChatSettingList setting) {
		IMConversation conversation = null;
		if (setting.getContactID() > 0) {
			conversation = IMConversationManager.fetchConversationByPerson(new IMPerson(setting.getContactID()), false);
		} else if (setting.getGroupID() > 0) {
			conversation = IMConversationManager.fetchConversationByGroup(new IMGroup(setting.getGroupID()), false);
		}
		if (conversation != null) {
			conversation.settingVO = setting;
			if (conversation.messageListener != null) {
				conversation.messageListener.onUserSettingChange();
			}
			if (conversation.extraInfoListener != null) {
				conversation.extraInfoListener.onConversationSettingChanged(conversation);
			}
		}
	}

	final void onUserInfoLoaded(SCMDUserInfoVO info) {
		userInfo = info;
		if (messageListener != null) {
			messageListener.onUserInfoChanged(info);
		}
		if (extraInfoListener != null) {
			extraInfoListener.onConversationUserInfoChanged(this);
		}
	}

	/**
	 * 获取会话ID
	 */
	public abstract String getConversationID();

	/**
	 * 创建一条空消息：发送人为当前登录用户，发送中，带新的客户端编号与当前时间
	 */
	protected IMMessage createEmptyBodyMessage() {
		IMMessage message = new IMMessage();
		IMLoginInfo loginUser = IMAccountManager.getInstance().getLoginUser();
		if (loginUser != null) {
			message.setFromPerson(new IMPerson(loginUser.getUserID()));
		}
		long now = System.currentTimeMillis();
		message.setClientMsgID(lastClientMsgID.updateAndGet(last -> Math.max(last + 1, now)));
		message.setSendTime(now);
		message.setSendStatus(IMMessageSendStatus.Sending);
		return message;
	}

	/**
	 * An image message whose picture is, so far, only the local cache entry under localKey.
	 */
	public IMMessage createImageMessage(String localKey) {
		IMMessage message = createEmptyBodyMessage();
		IMMessageBodyImage body = new IMMessageBodyImage();
		body.setLocalImageURI(localKey);
		message.setBody(body);
		message.setMsgType(IMMessageType.IMAGE);
		return message;
	}

	public void addMessage(IMMessage message) {
		messages.add(message);
		if (messageListener != null) {
			messageListener.onMessageChanged();
			messageListener.onScrollToBottom();
		}
	}

	public void addMessageAll(List<IMMessage> messageList) {
		messages.addAll(messageList);
		if (messageListener != null) {
			messageListener.onMessageChanged();
			messageListener.onScrollToBottom();
		}
	}

	/**
	 * 写入本地数据库（当前登录用户的该会话记录）
	 */
	public void persistenceMessage(IMMessage message) {
		IMLoginInfo loginUser = IMAccountManager.getInstance().getLoginUser();
		if (loginUser != null) {
			long id = MessageDAO.getInstance().insertMessage(loginUser.getUserID(), getConversationID(), message);
			if (id > 0) {
				message.setId(id);
			}
		}
	}

	public void persistenceMessageAll(List<IMMessage> messageList) {
		for (IMMessage message : messageList) {
			persistenceMessage(message);
		}
	}

	public void increaseUnread(int count) {
		unreadMessagesCount += count;
	}

	public void clearUnread() {
		unreadMessagesCount = 0;
	}

	public int getUnreadMessagesCount() {
		return unreadMessagesCount;
	}

	/**
	 * Asks the server for what is still missing: the contact's user info and the conversation's
	 * settings (one-to-one conversations only).
	 */
	public void checkLoadExtraInfo() {
		if (!(this instanceof IMConversationP2P) || !IMAccountManager.getInstance().isLogined()) {
			return;
		}
		int contactID = ((IMConversationP2P) this).getPerson().getUserID();
		SocketClient client = SocketClient.getInstance();
		if (userInfo == null) {
			client.addListener("GetChatUserInfo", userInfoListener, new TypeToken<ServerCMD<SCMDUserInfoVO>>() {
			}.getType());
			client.send(new ClientCMD<CCMDGetChatUserInfo>("GetChatUserInfo", new CCMDGetChatUserInfo(contactID)));
		}
		if (settingVO == null) {
			client.addListener("GetChatSettingList", settingListListener, new TypeToken<ServerCMD<List<SCMDGetChatSettingList>>>() {
			}.getType());
			client.send(new ClientCMD<List<Integer>>("GetChatSettingList", Collections.singletonList(contactID)));
		}
	}

	private IMMessage findMessage(long clientMsgID) {
		for (IMMessage message : messages) {
			if (message.getClientMsgID() == clientMsgID) {
				return message;
			}
		}
		return null;
	}

	/**
	 * Sends the message as it stands; a message the server can't be given (no login, or no open
	 * socket) fails at once.
	 */
	private void sendMessage(IMMessage message) {
		CCMDSendTo ccmdSendTo = IMMessageManager.message2CCMDSendTo(message);
		if (ccmdSendTo == null) {
			updateMessageForServerResult(false, message.getClientMsgID(), System.currentTimeMillis());
			return;
		}
		if (!SocketClient.getInstance().send(new ClientCMD<CCMDSendTo>("SendTo", ccmdSendTo))) {
			updateMessageForServerResult(false, message.getClientMsgID(), System.currentTimeMillis());
		}
	}

	public void sendTextMessage(CharSequence content) {
		IMMessage message = createEmptyBodyMessage();
		IMMessageBodyText body = new IMMessageBodyText();
		body.setText(content.toString());
		message.setBody(body);
		message.setMsgType(IMMessageType.TEXT);
		addMessage(message);
		sendMessage(message);
	}

	/**
	 * Sends the image message once its picture is uploaded: the server's large and small URLs go
	 * into its body.
	 */
	public void sendImageMessage(long clientMsgID, String imageURL, String imageURLSmall) {
		IMMessage message = findMessage(clientMsgID);
		if (message == null || !(message.getBody() instanceof IMMessageBodyImage)) {
			return;
		}
		IMMessageBodyImage body = (IMMessageBodyImage) message.getBody();
		body.setImageURL(imageURL);
		body.setImageURLSmall(imageURLSmall);
		message.setSendStatus(IMMessageSendStatus.Sending);
		if (messageListener != null) {
			messageListener.onMessageChanged();
		}
		sendMessage(message);
	}

	/**
	 * The server's receipt for a sent message: its cache ID and time are taken, and a delivered
	 * message is kept in the history.
	 */
	public void updateMessageForServerResult(boolean success, SCMDSendTo scmdSendTo) {
		IMMessage message = findMessage(scmdSendTo.getClientMsgID());
		if (message == null) {
			return;
		}
		if (success) {
			message.setCacheID(scmdSendTo.getCacheID());
			IMMessage sent = IMMessageManager.scmdSendTo2Message(scmdSendTo);
			if (sent.getSendTime() > 0) {
				message.setSendTime(sent.getSendTime());
			}
			message.setSendStatus(IMMessageSendStatus.SendSuccess);
			persistenceMessage(message);
		} else {
			message.setSendStatus(IMMessageSendStatus.SendFailure);
		}
		if (messageListener != null) {
			messageListener.onMessageChanged();
		}
	}

	public void updateMessageForServerResult(boolean success, long clientMsgID, long sendTime) {
		IMMessage message = findMessage(clientMsgID);
		if (message == null) {
			return;
		}
		message.setSendStatus(success ? IMMessageSendStatus.SendSuccess : IMMessageSendStatus.SendFailure);
		message.setSendTime(sendTime);
		if (messageListener != null) {
			messageListener.onMessageChanged();
		}
	}

	/**
	 * Loads the newest page of the history once (again after reInit); messages not yet stored
	 * (sending or failed) stay after it.
	 */
	public void initRecordMessage() {
		IMLoginInfo loginUser = IMAccountManager.getInstance().getLoginUser();
		if (recordInitialized || loginUser == null) {
			return;
		}
		recordInitialized = true;
		List<IMMessage> page = MessageDAO.getInstance().readPageMessage(0, RECORD_PAGE_SIZE,
				loginUser.getUserID(), getConversationID());
		hasMoreRecord = page.size() >= RECORD_PAGE_SIZE;
		Collections.reverse(page);
		List<IMMessage> unsaved = new ArrayList<>();
		for (IMMessage message : messages) {
			if (message.getId() < 1) {
				unsaved.add(message);
			}
		}
		messages.clear();
		messages.addAll(page);
		messages.addAll(unsaved);
		if (messageListener != null) {
			messageListener.onMessageChanged();
			messageListener.onScrollToBottom();
		}
	}

	/**
	 * Puts the next older page of the history on top of the list.
	 */
	public void loadRecordMessage() {
		IMLoginInfo loginUser = IMAccountManager.getInstance().getLoginUser();
		if (!recordInitialized || !hasMoreRecord || loginUser == null || messages.isEmpty()) {
			return;
		}
		long oldest = messages.get(0).getSendTime();
		List<IMMessage> page = MessageDAO.getInstance().readPageMessage(oldest, RECORD_PAGE_SIZE,
				loginUser.getUserID(), getConversationID());
		hasMoreRecord = page.size() >= RECORD_PAGE_SIZE;
		if (!page.isEmpty()) {
			Collections.reverse(page);
			messages.addAll(0, page);
			if (messageListener != null) {
				messageListener.onMessageChangedForTop(page.size());
			}
		}
	}

	/**
	 * Forgets what was loaded for the previous login, so the next initRecordMessage and
	 * checkLoadExtraInfo start over.
	 */
	public void reInit() {
		messages.clear();
		recordInitialized = false;
		hasMoreRecord = true;
		userInfo = null;
		settingVO = null;
	}

	/**
	 * 清空聊天记录：本地数据库、图片缓存与内存中的消息
	 */
	public void removeRecord() {
		IMLoginInfo loginUser = IMAccountManager.getInstance().getLoginUser();
		if (loginUser != null) {
			MessageDAO.getInstance().deleteMessageRecord(loginUser.getUserID(), getConversationID());
		}
		MessageCacheManager.getInstance().removeConversationCache(getConversationID());
		messages.clear();
		hasMoreRecord = false;
		if (messageListener != null) {
			messageListener.onMessageChanged();
		}
	}

	/**
	 * Sends the new settings; the server's answer replaces settingVO.
	 */
	public void updateSetting(CCMDUpdateChatSetting setting) {
		SocketClient.getInstance().addListener("UpdateChatSetting", updateSettingListener, new TypeToken<ServerCMD<SCMDGetChatSettingList>>() {
		}.getType());
		SocketClient.getInstance().send(new ClientCMD<CCMDUpdateChatSetting>("UpdateChatSetting", setting));
	}

	public IMMessage getLastMessage() {
		return messages.isEmpty() ? null : messages.get(messages.size() - 1);
	}

	public List<IMMessage> getMessages() {
		return messages;
	}

	public SCMDUserInfoVO getUserInfo() {
		return userInfo;
	}

	public SCMDGetChatSettingList getSettingVO() {
		return settingVO;
	}

	public CharSequence getInputDraft() {
		return inputDraft;
	}

	public void setInputDraft(CharSequence inputDraft) {
		this.inputDraft = inputDraft;
	}

	public void setMessageListener(ConversationMessageListener messageListener) {
		this.messageListener = messageListener;
	}

	public void setExtraInfoListener(ConversationExtraInfoListener extraInfoListener) {
		this.extraInfoListener = extraInfoListener;
	}

	/**
	 * 会话附加信息（设置、聊天对象信息）变化
	 */
	public interface ConversationExtraInfoListener {
		void onConversationSettingChanged(IMConversation conversation);

		void onConversationUserInfoChanged(IMConversation conversation);
	}

	/**
	 * 聊天界面监听的会话变化
	 */
	public interface ConversationMessageListener {
		void onMessageChanged();

		/**
		 * @param addCount 加在列表顶部的历史消息条数
		 */
		void onMessageChangedForTop(int addCount);

		void onScrollToBottom();

		void onUserInfoChanged(SCMDUserInfoVO userVO);

		void onUserSettingChange();
	}
}
