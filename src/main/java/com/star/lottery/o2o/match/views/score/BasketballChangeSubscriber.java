/*
 * Applies batches of basketball match changes from an Rx stream to the attention fragment's
 * groups. It acts only while that fragment's column is the selected one and its lottery type is
 * basketball. It redraws only when BasketballScoreUtil reports a change.
 */
package com.star.lottery.o2o.match.views.score;

import com.star.lottery.o2o.core.defines.SportType;
import com.star.lottery.o2o.match.defines.ScoreLotteryType;
import com.star.lottery.o2o.match.analysis.BasketballScoreUtil;
import com.star.lottery.o2o.match.models.BasketballMatchChange;

import java.util.List;

import rx.functions.Action1;

/**
 * 篮球变化订阅者
 */
class BasketballChangeSubscriber implements Action1<List<BasketballMatchChange>> {
    final AttentionMatchScoreFragment fragment;

    BasketballChangeSubscriber(AttentionMatchScoreFragment fragment) {
        this.fragment = fragment;
    }

    public void onBasketballChanges(List<BasketballMatchChange> changes) {
        // Changes are ignored when another column is selected or the fragment's sport is not
        // basketball.
        if (fragment.presenter.getScoreColumnTypes().get().equals(fragment.getColumnType())
                && fragment.getLotteryType().getSportType().equals(SportType.Basketball)) {
            ScoreLotteryType lotteryType = fragment.presenter.getScoreLotteryTypes().get();
            // The fragment's loader cache goes along with the groups, and a false result leaves
            // the list undrawn.
            if (BasketballScoreUtil.updateAllScores(fragment.getActivity(), lotteryType, changes,
                    fragment.getGroups(), fragment.loader)) {
                fragment.refreshAdapter();
            }
        }
    }

    @Override
    public void call(List<BasketballMatchChange> basketballMatchChanges) {
        onBasketballChanges(basketballMatchChanges);
    }
}
