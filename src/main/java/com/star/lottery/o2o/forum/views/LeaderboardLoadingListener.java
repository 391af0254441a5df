/*
 * Shows or hides the fragment's progress dialog in response to EnabledEvent items from its event
 * bus. True shows a non-cancelable dialog and stores it on the fragment. False dismisses any
 * showing dialog and clears the field.
 */
package com.star.lottery.o2o.forum.views;

import com.star.lottery.o2o.core.events.EnabledEvent;
import com.star.lottery.o2o.core.widgets.dialogs.ProgressDialogs;

import rx.functions.Action1;

final class LeaderboardLoadingListener implements Action1<EnabledEvent> {
    final LeaderboardListFragment leaderboard;

    LeaderboardLoadingListener(LeaderboardListFragment leaderboard) {
        this.leaderboard = leaderboard;
    }

    void handleLoading(EnabledEvent event) {
        if (event.isEnabled()) {
            leaderboard.dialog = ProgressDialogs.showProgressDialog(leaderboard.getActivity());
            leaderboard.dialog.setCancelable(false);
        } else {
            if (leaderboard.dialog != null && leaderboard.dialog.isShowing()) {
                // Errors from dismiss are swallowed, so the field is still reset to null below.
                try {
                    leaderboard.dialog.dismiss();
                } catch (Exception e) {
                }
            }
            leaderboard.dialog = null;
        }
    }

    @Override
    public void call(EnabledEvent event) {
        handleLoading(event);
    }
}
