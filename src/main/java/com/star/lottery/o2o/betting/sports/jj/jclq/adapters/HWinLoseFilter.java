/*
 * Predicate over OddsInfo that accepts only entries whose play type id equals
 * JclqPlayType.HWinLose's id; call delegates to matchesHWinLose, so both always give the same
 * answer.
 */
package com.star.lottery.o2o.betting.sports.jj.jclq.adapters;

import com.star.lottery.o2o.betting.sports.jj.jclq.models.JclqPlayType;
import com.star.lottery.o2o.betting.sports.models.OddsInfo;

import rx.functions.Func1;

class HWinLoseFilter implements Func1<OddsInfo, Boolean> {
    final JclqSingleAdapter owner;

    HWinLoseFilter(JclqSingleAdapter owner) {
        this.owner = owner;
    }

    public Boolean matchesHWinLose(OddsInfo oddsInfo) {
        return oddsInfo.getPlayType() == JclqPlayType.HWinLose.getId();
    }

    @Override
    public Boolean call(OddsInfo oddsInfo) {
        return matchesHWinLose(oddsInfo);
    }
}
