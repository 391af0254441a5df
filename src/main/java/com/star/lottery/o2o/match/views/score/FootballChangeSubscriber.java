/*
 * Applies batches of football match changes from an Rx stream to the attention fragment's groups.
 * It acts only while that fragment's column is selected and its lottery type is football. It
 * refreshes the adapter only when MatchScoreNotifier reports a change.
 */
package com.star.lottery.o2o.match.views.score;

import com.star.lottery.o2o.core.defines.SportType;
import com.star.lottery.o2o.match.defines.ScoreLotteryType;
import com.star.lottery.o2o.match.analysis.MatchScoreNotifier;
import com.star.lottery.o2o.match.models.FootballMatchChange;

import java.util.List;

import rx.functions.Action1;

/**
 * 足球变化订阅者
 */
class FootballChangeSubscriber implements Action1<List<FootballMatchChange>> {
    final AttentionMatchScoreFragment fragment;

    FootballChangeSubscriber(AttentionMatchScoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(List<FootballMatchChange> footballMatchChanges) {
        onFootballChanges(footballMatchChanges);
    }

    public void onFootballChanges(List<FootballMatchChange> changes) {
        // Changes are dropped when another column is showing or the fragment's sport is not
        // football.
        if (fragment.presenter.getScoreColumnTypes().get().equals(fragment.getColumnType())
                && fragment.getLotteryType().getSportType().equals(SportType.Football)) {
            ScoreLotteryType matchLotteryType = fragment.presenter.getScoreLotteryTypes().get();
            // The loader cache is passed with the groups, and a false result means no redraw.
            if (MatchScoreNotifier.applyChanges(fragment.getActivity(), matchLotteryType,
                    changes, fragment.getGroups(), fragment.loader)) {
                fragment.refreshAdapter();
            }
        }
    }
}
