/*
 * Adapts the fragment's toMixOption to the Func2 shape createOptionRow expects. createOptionRow
 * calls it once per option view and stores the resulting MixOption as that view's tag, so a tapped
 * view carries the MixOption built for it.
 */
package com.star.lottery.o2o.betting.sports.jj.jclq.adapters;

import com.star.lottery.o2o.betting.sports.models.ISportsOption;
import com.star.lottery.o2o.betting.sports.models.ISportsPlayType;
import com.star.lottery.o2o.betting.sports.models.MixOption;

import rx.functions.Func2;

class MixOptionFactory implements Func2<ISportsPlayType, ISportsOption, MixOption> {
    final JclqWinLoseDanFragment owner;

    MixOptionFactory(JclqWinLoseDanFragment owner) {
        this.owner = owner;
    }

    public MixOption createMixOption(ISportsPlayType playType, ISportsOption option) {
        return owner.toMixOption(playType, option);
    }

    @Override
    public MixOption call(ISportsPlayType playType, ISportsOption option) {
        return createMixOption(playType, option);
    }
}
