/*
 * Maps a string to whether it is non-null; RechargeFragment applies it to the selected card number
 * to tell whether a saved card is chosen.
 */
package com.star.lottery.o2o.member.views.recharge;

import rx.functions.Func1;

class NonNullFilter implements Func1<String, Boolean> {
    final RechargeFragment fragment;

    NonNullFilter(RechargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Boolean call(final String input) {
        return input != null;
    }
}
