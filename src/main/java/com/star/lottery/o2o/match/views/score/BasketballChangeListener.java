/*
 * Applies batches of basketball match changes to the live score fragment's list and redraws the
 * list when the changes altered something. Nothing happens unless the fragment's column is the
 * presenter's current score column and the fragment's lottery type is basketball.
 */
package com.star.lottery.o2o.match.views.score;

import com.star.lottery.o2o.core.defines.SportType;
import com.star.lottery.o2o.match.analysis.BasketballScoreUtil;
import com.star.lottery.o2o.match.models.BasketballMatchChange;

import java.util.List;

import rx.functions.Action1;

class BasketballChangeListener implements Action1<List<BasketballMatchChange>> {

    final LiveScoreFragment fragment;

    BasketballChangeListener(LiveScoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(List<BasketballMatchChange> changes) {
        if (this.fragment.presenter.getScoreColumnTypes().get()
                .equals(this.fragment.getColumnType())) {
            // applyScoreChanges gets the presenter's current lottery type and the fragment's
            // change loader, and only its true result triggers refreshView.
            if (this.fragment.getLotteryType().getSportType().equals(SportType.Basketball)
                    && BasketballScoreUtil.applyScoreChanges(this.fragment.getActivity(),
                            this.fragment.presenter.getScoreLotteryTypes()
                                    .get(), changes, this.fragment.getScores(), this.fragment.loader)) {
                this.fragment.refreshView();
            }
        }
    }
}
