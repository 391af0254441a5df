/*
 * Rx predicate that keeps only the odds entries whose play type equals the play type given at
 * construction.
 */
package com.star.lottery.o2o.betting.sports.confirm;

import com.star.lottery.o2o.betting.sports.models.OddsInfo;

import rx.functions.Func1;

class OddsPlayTypeFilter implements Func1<OddsInfo, Boolean> {

    final BaseConfirmFragment page;

    final int playType;

    OddsPlayTypeFilter(BaseConfirmFragment page, int playType) {
        this.page = page;
        this.playType = playType;
    }

    @Override
    public Boolean call(OddsInfo item) {
        // Boxes the primitive result of matches to fit the Func1 return type.
        return matches(item) ? Boolean.TRUE : Boolean.FALSE;
    }

    public boolean matches(OddsInfo playTypeConfig) {
        return playTypeConfig.getPlayType() == playType;
    }
}
