package com.bratavik.android.im.manager;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.bratavik.android.im.activity.IMConversationActivity;
import com.bratavik.android.im.core.IMConversation;
import com.bratavik.android.im.core.IMConversation.ConversationExtraInfoListener;
import com.bratavik.android.im.core.IMConversationGroup;
import com.bratavik.android.im.core.IMConversationP2P;
import com.bratavik.android.im.core.IMGroup;
import com.bratavik.android.im.core.IMLoginInfo;
import com.bratavik.android.im.core.IMMessage;
import com.bratavik.android.im.core.IMPerson;
import com.bratavik.android.im.dao.preferences.ConversationPreferences;
import com.bratavik.android.im.network.CommandListener;
import com.bratavik.android.im.network.SocketClient;
import com.bratavik.android.im.network.command.ccmd.CCMDSetHasRead;
import com.bratavik.android.im.network.command.ccmd.ClientCMD;
import com.bratavik.android.im.network.command.scmd.SCMDReceiveFrom;
import com.bratavik.android.im.network.command.scmd.SCMDSendTo;
import com.bratavik.android.im.network.command.scmd.ServerCMD;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class IMConversationManager implements ConversationExtraInfoListener {

    private static final String TAG = "test";

    private List<IMConversationP2P> conversationP2PList = new ArrayList<>(10);

    private List<IMConversationGroup> conversationGroupList = new ArrayList<>(5);

    /**
     * conversation changed listener
     */
    private ConversationsChangedListener conversationsChangedListener;

    /**
     * current chatting conversation
     */
    private IMConversation chattingConversation;

    /**
     * socket received sendTo handler
     */
    private CommandListener<SCMDSendTo> sendToListener;

    /**
     * socket received receiveFrom handler
     */
    private CommandListener<SCMDReceiveFrom> receiveFromListener;

    /**
     * socket received get unread message list handler
     */
    private CommandListener<List<SCMDReceiveFrom>> unreadMessageListener;

    /**
     * IMConversationManager Holder
     */
    static class IMConversationManagerHolder {
        static final IMConversationManager INSTANCE = new IMConversationManager();

        private IMConversationManagerHolder() {
        }
    }

    IMConversationManager() {
    }

    private void addConversationGroup(IMConversationGroup conversationGroup) {

    }

    /**
     * add conversation
     */
    private void addConversationP2P(IMConversationP2P conversationP2P) {
        conversationP2PList.add(conversationP2P);
        IMLoginInfo loginUser = IMAccountManager.getInstance().getLoginUser();
        if (loginUser != null) {
            ConversationPreferences.getInstance().addRecent(loginUser.getUserID(), conversationP2P.getConversationID());
        }
    }

    /**
     * open chat view
     * 
     * @param userId
     *            id of person
     * @param fromActivity
     *            activity object
     */
    public static void chatWithPerson(int userId, Activity fromActivity) {
        Intent intent = new Intent(fromActivity, IMConversationActivity.class);
        intent.putExtra("user_id", userId);
        fromActivity.startActivity(intent);
    }

    /**
     * server confirm received
     * 
     * @param cacheID
     *            message cacheId
     */
    private void confirmReceived(long cacheID) {
        if (cacheID >= 1) {
            List<Long> messageIDList = new ArrayList<>(1);
            messageIDList.add(cacheID);
            confirmReceived(messageIDList);
        }
    }

    /**
     * server confirm received
     * 
     * @param cacheIDList
     *            message cacheId list
     */
    private void confirmReceived(List<Long> cacheIDList) {
        if (cacheIDList != null && cacheIDList.size() >= 1) {
            CCMDSetHasRead ccmdSetHasRead = new CCMDSetHasRead(cacheIDList);
            ClientCMD<CCMDSetHasRead> clientCMD = new ClientCMD<>("SetHasRead", ccmdSetHasRead);
            SocketClient.getInstance().send(clientCMD);
        }
    }

    /**
     * create receiveFrom listener
     */
    private void createReceiveFromListener() {
        receiveFromListener = new CommandListener<SCMDReceiveFrom>() {
            @Override
            public void onReceived(boolean succeed, ServerCMD<SCMDReceiveFrom> command) {
                if (succeed && command != null && command.getData() != null) {
                    SCMDReceiveFrom scmdReceiveFrom = command.getData();
                    handleReceivedMessage(scmdReceiveFrom);
                }
            }
        };
    }

    /**
     * create sendTo listener
     */
    private void createSenToListener() {
        sendToListener = new CommandListener<SCMDSendTo>() {
            @Override
            public void onReceived(boolean succeed, ServerCMD<SCMDSendTo> command) {
                if (command != null && command.getData() != null) {
                    SCMDSendTo scmdSendTo = command.getData();
                    IMConversation sendToConversation = fetchConversationBySCMDSendTo(scmdSendTo);
                    if (sendToConversation != null) {
                        sendToConversation.updateMessageForServerResult(succeed, scmdSendTo);
                        sendToConversation.checkLoadExtraInfo();
                    }
                }
            }
        };
    }

    /**
     * create get unreadMessage listener
     */
    private void createUnreadMessageListener() {
        unreadMessageListener = new CommandListener<List<SCMDReceiveFrom>>() {
            @Override
            public void onReceived(boolean succeed, ServerCMD<List<SCMDReceiveFrom>> command) {
                if (succeed && command != null && command.getData() != null) {
                    List<SCMDReceiveFrom> scmdReceiveFromList = command.getData();
                    handleReceivedMessageList(scmdReceiveFromList);
                }
            }
        };
    }

    /**
     * fetch conversation by group
     */
    public static IMConversationGroup fetchConversationByGroup(IMGroup group, boolean isCreate) {
        IMConversationManager manager = IMConversationManager.getInstance();
        IMConversationGroup conversationGroup = manager.getConversationOfGroup(group);
        if (conversationGroup == null && isCreate) {
            conversationGroup = new IMConversationGroup(group);
            manager.addConversationGroup(conversationGroup);
        }
        return conversationGroup;
    }

    /**
     * fetch conversation by person
     */
    public static IMConversationP2P fetchConversationByPerson(IMPerson person, boolean isCreate) {
        IMConversationManager manager = IMConversationManager.getInstance();
        Log.d(TAG, "----------------fetchConversationByPerson start() count = " + manager.conversationP2PList.size());
        IMConversationP2P conversationP2P = manager.getConversationOfPerson(person);
        if (conversationP2P == null && isCreate) {
            conversationP2P = new IMConversationP2P(person);
            manager.addConversationP2P(conversationP2P);
            conversationP2P.setExtraInfoListener(manager);
        }
        return conversationP2P;
    }

    static IMConversation fetchConversationBySCMDSendTo(SCMDSendTo scmdSendTo) {
        IMConversation conversation = null;
        if (scmdSendTo.getToUserID() > 0) {
            conversation = fetchConversationByPerson(new IMPerson(scmdSendTo.getToUserID()), true);
        } else if (scmdSendTo.getToGroupID() > 0) {
            conversation = fetchConversationByGroup(new IMGroup(scmdSendTo.getToGroupID()), true);
        }
        return conversation;
    }

    private IMConversationGroup getConversationOfGroup(IMGroup group) {
        IMConversationGroup conversationGroup = null;
        if (group != null) {
            for (IMConversationGroup temp : conversationGroupList) {
                if (temp.getGroup().getGroupID() == group.getGroupID()) {
                    conversationGroup = temp;
                    break;
                }
            }
        }
        return conversationGroup;
    }

    private IMConversationP2P getConversationOfPerson(IMPerson person) {
        IMConversationP2P conversationP2P = null;
        if (person != null) {
            for (IMConversationP2P temp : conversationP2PList) {
                if (temp.getPerson().getUserID() == person.getUserID()) {
                    conversationP2P = temp;
                    break;
                }
            }
        }
        return conversationP2P;
    }

    /**
     * the instance of conversation manager
     */
    public static IMConversationManager getInstance() {
        return IMConversationManagerHolder.INSTANCE;
    }

    /**
     * handle received message
     */
    final void handleReceivedMessage(SCMDReceiveFrom scmdReceiveFrom) {
        IMMessage message = IMMessageManager.scmdReceivedFrom2Message(scmdReceiveFrom);
        IMConversation targetConversation = null;
        if (message.getToPerson() != null && message.getFromPerson() != null) {
            // person
            targetConversation = fetchConversationByPerson(new IMPerson(message.getFromPerson().getUserID()), true);
        } else if (message.getToGroup() != null) {
            // group
            targetConversation = fetchConversationByGroup(new IMGroup(message.getToGroup().getGroupID()), true);
        }
        if (targetConversation != null) {
            targetConversation.addMessage(message);
            targetConversation.persistenceMessage(message);
            if (chattingConversation == null) {
                // no chatting conversation, so increase unread
                targetConversation.increaseUnread(1);
            } else {
                if (chattingConversation != targetConversation) {
                    // not same conversation, so increase unread
                    targetConversation.increaseUnread(1);
                }
            }
            targetConversation.checkLoadExtraInfo();
            if (conversationsChangedListener != null) {
                conversationsChangedListener.onConversationsChanged();
            }
        }
        confirmReceived(scmdReceiveFrom.getCacheID());
    }

    /**
     * handle received message list
     */
    final void handleReceivedMessageList(List<SCMDReceiveFrom> scmdReceiveFromList) {
        if (scmdReceiveFromList != null && scmdReceiveFromList.size() >= 1) {
            List<Long> cacheIDList = new ArrayList<>(scmdReceiveFromList.size());
            List<IMMessage> messageList = new ArrayList<>(scmdReceiveFromList.size());
            for (SCMDReceiveFrom scmdReceiveFrom : scmdReceiveFromList) {
                messageList.add(IMMessageManager.scmdReceivedFrom2Message(scmdReceiveFrom));
                cacheIDList.add(scmdReceiveFrom.getCacheID());
            }
            IMMessage lastMessage = messageList.get(0);
            IMConversation targetConversation = null;
            if (lastMessage.getToPerson() != null && lastMessage.getFromPerson() != null) {
                // person
                targetConversation = fetchConversationByPerson(lastMessage.getFromPerson(), true);
            } else if (lastMessage.getToGroup() != null) {
                // group
                targetConversation = fetchConversationByGroup(lastMessage.getToGroup(), true);
            }
            if (targetConversation != null) {
                targetConversation.addMessageAll(messageList);
                targetConversation.persistenceMessageAll(messageList);
                if (chattingConversation == null) {
                    // no chatting conversation, so increase unread
                    targetConversation.increaseUnread(messageList.size());
                } else {
                    if (chattingConversation == targetConversation) {
                        // chatting conversation is the same conversation, increase unread
                        targetConversation.increaseUnread(messageList.size());
                    }
                }
                targetConversation.checkLoadExtraInfo();
                if (conversationsChangedListener != null) {
                    conversationsChangedListener.onConversationsChanged();
                }
            }
            confirmReceived(cacheIDList);
        }
    }

    /**
     * initialize socket message listener
     */
    private void initializeSocketListener() {
        SocketClient.getInstance().addListener("SendTo", sendToListener, new TypeToken<ServerCMD<SCMDSendTo>>() {
        }.getType());
        SocketClient.getInstance().addListener("ReceiveFrom", receiveFromListener, new TypeToken<ServerCMD<SCMDReceiveFrom>>() {
        }.getType());
        SocketClient.getInstance().addListener("GetUnReadMessage", unreadMessageListener, new TypeToken<ServerCMD<List<SCMDReceiveFrom>>>() {
        }.getType());
    }

    /**
     * called when a conversation is opened for chatting
     */
    public static void onOpenChatWithConversation(IMConversation conversation) {
        IMConversationManager manager = IMConversationManager.getInstance();
        if (conversation != null) {
            conversation.clearUnread();
        }
        if (manager.conversationsChangedListener != null) {
            manager.conversationsChangedListener.onConversationsChanged();
        }
    }

    public int calculateUnreadCount() {
        int result = 0;
        for (IMConversationP2P p2pItem : conversationP2PList) {
            if (p2pItem.getUnreadMessagesCount() > 0) {
                if (p2pItem.getSettingVO() != null) {
                    if (!p2pItem.getSettingVO().getIsNonDisturb()) {
                        result += p2pItem.getUnreadMessagesCount();
                    }
                } else {
                    result += p2pItem.getUnreadMessagesCount();
                }
            }
        }
        for (IMConversationGroup groupItem : conversationGroupList) {
            if (groupItem.getUnreadMessagesCount() > 0) {
                if (groupItem.getSettingVO() != null) {
                    if (!groupItem.getSettingVO().getIsNonDisturb()) {
                        result += groupItem.getUnreadMessagesCount();
                    }
                } else {
                    result += groupItem.getUnreadMessagesCount();
                }
            }
        }
        return result;
    }

    public void checkAddConversationP2P(IMConversationP2P conversationP2P) {
        if (conversationP2P != null) {
            IMConversationP2P existedConversation = getConversationOfPerson(conversationP2P.getPerson());
            if (existedConversation == null) {
                addConversationP2P(conversationP2P);
            }
        }
    }

    /**
     * clear conversation list
     */
    public void destroy() {
        conversationP2PList.clear();
        conversationGroupList.clear();
    }

    public List<IMConversationGroup> getConversationGroupList() {
        return conversationGroupList;
    }

    public IMConversation getConversationOfID(String conversationID) {
        IMConversation targetConversation = null;
        if (!TextUtils.isEmpty(conversationID)) {
            for (IMConversationP2P conversation : conversationP2PList) {
                if (conversation.getConversationID().equals(conversationID)) {
                    targetConversation = conversation;
                    break;
                }
            }
            if (targetConversation != null) {
                return targetConversation;
            }
            for (IMConversationGroup conversation : conversationGroupList) {
                if (conversation.getConversationID().equals(conversationID)) {
                    targetConversation = conversation;
                    break;
                }
            }
            if (targetConversation != null) {
                return targetConversation;
            }
        }
        return targetConversation;
    }

    public List<IMConversationP2P> getConversationP2PList() {
        return conversationP2PList;
    }

    public void initialize() {
        destroy();
        if (sendToListener == null) {
            createSenToListener();
        }
        if (receiveFromListener == null) {
            createReceiveFromListener();
        }
        if (unreadMessageListener == null) {
            createUnreadMessageListener();
        }
        initializeSocketListener();
    }

    @Override
    public void onConversationSettingChanged(IMConversation conversation) {
        if (conversationsChangedListener != null) {
            conversationsChangedListener.onConversationsChanged();
        }
    }

    @Override
    public void onConversationUserInfoChanged(IMConversation conversation) {
        if (conversationsChangedListener != null) {
            conversationsChangedListener.onConversationsChanged();
        }
    }

    public void setChattingConversation(IMConversation chattingConversation) {
        this.chattingConversation = chattingConversation;
    }

    public void setConversationsChangedListener(ConversationsChangedListener conversationsChangedListener) {
        this.conversationsChangedListener = conversationsChangedListener;
    }

    public interface ConversationsChangedListener {
        // conversation changed listener
        void onConversationsChanged();
    }
}
