/*
 * Looks up option display text by play type id and option id in MixTotoFragment's betting
 * category, which is Single.
 */
package com.star.lottery.o2o.betting.sports.jj.jczq.option;

import rx.functions.Func2;

class MixTotoOptionName implements Func2<Integer, Integer, String> {
    final MixTotoFragment fragment;

    MixTotoOptionName(MixTotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String call(Integer playType, Integer optionId) {
        return fragment.getBettingCategory().getOptionName(playType, optionId);
    }
}
