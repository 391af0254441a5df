/*
 * Predicate for findFirst on an odds list that accepts only entries whose play type id equals the
 * Toto play type's id. bindRfRow uses it to pick the three Toto odds.
 */
package com.star.lottery.o2o.betting.sports.jj.bjdc.options;

import com.star.lottery.o2o.betting.sports.jj.bjdc.models.BjdcPlayType;
import com.star.lottery.o2o.betting.sports.models.OddsInfo;

import rx.functions.Func1;

final class TotoOddsFilter implements Func1<OddsInfo, Boolean> {
    @Override
    public Boolean call(OddsInfo oddsInfo) {
        return oddsInfo.getPlayType() == BjdcPlayType.Toto.getId();
    }
}
