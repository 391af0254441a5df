/*
 * Runs a supplied refresher whenever an attention change matches the lottery type currently held
 * in the fragment's lottery type subject.
 */
package com.star.lottery.o2o.match.views.score;

import com.star.lottery.o2o.match.attention.AttentionChange;

import rx.functions.Action0;
import rx.functions.Action1;

class AttentionRefreshAction implements Action1<AttentionChange> {

    final ScoreLotteryFragment fragment;
    final Action0 refresher;

    AttentionRefreshAction(ScoreLotteryFragment fragment, Action0 refresher) {
        this.fragment = fragment;
        this.refresher = refresher;
    }

    @Override
    public void call(AttentionChange change) {
        // The type is read at call time, so switching the lottery type changes which events pass.
        if (change.getType().equals(fragment.lotteryTypeSubject.get())) {
            refresher.call();
        }
    }
}
