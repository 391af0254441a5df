/*
 * Function that TotoFragment passes to createWinDrawLoseRow. It builds the MixOption for a play
 * type and option by calling the fragment's mixOption, and one instance serves both the Toto and
 * HToto rows.
 */
package com.star.lottery.o2o.betting.sports.jj.jczq.option;

import com.star.lottery.o2o.betting.sports.models.ISportsOption;
import com.star.lottery.o2o.betting.sports.models.ISportsPlayType;
import com.star.lottery.o2o.betting.sports.models.MixOption;

import rx.functions.Func2;

class TotoMixOptionFunc implements Func2<ISportsPlayType, ISportsOption, MixOption> {
    final TotoFragment fragment;

    TotoMixOptionFunc(TotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public MixOption call(ISportsPlayType playType, ISportsOption option) {
        return fragment.mixOption(playType, option);
    }
}
