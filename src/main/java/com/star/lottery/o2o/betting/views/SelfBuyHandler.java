/*
 * Rx click action that sends every click to the fragment's submitBet with BuyType.Self; the click
 * value itself is not used.
 */
package com.star.lottery.o2o.betting.views;

import com.star.lottery.o2o.core.defines.BuyType;

import rx.functions.Action1;

class SelfBuyHandler implements Action1<Void> {
    final BaseBettingFragment fragment;

    SelfBuyHandler(BaseBettingFragment fragment) {
        this.fragment = fragment;
    }

    public void onSelfBuy(Void event) {
        fragment.submitBet(BuyType.Self);
    }

    @Override
    public void call(Void event) {
        onSelfBuy(event);
    }
}
