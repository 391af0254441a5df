package com.bratavik.android.im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.bratavik.android.im.R;
import com.bratavik.android.im.core.IMConversation;
import com.bratavik.android.im.core.IMGroup;
import com.bratavik.android.im.core.IMPerson;
import com.bratavik.android.im.fragment.IMConversationFragment;
import com.bratavik.android.im.manager.IMConversationManager;

public class IMConversationActivity extends IMBaseActivity {
    public static final String INTENT_KEY_USER_ID = "user_id";
    public static final String INTENT_KEY_GROUP_ID = "group_id";
    
    private void initFragment(Intent intent) {
        FragmentManager manager = this.getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        IMConversation conversation = null;
        // A user ID greater than 0 takes priority, and the group ID is read only when no user ID
        // is given. With neither, no fragment is added.
        int userID = intent.getIntExtra(INTENT_KEY_USER_ID, 0);
        if (userID > 0) {
            IMPerson person = new IMPerson(userID);
            // The true argument is passed to the conversation fetch for both the person and the
            // group case.
            conversation = IMConversationManager.fetchConversationByPerson(person, true);
        } else {
            int groupID = intent.getIntExtra(INTENT_KEY_GROUP_ID, 0);
            if(groupID > 0) {
                IMGroup group = new IMGroup(groupID);
                conversation = IMConversationManager.fetchConversationByGroup(group, true);
            }
        }
        if (conversation != null) {
            IMConversationFragment fragment = IMConversationFragment.newInstance(conversation);
            transaction.replace(R.id.conversion_fragment_container, fragment);
            transaction.commit();
        }
    }

    /**
     * Opening a conversation skips the login check.
     */
    @Override
    protected boolean isCheckLogin() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.im_activity_conversation);
        initFragment(this.getIntent());
    }

}
