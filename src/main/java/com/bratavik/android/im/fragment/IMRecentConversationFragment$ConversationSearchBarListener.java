package com.bratavik.android.im.fragment;

/**
 * Callbacks for entering and leaving conversation search.
 */
public interface IMRecentConversationFragment$ConversationSearchBarListener {
    void onToSearchConversation();
    void onCancelSearchConversation();
}
