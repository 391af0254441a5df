/*
 * Writes each loaded miss items array into the fragment's missItems subject, the one taken from
 * the data source in onAttach; call casts the raw argument and delegates.
 */
package com.star.lottery.o2o.betting.digit.confirm;

import com.star.lottery.o2o.betting.digit.models.MissItem;
import com.star.lottery.o2o.core.classes.ArrayWrapper;

import rx.functions.Action1;

class MissItemsUpdater implements Action1 {

    final IssueInfoFragment fragment;

    MissItemsUpdater(IssueInfoFragment fragment)
    {
        this.fragment = fragment;
    }

    public void onMissItems(ArrayWrapper<MissItem> missItems) {
        this.fragment.missItems.set(missItems);
    }

    public void call(Object missItems) {
        onMissItems((ArrayWrapper)missItems);
    }
}
