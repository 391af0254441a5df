/*
 * Function passed to bindOptions in TwoOneDanFragment.bindMatchOptions. It builds each MixOption
 * by calling the fragment's toMixOption, which delegates to SportsSchemes.newMixOption.
 */
package com.star.lottery.o2o.betting.sports.jj.jczq.option;

import com.star.lottery.o2o.betting.sports.models.ISportsOption;
import com.star.lottery.o2o.betting.sports.models.ISportsPlayType;
import com.star.lottery.o2o.betting.sports.models.MixOption;

import rx.functions.Func2;

class TwoOneMixOptionFunc implements Func2<ISportsPlayType, ISportsOption, MixOption> {
    final TwoOneDanFragment fragment;

    TwoOneMixOptionFunc(TwoOneDanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public MixOption call(ISportsPlayType playType, ISportsOption option) {
        return fragment.toMixOption(playType, option);
    }
}
