/*
 * Adapter that lets the option-row builder create each BigSmall option through the dan fragment's
 * newMixOption, which returns a plain Option from SportsSchemes.toOption.
 */
package com.star.lottery.o2o.betting.sports.jj.jclq.adapters;

import com.star.lottery.o2o.betting.models.Option;
import com.star.lottery.o2o.betting.sports.models.ISportsOption;
import com.star.lottery.o2o.betting.sports.models.ISportsPlayType;

import rx.functions.Func2;

class JclqBigSmallDanOptionFunc implements Func2<ISportsPlayType, ISportsOption, Option> {

    final JclqBigSmallDanFragment fragment;

    JclqBigSmallDanOptionFunc(JclqBigSmallDanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Option call(ISportsPlayType playType, ISportsOption option) {
        return fragment.newMixOption(playType, option);
    }

}
