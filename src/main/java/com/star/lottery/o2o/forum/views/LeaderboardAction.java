/*
 * On each event it opens LeaderboardMainFragment from ForumFragment, titled with the forum
 * leaderboard string.
 */
package com.star.lottery.o2o.forum.views;

import com.star.lottery.o2o.forum.R;

import rx.functions.Action1;

class LeaderboardAction implements Action1<Void> {
    LeaderboardAction(ForumFragment target) {
        this.target = target;
    }

    final ForumFragment target;

    public void openLeaderboard(Void ignored) {
        target.startFragment(target.getString(R.string.forum_leaderboard), LeaderboardMainFragment.class);
    }

    @Override
    public void call(final Void ignored) {
        openLeaderboard(ignored);
    }
}
