/*
 * Checks run before a post is published; the first failing check stops with a message or a login
 * prompt.
 */
package com.star.lottery.o2o.forum.views;

import android.text.TextUtils;

import com.star.lottery.o2o.core.IntentFactory;
import com.star.lottery.o2o.core.UserLoginManager;

import rx.functions.Action1;

final class PostPublishValidator implements Action1<Void>{
    final PostPublishActivity activity;

    PostPublishValidator(PostPublishActivity activity) {
        this.activity = activity;
    }

    // Checks title and content, asks for login if needed, then publishes.
    void validate(Void arg) {
        // Trimming makes a title of only spaces count as empty.
        if (TextUtils.isEmpty(activity.editFragment.getSubjectText().trim())) {
            activity.showMessage("请输入观点标题");
            return;
        }
        // Empty content is accepted when the editor reports that content is not required.
        if (activity.editFragment.getContent().isEmpty() && activity.editFragment.isContentRequired()) {
            activity.showMessage("请输入观点内容");
            return;
        }
        if (!UserLoginManager.getInstance().isLoggedIn()) {
            // Publishing stops here; the login result comes back under loginRequestCode for the
            // activity to handle.
            activity.startActivityForResult(IntentFactory.loginIntent(), PostPublishActivity.loginRequestCode);
            return;
        }
        activity.publishPost();
    }

    @Override
    public void call(Void ignored) {
        validate(ignored);
    }
}
