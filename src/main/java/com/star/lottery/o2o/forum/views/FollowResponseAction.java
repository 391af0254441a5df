/*
 * Handles a successful follow request for one leaderboard entry. It shows any non-empty server
 * message, flips the entry's local followed flag and asks the fragment to redraw.
 */
package com.star.lottery.o2o.forum.views;

import android.text.TextUtils;

import com.star.lottery.o2o.core.requests.LotteryResponse;
import com.star.lottery.o2o.forum.models.ForumLeaderboardInfo;

import rx.functions.Action1;

final class FollowResponseAction implements Action1<LotteryResponse<Void>> {
    final LeaderboardListFragment leaderboard;
    final ForumLeaderboardInfo forumLeaderboardInfo;

    FollowResponseAction(LeaderboardListFragment leaderboard, ForumLeaderboardInfo forumLeaderboardInfo) {
        this.leaderboard = leaderboard;
        this.forumLeaderboardInfo = forumLeaderboardInfo;
    }

    void onFollowResponse(LotteryResponse<Void> lotteryResponse) {
        if (!TextUtils.isEmpty(lotteryResponse.getMessage())) {
            leaderboard.showMessage(lotteryResponse.getMessage());
        }
        // The flag is inverted because the request sent the opposite of this value. For example,
        // false becomes true, so on redraw the row swaps the follow icon for the followed text.
        this.forumLeaderboardInfo.setFollowed(!this.forumLeaderboardInfo.isFollowed());
        leaderboard.refreshUi();
    }

    @Override
    public void call(LotteryResponse<Void> response) {
        onFollowResponse(response);
    }
}
