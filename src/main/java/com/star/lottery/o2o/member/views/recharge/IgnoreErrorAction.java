/*
 * Error callback that swallows any failure of the bank account value stream, so that subscription
 * neither crashes nor reports errors.
 */
package com.star.lottery.o2o.member.views.recharge;

import rx.functions.Action1;

class IgnoreErrorAction implements Action1<Throwable> {
    final RechargeFragment fragment;

    IgnoreErrorAction(RechargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(final Throwable throwable) {
        //ignore
    }
}
