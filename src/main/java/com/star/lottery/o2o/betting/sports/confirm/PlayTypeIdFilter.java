/*
 * Rx predicate that keeps play-type configs whose play type equals the id of the play type object
 * given at construction.
 */
package com.star.lottery.o2o.betting.sports.confirm;

import com.star.lottery.o2o.betting.sports.models.ISportsPlayType;
import com.star.lottery.o2o.core.models.BasicData;

import rx.functions.Func1;

class PlayTypeIdFilter implements Func1<BasicData.SportsPlayTypeConfig, Boolean> {
    final BaseConfirmFragment page;
    final ISportsPlayType playType;

    PlayTypeIdFilter(BaseConfirmFragment page, ISportsPlayType playType) {
        this.page = page;
        this.playType = playType;
    }

    @Override
    public Boolean call(BasicData.SportsPlayTypeConfig playTypeConfig) {
        // The id is read on every call, so the comparison follows the play type object's current
        // id.
        return playTypeConfig.getPlayType() == this.playType.getId();
    }
}
