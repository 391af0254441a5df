/*
 * Error callback that BasicDataManager.refresh passes to subscribe; resetting the loading flag is
 * left to BasicDataFinallyAction.
 */
package com.star.lottery.o2o.core;

import rx.functions.Action1;

class BasicDataErrorAction implements Action1<Throwable> {
    final BasicDataManager manager;

    BasicDataErrorAction(BasicDataManager manager) {
        this.manager = manager;
    }

    @Override
    public void call(Throwable throwable) {
    }
}
