/*
 * Adapter that lets the option-row builder create each option as a MixOption through the win-lose
 * fragment's toMixOption, combining the play type with the sports option.
 */
package com.star.lottery.o2o.betting.sports.jj.jclq.adapters;

import com.star.lottery.o2o.betting.sports.models.ISportsOption;
import com.star.lottery.o2o.betting.sports.models.ISportsPlayType;
import com.star.lottery.o2o.betting.sports.models.MixOption;

import rx.functions.Func2;

class MixOptionFunc implements Func2<ISportsPlayType, ISportsOption, MixOption> {

    final JclqWinLoseHWinLoseFragment fragment;

    MixOptionFunc(JclqWinLoseHWinLoseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public MixOption call(ISportsPlayType playType, ISportsOption option) {
        return fragment.toMixOption(playType, option);
    }

}
