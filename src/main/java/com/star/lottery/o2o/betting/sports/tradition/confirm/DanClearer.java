/*
 * Entry visitor that clears the dan flag on every selection item it is handed and ignores the id.
 * clearDan returns false for every entry; what that value means is up to the enumerator that calls
 * onEnumerate.
 */
package com.star.lottery.o2o.betting.sports.tradition.confirm;

import com.star.lottery.o2o.betting.models.HasDanSelectionItem;
import com.star.lottery.o2o.core.callbacks.EntryVisitor;

class DanClearer implements EntryVisitor<Integer,HasDanSelectionItem>
{
    final TraditionBettingConfirmFragment fragment;

    DanClearer(TraditionBettingConfirmFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public boolean onEnumerate(Integer id, HasDanSelectionItem selection) {
        return clearDan(id, selection);
    }

    public boolean clearDan(Integer id, HasDanSelectionItem selection) {
        selection.setDan(false);
        return false;
    }
}
