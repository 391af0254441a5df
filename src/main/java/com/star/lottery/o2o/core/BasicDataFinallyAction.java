/*
 * Runs once BasicDataManager.refresh's request ends, whether it succeeded or failed, clearing the
 * loading flag so that another refresh can start.
 */
package com.star.lottery.o2o.core;

import rx.functions.Action0;

class BasicDataFinallyAction implements Action0 {
    final BasicDataManager manager;

    BasicDataFinallyAction(BasicDataManager manager) {
        this.manager = manager;
    }

    @Override
    public void call() {
        this.manager.loading.set(false);
    }
}
