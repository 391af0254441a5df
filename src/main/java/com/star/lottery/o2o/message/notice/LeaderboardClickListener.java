/*
 * Click listener that asks the owning notice list fragment to open the leaderboard screen, with
 * the screen title taken from the forum_leaderboard string resource.
 */
package com.star.lottery.o2o.message.notice;

import android.view.View;

import com.star.lottery.o2o.forum.views.LeaderboardMainFragment;
import com.star.lottery.o2o.message.R;

class LeaderboardClickListener implements View.OnClickListener {

    final BaseNoticeListFragment owner;

    LeaderboardClickListener(BaseNoticeListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.startFragment(owner.getString(R.string.forum_leaderboard),
                LeaderboardMainFragment.class);
    }
}
