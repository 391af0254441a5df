/*
 * Predicate used with ListUtil.first that matches a score entry whose schedule id equals the
 * attention change's match id.
 */
package com.star.lottery.o2o.match.views.score;

import com.star.lottery.o2o.match.attention.AttentionChange;
import com.star.lottery.o2o.match.models.ScoreInfo;

import rx.functions.Func1;

/**
 * 根据matchScore的scheduleId来过滤
 */
class ScheduleIdFilter implements Func1<ScoreInfo, Boolean> {
    final ScoreChangeAction parentAction;
    final AttentionChange change;

    ScheduleIdFilter(ScoreChangeAction parentAction, AttentionChange change) {
        this.parentAction = parentAction;
        this.change = change;
    }

    @Override
    public Boolean call(ScoreInfo matchScore) {
        // intValue unboxes the id; ScoreChangeAction builds this filter only when the match id is
        // non-null.
        return matchScore.getScheduleId() == change.getMatchId().intValue();
    }
}
