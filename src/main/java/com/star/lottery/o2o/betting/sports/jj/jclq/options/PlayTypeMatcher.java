/*
 * Predicate over OddsInfo that accepts entries whose play type id equals the id of the
 * JclqPlayType given at construction; bindOdds passes one to findFirst to pick a match's odds.
 */
package com.star.lottery.o2o.betting.sports.jj.jclq.options;

import com.star.lottery.o2o.betting.sports.jj.jclq.models.JclqPlayType;
import com.star.lottery.o2o.betting.sports.models.OddsInfo;

import rx.functions.Func1;

final class PlayTypeMatcher implements Func1<OddsInfo, Boolean> {
    final JclqPlayType playType;

    PlayTypeMatcher(JclqPlayType playType) {
        this.playType = playType;
    }

    public Boolean matches(OddsInfo oddsInfo) {
        return oddsInfo.getPlayType() == playType.getId();
    }

    @Override
    public Boolean call(OddsInfo oddsInfo) {
        return matches(oddsInfo);
    }
}
