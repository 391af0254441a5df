/*
 * Maps a play type id and an option id to display text through MixMinPassFragment's betting
 * category (MinPass), for bindMixOptionText.
 */
package com.star.lottery.o2o.betting.sports.jj.jczq.option;

import rx.functions.Func2;

class MinPassOptionName implements Func2<Integer, Integer, String> {
    final MixMinPassFragment fragment;

    MinPassOptionName(MixMinPassFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String call(Integer playType, Integer optionId) {
        return fragment.getBettingCategory().getOptionName(playType, optionId);
    }
}
