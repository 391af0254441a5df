/*
 * Option factory passed to createWinDrawLoseRow in MixTotoMatchFragment.createOptionsContainer.
 * For each play type and option pair it returns the MixOption built by the fragment's toMixOption.
 */
package com.star.lottery.o2o.betting.sports.jj.jczq.option;

import com.star.lottery.o2o.betting.sports.models.ISportsOption;
import com.star.lottery.o2o.betting.sports.models.ISportsPlayType;
import com.star.lottery.o2o.betting.sports.models.MixOption;

import rx.functions.Func2;

class MatchTotoOptionFunc implements Func2<ISportsPlayType, ISportsOption, MixOption> {
    final MixTotoMatchFragment fragment;

    MatchTotoOptionFunc(MixTotoMatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public MixOption call(ISportsPlayType playType, ISportsOption option) {
        return fragment.toMixOption(playType, option);
    }
}
