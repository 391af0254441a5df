/*
 * Redraws a live score list when attention changes for its own lottery type.
 */
package com.star.lottery.o2o.match.views.score;

import com.star.lottery.o2o.match.attention.AttentionChange;

import rx.functions.Action1;

class AttentionChangeAction implements Action1<AttentionChange> {

    final LiveScoreFragment fragment;

    AttentionChangeAction(LiveScoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(AttentionChange attention) {
        if (attention.getType().equals(fragment.getLotteryType())) {
            // Null or empty scores skip the redraw, so nothing happens before the first page has
            // loaded.
            if (fragment.getScores() != null && fragment.getScores().size() > 0) {
                fragment.refreshView();
            }
        }
    }
}
