/*
 * Rx predicate that keeps play-type configs whose play type matches the id of the first play type
 * in the page's betting category.
 */
package com.star.lottery.o2o.betting.sports.confirm;

import com.star.lottery.o2o.core.models.BasicData;

import rx.functions.Func1;

class PlayTypeFilter implements Func1<BasicData.SportsPlayTypeConfig, Boolean> {
    final BaseConfirmFragment page;

    PlayTypeFilter(BaseConfirmFragment page) {
        this.page = page;
    }

    @Override
    public Boolean call(BasicData.SportsPlayTypeConfig playTypeConfig) {
        // The category's play-type list must be non-empty, since get(0) is read on every call.
        return playTypeConfig.getPlayType() == this.page.getBettingCategory().getPlayTypes().get(0).getId();
    }
}
