/*
 * Runs when the follow request terminates, on success or error, and posts a disabled EnabledEvent
 * so the loading listener dismisses the progress dialog.
 */
package com.star.lottery.o2o.forum.views;

import com.star.lottery.o2o.core.events.EnabledEvent;

import rx.functions.Action0;

final class FollowStopAction implements Action0 {
    final LeaderboardListFragment leaderboard;

    FollowStopAction(LeaderboardListFragment leaderboard) {
        this.leaderboard = leaderboard;
    }

    @Override
    public void call() {
        leaderboard.getEventBus().onNext(EnabledEvent.create(false));
    }
}
