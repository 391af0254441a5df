/*
 * Rx Func1 that maps an option number to its display name by asking the owning BjdcSelectionRow's
 * betting category with the owner's play type id; the argument must be an Integer.
 */
package com.star.lottery.o2o.betting.sports.jj.bjdc.pages;

import rx.functions.Func1;

class OptionNameFunc implements Func1 {
    final BjdcSelectionRow owner;

    OptionNameFunc(BjdcSelectionRow owner) {
        this.owner = owner;
    }

    public String getOptionName(Integer option) {
        return owner.getBettingCategory().getOptionName(owner.getSportsPlayType().getId(), option);
    }

    @Override
    public Object call(Object object) {
        return getOptionName((Integer) object);
    }
}
