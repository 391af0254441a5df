/*
 * Decides whether the typed amount reaches the configured minimum. Empty text fails; otherwise the
 * text is compared as a BigDecimal, so decimal amounts compare exactly.
 */
package com.star.lottery.o2o.member.views.recharge;

import android.text.TextUtils;

import java.math.BigDecimal;

import rx.functions.Func1;

class MinValueFilter implements Func1<CharSequence, Boolean> {
    final RechargeFragment fragment;
    final int rechargeMin;

    MinValueFilter(RechargeFragment fragment, int rechargeMin) {
        this.fragment = fragment;
        this.rechargeMin = rechargeMin;
    }

    @Override
    public Boolean call(final CharSequence input) {
        // Text that is not a valid number, such as ".", fails instead of throwing.
        try {
            // With rechargeMin 10, "10" gives compareTo 0 and passes, "9.99" gives 1 and fails,
            // and "10.5" gives -1 and passes.
            return !TextUtils.isEmpty(input) && new BigDecimal(rechargeMin).compareTo(
                    new BigDecimal(input.toString())
            ) <= 0;
        } catch (NumberFormatException e) {
            return false;
        }

    }
}
