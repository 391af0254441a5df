/*
 * Func1 that turns a remaining-time value into display text: a fixed Chinese prefix followed by
 * BettingUtils.formatCountdown output, using the fragment's activity as the context.
 */
package com.star.lottery.o2o.betting.views;

import com.star.lottery.o2o.betting.views2.BettingUtils;

import rx.functions.Func1;

class RemainingTimeFormatter implements Func1<Long, CharSequence> {
    final LotteryDetailsFragment fragment;

    RemainingTimeFormatter(LotteryDetailsFragment fragment) {
        this.fragment = fragment;
    }

    public CharSequence format(Long remainingTime) {
        return "剩余：" + BettingUtils.formatCountdown(fragment.getActivity(), remainingTime);
    }

    @Override
    public CharSequence call(Long remainingTime) {
        return format(remainingTime);
    }
}
