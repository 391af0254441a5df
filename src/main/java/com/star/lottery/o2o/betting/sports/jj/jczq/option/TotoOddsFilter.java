/*
 * Predicate that accepts an odds entry only when its play type id equals JczqPlayType.Toto's id.
 * MixTotoFragment uses it with any() to decide whether to show the Toto row.
 */
package com.star.lottery.o2o.betting.sports.jj.jczq.option;

import com.star.lottery.o2o.betting.sports.jj.jczq.models.JczqPlayType;
import com.star.lottery.o2o.betting.sports.models.OddsInfo;

import rx.functions.Func1;

class TotoOddsFilter implements Func1<OddsInfo, Boolean> {
    final MixTotoFragment fragment;

    TotoOddsFilter(MixTotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Boolean call(OddsInfo oddsInfo) {
        return oddsInfo.getPlayType() == JczqPlayType.Toto.getId();
    }
}
