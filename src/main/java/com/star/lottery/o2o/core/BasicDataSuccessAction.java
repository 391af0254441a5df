/*
 * Success callback for BasicDataManager.refresh. When the wrapped response reports success, its
 * body goes to saveData, which merges and persists it; an unsuccessful response leaves the stored
 * data unchanged.
 */
package com.star.lottery.o2o.core;

import com.star.lottery.o2o.core.models.BasicData;
import com.star.lottery.o2o.core.requests.LotteryResponseWrapper;

import rx.functions.Action1;

class BasicDataSuccessAction implements Action1<LotteryResponseWrapper<BasicData>> {
    final BasicDataManager manager;

    BasicDataSuccessAction(BasicDataManager manager) {
        this.manager = manager;
    }

    @Override
    public void call(LotteryResponseWrapper<BasicData> response) {
        if (response.getResponse().isSuccess()) {
            this.manager.saveData(response.getResponse().getBody());
        }
    }
}
