/*
 * Adapts JclqSingleAdapter.toMixOption to a Func2, so JclqOptionHelper can turn each play type and
 * option of an option row into a MixOption; one instance serves both Single rows.
 */
package com.star.lottery.o2o.betting.sports.jj.jclq.adapters;

import com.star.lottery.o2o.betting.sports.models.ISportsOption;
import com.star.lottery.o2o.betting.sports.models.ISportsPlayType;
import com.star.lottery.o2o.betting.sports.models.MixOption;

import rx.functions.Func2;

class SingleAdapterMixOptionFunc implements Func2<ISportsPlayType, ISportsOption, MixOption> {

    final JclqSingleAdapter adapter;

    SingleAdapterMixOptionFunc(JclqSingleAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public MixOption call(ISportsPlayType playType, ISportsOption option) {
        return adapter.toMixOption(playType, option);
    }
}
