/*
 * Rx Func1 that turns an Integer option into its display name by asking the owning
 * SingleOptionFragment's category, passing its play type id.
 */
package com.star.lottery.o2o.betting.sports.jj.bjdc.pages;

import rx.functions.Func1;

class SingleOptionNameFunc implements Func1 {
    final SingleOptionFragment owner;

    SingleOptionNameFunc(SingleOptionFragment owner) {
        this.owner = owner;
    }

    public String getOptionName(Integer option) {
        return owner.getBettingCategory().getOptionName(owner.getPlayType().getId(), option);
    }

    @Override
    public Object call(Object object) {
        return getOptionName((Integer) object);
    }
}
