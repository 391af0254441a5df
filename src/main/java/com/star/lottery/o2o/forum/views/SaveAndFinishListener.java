/*
 * Saves the comment draft before closing CommentActivity, so leaving through the header button
 * keeps the text the same way a back press does.
 */
package com.star.lottery.o2o.forum.views;

import android.view.View;

class SaveAndFinishListener implements View.OnClickListener {
    SaveAndFinishListener(CommentActivity activity) {
        this.activity = activity;
    }
    final CommentActivity activity;

    @Override
    public void onClick(final View v) {
        activity.saveDraft();
        activity.finish();
    }
}
