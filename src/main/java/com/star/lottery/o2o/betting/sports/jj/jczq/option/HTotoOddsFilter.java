/*
 * Predicate that accepts an odds entry only when its play type id equals JczqPlayType.HToto's id.
 * MixTotoFragment passes it to any() to decide whether the HToto row is shown.
 */
package com.star.lottery.o2o.betting.sports.jj.jczq.option;

import com.star.lottery.o2o.betting.sports.jj.jczq.models.JczqPlayType;
import com.star.lottery.o2o.betting.sports.models.OddsInfo;

import rx.functions.Func1;

class HTotoOddsFilter implements Func1<OddsInfo, Boolean> {
    final MixTotoFragment fragment;

    HTotoOddsFilter(MixTotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Boolean call(OddsInfo oddsInfo) {
        return oddsInfo.getPlayType() == JczqPlayType.HToto.getId();
    }
}
