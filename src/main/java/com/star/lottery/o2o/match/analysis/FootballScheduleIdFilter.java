/*
 * Predicate for list searches that matches a local score entry to a remote change when both carry
 * the same schedule id, compared as primitive values.
 */
package com.star.lottery.o2o.match.analysis;

import com.star.lottery.o2o.match.models.FootballMatchChange;
import com.star.lottery.o2o.match.models.ScoreInfo;

import rx.functions.Func1;

final class FootballScheduleIdFilter<T extends ScoreInfo> implements Func1<T, Boolean> {
    final FootballMatchChange remote;
    
    FootballScheduleIdFilter(FootballMatchChange remote) {
        this.remote = remote;
    }
    
    @Override
    public Boolean call(T match) {
        return match.getScheduleId() == remote.getScheduleId();
    }
}
