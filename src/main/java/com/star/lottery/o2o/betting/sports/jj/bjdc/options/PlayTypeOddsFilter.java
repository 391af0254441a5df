/*
 * Predicate for findFirst on an odds list. It accepts the entry whose play type id equals that of
 * the play type given at construction, as bindOptionViews uses it.
 */
package com.star.lottery.o2o.betting.sports.jj.bjdc.options;

import com.star.lottery.o2o.betting.sports.models.ISportsPlayType;
import com.star.lottery.o2o.betting.sports.models.OddsInfo;

import rx.functions.Func1;

final class PlayTypeOddsFilter implements Func1<OddsInfo, Boolean> {
    final ISportsPlayType type;

    PlayTypeOddsFilter(ISportsPlayType type) {
        this.type = type;
    }

    @Override
    public Boolean call(OddsInfo oddsInfo) {
        return oddsInfo.getPlayType() == this.type.getId();
    }
}
