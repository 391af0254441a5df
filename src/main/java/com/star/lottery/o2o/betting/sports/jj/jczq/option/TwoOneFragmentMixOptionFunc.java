/*
 * Function that TwoOneFragment passes to BettingOptionLayouts.bindOptions. It builds each
 * MixOption for a play type and option by delegating to the fragment's mixOption.
 */
package com.star.lottery.o2o.betting.sports.jj.jczq.option;

import com.star.lottery.o2o.betting.sports.models.ISportsOption;
import com.star.lottery.o2o.betting.sports.models.ISportsPlayType;
import com.star.lottery.o2o.betting.sports.models.MixOption;

import rx.functions.Func2;

class TwoOneFragmentMixOptionFunc implements Func2<ISportsPlayType, ISportsOption, MixOption> {
    final TwoOneFragment fragment;

    TwoOneFragmentMixOptionFunc(TwoOneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public MixOption call(ISportsPlayType playType, ISportsOption option) {
        return fragment.mixOption(playType, option);
    }
}
