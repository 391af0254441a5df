/*
 * Rx Func2 passed to createTotoRow by TotoOptionFragment. It converts a play type and a sports
 * option into an Option through the owner's createOption, which ignores the play type and uses
 * SportsSchemes.toOption. Both arguments are cast, so the play type comes first.
 */
package com.star.lottery.o2o.betting.sports.jj.bjdc.pages;

import com.star.lottery.o2o.betting.models.Option;
import com.star.lottery.o2o.betting.sports.models.ISportsOption;
import com.star.lottery.o2o.betting.sports.models.ISportsPlayType;

import rx.functions.Func2;

class TotoOptionConvertFunc implements Func2 {
    final TotoOptionFragment owner;

    TotoOptionConvertFunc(TotoOptionFragment owner) {
        this.owner = owner;
    }

    public Option convertOption(ISportsPlayType playType, ISportsOption option) {
        return owner.createOption(playType, option);
    }

    @Override
    public Object call(Object playType, Object option) {
        return convertOption((ISportsPlayType) playType, (ISportsOption) option);
    }

}
