/*
 * Opens the leaderboard as a new fragment titled with the forum_leaderboard string when the follow
 * view on MessageMainFragment is clicked; unlike the chat tab, it needs no login.
 */
package com.star.lottery.o2o.message.notice;

import com.star.lottery.o2o.forum.views.LeaderboardMainFragment;
import com.star.lottery.o2o.message.R;

import rx.functions.Action1;

class LeaderboardClickAction implements Action1<Void> {

    final MessageMainFragment owner;

    LeaderboardClickAction(MessageMainFragment owner) {
        this.owner = owner;
    }

    @Override
    public void call(Void aVoid) {
        owner.startFragment(owner.getString(R.string.forum_leaderboard), LeaderboardMainFragment.class);
    }
}
