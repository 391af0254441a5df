/*
 * Handles the report header button. A logged-out user goes to login with REQUEST_LOGIN_FOR_REPORT,
 * after which onActivityResult opens the report dialog. A logged-in user sees the dialog straight
 * away.
 */
package com.star.lottery.o2o.forum.views;

import android.view.View;

import com.star.lottery.o2o.core.IntentFactory;
import com.star.lottery.o2o.core.UserLoginManager;

class TopicReportClickListener implements View.OnClickListener {
    final ForumTopicDetailsFragment fragment;

    TopicReportClickListener(ForumTopicDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (!UserLoginManager.getInstance().isLoggedIn()) {
            fragment.startActivityForResult(IntentFactory.loginIntent(), ForumTopicDetailsFragment.REQUEST_LOGIN_FOR_REPORT);
        } else {
            fragment.showTopicReportDialog();
        }
    }
}
