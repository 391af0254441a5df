/*
 * Resolves option display text from a play type id and an option id through MixSingleFragment's
 * betting category (MinPass), for bindMixOptionText.
 */
package com.star.lottery.o2o.betting.sports.jj.jczq.option;

import rx.functions.Func2;

class MixSingleOptionName implements Func2<Integer, Integer, String> {
    final MixSingleFragment fragment;

    MixSingleOptionName(MixSingleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String call(Integer playType, Integer optionId) {
        return fragment.getBettingCategory().getOptionName(playType, optionId);
    }
}
