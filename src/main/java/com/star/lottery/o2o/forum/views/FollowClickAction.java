/*
 * Adapts a follow tap into an Rx action: each leaderboard entry passed to call goes to the
 * fragment's followUser, which sends the follow or unfollow request.
 */
package com.star.lottery.o2o.forum.views;

import com.star.lottery.o2o.forum.models.ForumLeaderboardInfo;

import rx.functions.Action1;

final class FollowClickAction implements Action1<ForumLeaderboardInfo> {
    final LeaderboardListFragment leaderboard;

    FollowClickAction(LeaderboardListFragment leaderboard) {
        this.leaderboard = leaderboard;
    }

    void onFollowClick(ForumLeaderboardInfo forumLeaderboardInfo) {
        leaderboard.followUser(forumLeaderboardInfo);
    }

    @Override
    public void call(ForumLeaderboardInfo arg) {
        onFollowClick(arg);
    }
}
