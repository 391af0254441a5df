package com.bratavik.android.im.manager;

import com.bratavik.android.im.core.IMConversationP2P;
import com.bratavik.android.im.core.IMLoginInfo;
import com.bratavik.android.im.core.IMPerson;
import com.bratavik.android.im.dao.preferences.ConversationPreferences;
import com.bratavik.android.im.network.CommandListener;
import com.bratavik.android.im.network.SocketClient;
import com.bratavik.android.im.network.command.ccmd.ClientCMD;
import com.bratavik.android.im.network.command.scmd.ServerCMD;
import com.bratavik.android.im.network.command.scmd.vo.SCMDUnReadStatisticsVO;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 最近联系人：登录用户本地保存的最近会话，加上服务器未读统计中的联系人；有未读消息的会话再向服务器取回未读消息
 */
public class IMRecentContactManager {

    private static final IMRecentContactManager INSTANCE = new IMRecentContactManager();

    private boolean loadedRecentContact;

    /** A statistics request is out; a second one would fetch the same unread messages twice. */
    private boolean loadingRecentContact;

    private IMRecentContactListener listener;

    /**
     * Runs on the statistics reply, after the login reply has set the login user.
     */
    private final CommandListener<List<SCMDUnReadStatisticsVO>> statisticsListener = new CommandListener<List<SCMDUnReadStatisticsVO>>() {
        @Override
        public void onReceived(boolean success, ServerCMD<List<SCMDUnReadStatisticsVO>> command) {
            loadingRecentContact = false;
            IMLoginInfo loginUser = IMAccountManager.getInstance().getLoginUser();
            if (loginUser == null) {
                return;
            }
            for (String conversationID : ConversationPreferences.getInstance().getRecent(loginUser.getUserID())) {
                if (conversationID.startsWith("user")) {
                    openConversation(Integer.parseInt(conversationID.substring(4)));
                }
            }
            if (success && command != null && command.getData() != null) {
                for (SCMDUnReadStatisticsVO statistics : command.getData()) {
                    if (statistics.getContactID() > 0) {
                        openConversation(statistics.getContactID());
                        if (statistics.getUnReadCount() > 0) {
                            SocketClient.getInstance().send(new ClientCMD<Integer>("GetUnReadMessage", statistics.getContactID()));
                        }
                    }
                }
            }
            loadedRecentContact = true;
            if (listener != null) {
                listener.onRecentContactFinish();
            }
        }
    };

    private IMRecentContactManager() {
    }

    public static IMRecentContactManager getInstance() {
        return INSTANCE;
    }

    /**
     * The conversation with its stored history and the contact's info.
     */
    private void openConversation(int contactID) {
        IMConversationP2P conversation = IMConversationManager.fetchConversationByPerson(new IMPerson(contactID), true);
        conversation.initRecordMessage();
        conversation.checkLoadExtraInfo();
    }

    /**
     * Starts over for a new login.
     */
    public void initialize() {
        loadedRecentContact = false;
        loadingRecentContact = false;
    }

    public boolean isLoadedRecentContact() {
        return loadedRecentContact;
    }

    /**
     * Asks the server for the unread statistics; the list is built when they arrive. A call while
     * they are on their way does nothing.
     */
    public void loadRecentContacts() {
        if (loadingRecentContact) {
            return;
        }
        loadingRecentContact = true;
        SocketClient.getInstance().addListener("GetUnReadStatistics", statisticsListener,
                new TypeToken<ServerCMD<List<SCMDUnReadStatisticsVO>>>() {
                }.getType());
        SocketClient.getInstance().send(new ClientCMD<Object>("GetUnReadStatistics", null));
    }

    public void setListener(IMRecentContactListener listener) {
        this.listener = listener;
    }

    public interface IMRecentContactListener {
        void onRecentContactFinish();
    }
}
