/*
 * Shows the chat user's recent one-to-one conversations in a swipeable list, with pin/unpin and
 * delete actions and a search by user name. On start it registers with the conversation and
 * recent-contact managers and checks chat login; if chat is not logged in and an app user exists,
 * it starts chat initialization with that user's login token and waits for onIMLogin. Once logged
 * in, it sorts the conversations already loaded or asks the recent-contact manager to load them.
 * onRecentContactFinish and onConversationsChanged then rebuild the list and push it to the
 * adapter. Both listeners are registered in onStart and cleared in onStop.
 */
package com.bratavik.android.im.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.bratavik.android.im.R;
import com.bratavik.android.im.adapter.RecentConversationAdapter;
import com.bratavik.android.im.core.IMConversation;
import com.bratavik.android.im.core.IMConversationP2P;
import com.bratavik.android.im.core.IMLoginInfo;
import com.bratavik.android.im.dao.preferences.ConversationPreferences;
import com.bratavik.android.im.manager.IMAccountManager;
import com.bratavik.android.im.manager.IMConversationManager;
import com.bratavik.android.im.manager.IMManager;
import com.bratavik.android.im.manager.IMRecentContactManager;
import com.bratavik.android.im.network.command.ccmd.CCMDUpdateChatSetting;
import com.bratavik.android.im.network.command.scmd.SCMDGetChatSettingList;
import com.bratavik.android.im.util.DensityUtil;
import com.bratavik.android.im.widget.SearchBar;
import com.star.lottery.o2o.core.UserLoginManager;
import com.star.lottery.o2o.core.models.UserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class IMRecentConversationFragment extends IMBaseFragment implements IMConversationManager.ConversationsChangedListener,
    IMManager.IMInitializedListener, IMRecentContactManager.IMRecentContactListener, SearchBar.SearchBarListener {

    private static final String TAG = "test";

    /**
     * Created in onActivityCreated and null before that; refresh and the menu handlers dereference
     * it, so they rely on onStart following onActivityCreated in the fragment lifecycle.
     */
    RecentConversationAdapter adapter;
    SwipeMenuListView recentConversationView;

    private ConversationSearchBarListener conversationSearchBarListener;

    private SearchBar searchBar;

    /**
     * Full sorted list. It is replaced with a fresh list on every rebuild rather than edited in
     * place, except by deletes.
     */
    private List<IMConversation> conversationList = new ArrayList<>();

    /**
     * Search subset of conversationList. The same instance is cleared and refilled on every search
     * change.
     */
    private List<IMConversation> filterConversationList = new ArrayList<>();

    /**
     * When chat is not logged in and there is no app user, nothing happens and the list keeps its
     * current contents.
     */
    private void checkIMLogin() {
        if (IMAccountManager.getInstance().isLogined()) {
            initializeViewsForLogined();
        } else {
            final UserInfo userInfo = UserLoginManager.getInstance().getUserInfo();
            if (userInfo != null) {
                // Registered before initialization starts so that the result reaches onIMLogin,
                // which clears it again.
                IMManager.getInstance().setInitializedListener(this);
                IMManager.getInstance().initialized(userInfo.getLoginToken());
            }
        }
    }

    /**
     * Builds one swipe action button: a solid background in the given ARGB color, a width in
     * pixels, and a white title of size 17.
     */
    final SwipeMenuItem createMenuItem(String label, int color,
        int width) {
        SwipeMenuItem item = new SwipeMenuItem(getActivity());
        item.setBackground(new ColorDrawable(color));
        item.setWidth(width);
        item.setTitle(label);
        item.setTitleSize(17);
        item.setTitleColor(Color.WHITE);
        return item;
    }

    /**
     * Copies the manager's one-to-one conversations into a new list, so sorting never reorders the
     * manager's own list. Returns an empty list when there are none.
     */
    private List<IMConversation> getSortRecentConversation() {
        List<IMConversation> result = new ArrayList<>();
        if (IMConversationManager.getInstance().getConversationP2PList().size() > 0) {
            result.addAll(IMConversationManager.getInstance().getConversationP2PList());
            // Pinned conversations first (most recently pinned on top), then by latest message time
            Collections.sort(result, new Comparator<IMConversation>() {
                @Override
                public int compare(IMConversation lhs, IMConversation rhs) {
                    int result;
                    if (lhs.getSettingVO() != null && rhs.getSettingVO() != null) {
                        // When both have settings: if neither is pinned (setTop 0), newer last
                        // message first, and a conversation without a last message goes after one
                        // that has it. Otherwise the larger setTop goes first; setTop holds the
                        // pin time in milliseconds, so pinned at 2000 sorts above pinned at 1000
                        // and above unpinned 0. Ties return 0.
                        result = lhs.getSettingVO().getSetTop() == 0 && rhs.getSettingVO().getSetTop() == 0 ? lhs.getLastMessage() != null && rhs.getLastMessage() != null ? Long.compare(rhs.getLastMessage().getSendTime(), lhs.getLastMessage().getSendTime()) : (lhs.getLastMessage() == null && rhs.getLastMessage() == null ? 0 : rhs.getLastMessage() == null ? -1 : 1) : Long.compare(rhs.getSettingVO().getSetTop(), lhs.getSettingVO().getSetTop());
                    } else if (lhs.getSettingVO() == null && rhs.getSettingVO() == null) {
                        // With neither side having settings, the newest last message comes first.
                        // Send times 500 and 300 give Long.compare(500, 300) = 1 when the 300
                        // conversation is lhs, so the 500 one sorts ahead. Conversations with no
                        // last message go to the end.
                        result = lhs.getLastMessage() != null && rhs.getLastMessage() != null ? Long.compare(rhs.getLastMessage().getSendTime(), lhs.getLastMessage().getSendTime()) : (lhs.getLastMessage() == null && rhs.getLastMessage() == null ? 0 : rhs.getLastMessage() == null ? -1 : 1);
                    } else {
                        // Exactly one side has settings, and that side sorts first. If rhs lacks
                        // settings, -1 puts lhs ahead.
                        result = rhs.getSettingVO() == null ? -1 : 1;
                    }

                    return result;
                }
            });
        }
        return result;
    }

    /**
     * Takes the item at the adapter position and removes it from both local lists. If it is a
     * one-to-one conversation, it also removes it from the list the manager returns and drops the
     * saved recent entry for the logged-in user.
     */
    final void handleClickMenuDelete(int position) {
        final Object item = this.adapter.getItem(position);
        if (this.conversationList.contains(item)) {
            this.conversationList.remove(item);
        }

        if (this.filterConversationList.contains(item)) {
            this.filterConversationList.remove(item);
        }

        if (item instanceof IMConversationP2P) {
            IMConversationP2P conversationP2P = (IMConversationP2P)item;
            List<IMConversationP2P> conversationP2PList = IMConversationManager.getInstance().getConversationP2PList();
            if (conversationP2PList.contains(conversationP2P)) {
                conversationP2PList.remove(conversationP2P);
                final IMLoginInfo userInfo = IMAccountManager.getInstance().getLoginUser();
                // The saved entry is keyed by user ID and conversation ID, so without a logged-in
                // user it cannot be removed and only the in-memory lists change.
                if (userInfo != null) {
                    ConversationPreferences.getInstance().removeRecent(userInfo.getUserID(),
                        conversationP2P.getConversationID());
                }
            }
        }
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Sends an updated setting that copies contact, group, do-not-disturb and blacklist values and
     * changes only setTop. An unpinned conversation (setTop 0 or less) gets the current time in
     * milliseconds, and a pinned one gets 0. Items without settings are ignored. This method does
     * not re-sort or refresh the list itself.
     */
    final void handleClickMenuTopToggle(int position) {
        final Object item = this.adapter.getItem(position);
        if (item != null && item instanceof IMConversationP2P) {
            IMConversationP2P chat = (IMConversationP2P)item;
            SCMDGetChatSettingList settingVO = chat.getSettingVO();
            if (settingVO != null) {
                final int contactID = settingVO.getContactID();
                final int groupID = settingVO.getGroupID();
                final boolean isNonDisturb = settingVO.getIsNonDisturb();
                final boolean isInBlackList = settingVO.getIsInBlackList();
                final long setTop = settingVO.getSetTop() <= 0 ? System.currentTimeMillis() : 0;
                final CCMDUpdateChatSetting ccmdUpdateChatSetting = new CCMDUpdateChatSetting(contactID, groupID,
                    isNonDisturb, isInBlackList, setTop);
                chat.updateSetting(ccmdUpdateChatSetting);
            }
        }
    }

    private void initListView() {
        // 72 dp converted to pixels for the current screen density, shared by every swipe button.
        final int menuItemWidth = DensityUtil.dip2px(getActivity(), 72);

        this.recentConversationView = (SwipeMenuListView)getView().findViewById(R.id.recent_conversation_list);
        this.recentConversationView.setSwipeDirection(SwipeMenuListView.DIRECTION_LEFT);
        this.recentConversationView.setMenuCreator(new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                // The adapter's view type tells whether the row is pinned. Only the first button's
                // label changes with it. Index 0 is always the pin toggle and index 1 is always
                // delete, which matches the switch in the click listener below.
                switch (menu.getViewType()) {
                    case RecentConversationAdapter.ITEM_TYPE_TOP_YES: {
                        menu.addMenuItem(createMenuItem("取消\n置顶", 0xFFBDBDBD, menuItemWidth));
                        menu.addMenuItem(createMenuItem("删除", 0xFFCE2222, menuItemWidth));
                        break;
                    }
                    case RecentConversationAdapter.ITEM_TYPE_TOP_NO: {
                        menu.addMenuItem(createMenuItem("置顶", 0xFFBDBDBD, menuItemWidth));
                        menu.addMenuItem(createMenuItem("删除", 0xFFCE2222, menuItemWidth));
                        break;
                    }
                    // Any other view type gets the same buttons as an unpinned row.
                    default: {
                        menu.addMenuItem(createMenuItem("置顶", 0xFFBDBDBD, menuItemWidth));
                        menu.addMenuItem(createMenuItem("删除", 0xFFCE2222, menuItemWidth));
                        break;
                    }
                }
            }
        });

        this.recentConversationView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                // Actions need a chat login. Without one, only a message is shown and the menu is
                // not closed here.
                if (!IMAccountManager.getInstance().isLogined()) {
                    IMRecentConversationFragment.this.showMessage("聊天未登录");
                } else {
                    // The menu is closed before the action runs, because a delete changes the rows
                    // under the open menu.
                    IMRecentConversationFragment.this.recentConversationView.smoothCloseMenu();

                    switch (index) {
                        case 0: {
                            handleClickMenuTopToggle(position);
                            break;
                        }
                        case 1: {
                            handleClickMenuDelete(position);
                            break;
                        }
                    }
                }
                return false;
            }
        });

        this.recentConversationView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (IMAccountManager.getInstance().isLogined()) {
                    // Only one-to-one conversations open a chat, using the other person's user ID.
                    // Other item types do nothing on click.
                    if (IMRecentConversationFragment.this.adapter.getItem(position) instanceof IMConversationP2P) {
                        IMConversationManager.chatWithPerson(((IMConversationP2P)IMRecentConversationFragment.this.adapter.getItem(position)).getPerson().getUserID(), IMRecentConversationFragment.this.getActivity());
                    }
                } else {
                    IMRecentConversationFragment.this.showMessage("聊天未登录");
                }
            }
        });
    }

    private void initializeViewsForLogined() {
        IMRecentContactManager manager = IMRecentContactManager.getInstance();
        // If contacts are already loaded, the list is built at once. Otherwise loading starts, and
        // the result arrives through onRecentContactFinish, since onStart registered this fragment
        // first.
        if (manager.isLoadedRecentContact()) {
            this.conversationList = getSortRecentConversation();
            refresh(this.conversationList);
        } else {
            manager.loadRecentContacts();
        }
    }

    public static IMRecentConversationFragment newInstance() {
        return new IMRecentConversationFragment();
    }

    /**
     * Hands the given list to the adapter and redraws. The adapter shows whichever list was passed
     * last, either the full list or the search subset.
     */
    private void refresh(List<IMConversation> conversationList) {
        this.adapter.setConversationList(conversationList);
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Filters conversationList in its sorted order, so the matches keep the pinned and
     * newest-first order. Empty text copies every conversation. Otherwise a match is a
     * case-sensitive substring of the user name: "an" matches "Dan" but not "DAN". Conversations
     * with no user info or name never match.
     */
    private void resetForFilter(CharSequence value) {

        if (this.conversationList != null) {
            this.filterConversationList.clear();
            if (TextUtils.isEmpty(value)) {
                for (IMConversation conversation : this.conversationList) {
                    this.filterConversationList.add(conversation);
                }
            } else {
                final String filterKeyword = value.toString();
                for (IMConversation conversation : this.conversationList) {
                    if (conversation instanceof IMConversationP2P) {
                        final IMConversationP2P conv = (IMConversationP2P)conversation;
                        if (conv.getUserInfo() != null
                            && conv.getUserInfo().getUserName() != null
                            && conv.getUserInfo().getUserName()
                            .indexOf(filterKeyword) > -1) {
                            this.filterConversationList.add(conversation);
                        }
                    }
                }
            }

            refresh(this.filterConversationList);
        }
    }

    /**
     * initListView looks up the list inside getView(), so it must run after onCreateView. The
     * adapter is created and attached right after.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initListView();
        this.adapter = new RecentConversationAdapter(getActivity());
        this.recentConversationView.setAdapter(this.adapter);
    }

    @Override
    public void onCancelSearch() {
        setSearchActivated(false);
        this.conversationList = getSortRecentConversation();
        refresh(this.conversationList);
    }

    @Override
    public void onConversationsChanged() {
        // While searching, this re-filters the current conversationList with the bar's text
        // instead of rebuilding it from the manager. searchBar is set in onViewCreated, which
        // comes before onStart registers this listener.
        if (this.searchBar.isSearchActivated()) {
            resetForFilter(this.searchBar.getSearchText());
        } else {
            this.conversationList = getSortRecentConversation();
            refresh(this.conversationList);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.im_fragment_recent_conversation, container, false);
    }

    @Override
    public void onIMLogin(boolean success) {
        // Cleared first so the initialization callback is handled once. On failure the list stays
        // empty or unchanged and only a message is shown.
        IMManager.getInstance().setInitializedListener(null);
        if (success) {
           initializeViewsForLogined();
        } else {
            showMessage("聊天登录失败，请稍后重试");
        }
    }

    @Override
    public void onRecentContactFinish() {
        this.conversationList = getSortRecentConversation();
        refresh(this.conversationList);
    }

    @Override
    public void onSearchInputChanged(CharSequence value) {
        resetForFilter(value);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Listeners are set before checkIMLogin, so callbacks caused by the login check or the
        // contact load reach this fragment.
        IMConversationManager.getInstance().setConversationsChangedListener(this);
        IMRecentContactManager.getInstance().setListener(this);
        checkIMLogin();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Both listeners are cleared here and set again in onStart.
        IMRecentContactManager.getInstance().setListener(null);
        IMConversationManager.getInstance().setConversationsChangedListener(null);
    }

    @Override
    public void onToSearch() {
        setSearchActivated(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The search bar reports start, cancel and text changes back to this fragment through the
        // SearchBarListener methods.
        this.searchBar = (SearchBar)getView().findViewById(R.id.search_bar);
        this.searchBar.setSearchListener(this);
    }

    public void setConversationSearchBarListener(ConversationSearchBarListener listener) {
        this.conversationSearchBarListener = listener;
    }

    /**
     * Works only after onViewCreated, since searchBar is null until then.
     */
    public void setSearchActivated(boolean activated) {
        this.searchBar.setSearchActivated(activated);
    }

    /**
     * A host can give this listener to setConversationSearchBarListener to be told when a
     * conversation search starts or is cancelled.
     */
    public interface ConversationSearchBarListener {
        void onToSearchConversation();
        void onCancelSearchConversation();
    }
}
