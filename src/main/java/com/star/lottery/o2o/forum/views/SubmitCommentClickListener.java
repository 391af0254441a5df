/*
 * Handles the submit click by checking in order. Empty input shows a message. A logged-out user is
 * sent to login for a result under loginRequestCode. Otherwise the comment is submitted.
 */
package com.star.lottery.o2o.forum.views;

import android.view.View;

import com.star.lottery.o2o.core.IntentFactory;
import com.star.lottery.o2o.core.UserLoginManager;

class SubmitCommentClickListener implements View.OnClickListener {
    final CommentActivity activity;

    SubmitCommentClickListener(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only a zero length counts as empty, so text made only of spaces still goes on to the
        // login check.
        if (activity.inputEditText.getText().length() == 0)
            activity.showMessage("评论内容不能为空");
        else if (!UserLoginManager.getInstance().isLoggedIn())
            activity.startActivityForResult(IntentFactory.loginIntent(), CommentActivity.loginRequestCode);
        else
            activity.submitComment();
    }
}
