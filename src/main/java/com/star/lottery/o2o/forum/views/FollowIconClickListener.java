/*
 * Click handler for the follow icon that passes the holder's currently bound entry to the given
 * action.
 */
package com.star.lottery.o2o.forum.views;

import android.view.View;

import rx.functions.Action1;

final class FollowIconClickListener implements View.OnClickListener {
    final LeaderboardViewHolder holder;
    final Action1 action;

    FollowIconClickListener(LeaderboardViewHolder holder, Action1 action) {
        this.holder = holder;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        // A null action makes the click do nothing.
        if (action != null)
        {
            action.call(holder.getValue());
        }
    }
}
