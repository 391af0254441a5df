/*
 * Click handler for the followed text label; it passes the holder's currently bound entry to the
 * given action.
 */
package com.star.lottery.o2o.forum.views;

import android.view.View;

import rx.functions.Action1;

final class FollowTextClickListener implements View.OnClickListener {
    final LeaderboardViewHolder holder;
    final Action1 action;

    FollowTextClickListener(LeaderboardViewHolder holder, Action1 action) {
        this.holder = holder;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        // Nothing happens when no action was supplied.
        if (action != null)
        {
            action.call(holder.getValue());
        }
    }
}
