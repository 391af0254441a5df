/*
 * Option factory passed to createWinDrawLoseRow in MixTotoFragment.getHeaderView. It builds each
 * MixOption through the fragment's mixOption, which calls SportsSchemes.newMixOption unless a
 * subclass overrides it.
 */
package com.star.lottery.o2o.betting.sports.jj.jczq.option;

import com.star.lottery.o2o.betting.sports.models.ISportsOption;
import com.star.lottery.o2o.betting.sports.models.ISportsPlayType;
import com.star.lottery.o2o.betting.sports.models.MixOption;

import rx.functions.Func2;

class MixTotoOptionFunc implements Func2<ISportsPlayType, ISportsOption, MixOption> {
    final MixTotoFragment fragment;

    MixTotoOptionFunc(MixTotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public MixOption call(ISportsPlayType playType, ISportsOption option) {
        return fragment.mixOption(playType, option);
    }
}
