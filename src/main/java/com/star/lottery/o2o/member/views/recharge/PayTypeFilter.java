/*
 * Predicate for findFirst over the configured recharge ways. It matches the way whose pay type
 * equals the fragment's parsed _payType, so _payType must be set first.
 */
package com.star.lottery.o2o.member.views.recharge;

import com.star.lottery.o2o.core.models.BasicData.RechargeWay;

import rx.functions.Func1;

class PayTypeFilter implements Func1<RechargeWay, Boolean> {
    final RechargeFragment fragment;

    PayTypeFilter(RechargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Boolean call(final RechargeWay input) {
        return input.getPayType().equals(fragment._payType);
    }
}
