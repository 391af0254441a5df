/*
 * Click listener that sets the activity's face board to GONE, so it is hidden and takes no layout
 * space.
 */
package com.star.lottery.o2o.forum.views;

import android.view.View;

class HideOnClickListener implements View.OnClickListener {
    final CommentActivity activity;

    HideOnClickListener(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.faceBoard.setVisibility(View.GONE);
    }
}
