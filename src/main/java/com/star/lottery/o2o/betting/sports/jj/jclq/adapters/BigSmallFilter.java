/*
 * Predicate over OddsInfo that accepts only entries whose play type id equals
 * JclqPlayType.BigSmall's id, in the Func1 shape RxJava-style lookups and filters take.
 */
package com.star.lottery.o2o.betting.sports.jj.jclq.adapters;

import com.star.lottery.o2o.betting.sports.jj.jclq.models.JclqPlayType;
import com.star.lottery.o2o.betting.sports.models.OddsInfo;

import rx.functions.Func1;

class BigSmallFilter implements Func1<OddsInfo, Boolean> {
    final JclqSingleAdapter owner;

    BigSmallFilter(JclqSingleAdapter owner) {
        this.owner = owner;
    }

    public Boolean matchesBigSmall(OddsInfo oddsInfo) {
        return oddsInfo.getPlayType() == JclqPlayType.BigSmall.getId();
    }

    @Override
    public Boolean call(OddsInfo oddsInfo) {
        return matchesBigSmall(oddsInfo);
    }
}
