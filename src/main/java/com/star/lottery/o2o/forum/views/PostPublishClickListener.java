/*
 * On click, saves the editor's current content as a draft before closing the publish screen, so
 * leaving keeps the unfinished post.
 */
package com.star.lottery.o2o.forum.views;

import android.view.View;

final class PostPublishClickListener implements View.OnClickListener {
    final PostPublishActivity activity;


    PostPublishClickListener(PostPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.editFragment.saveDraft();
        activity.finish();
    }
}
