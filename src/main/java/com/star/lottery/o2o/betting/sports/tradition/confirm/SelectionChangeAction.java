/*
 * Recomputes the unit count whenever the selection's scheme content observable emits and stores it
 * in the fragment's inputMultiple, which calculateAmount reads as units; the emitted map itself is
 * ignored.
 */
package com.star.lottery.o2o.betting.sports.tradition.confirm;

import com.star.lottery.o2o.betting.models.HasDanSelectionItem;

import java.util.TreeMap;

import rx.functions.Action1;

class SelectionChangeAction implements Action1<TreeMap<Integer, HasDanSelectionItem>> {
    final TraditionBettingConfirmFragment fragment;

    SelectionChangeAction(TraditionBettingConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(TreeMap<Integer, HasDanSelectionItem> selections) {
        fragment.inputMultiple.set(fragment.countUnits());
    }
}
