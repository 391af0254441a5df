/*
 * Predicate for findFirst that accepts an OddsInfo when its play type equals the id of the
 * JczqPlayType given at construction; bindOddsToRow uses it.
 */
package com.star.lottery.o2o.betting.sports.jj.jczq.options;

import com.star.lottery.o2o.betting.sports.jj.jczq.models.JczqPlayType;
import com.star.lottery.o2o.betting.sports.models.OddsInfo;

import rx.functions.Func1;

final class OddsPlayTypeFilter implements Func1<OddsInfo, Boolean> {
    final JczqPlayType playType;

    OddsPlayTypeFilter(JczqPlayType playType) {
        this.playType = playType;
    }

    @Override
    public Boolean call(OddsInfo oddsInfo) {
        return oddsInfo.getPlayType() == playType.getId();
    }
}
