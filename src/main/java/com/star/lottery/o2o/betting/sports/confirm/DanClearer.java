/*
 * Entry visitor that clears the dan flag on each selection item it is handed during an enumeration
 * keyed by match id.
 */
package com.star.lottery.o2o.betting.sports.confirm;

import com.star.lottery.o2o.betting.models.BaseHasDanSelectionItem;
import com.star.lottery.o2o.core.callbacks.EntryVisitor;

class DanClearer implements EntryVisitor<Integer, BaseHasDanSelectionItem> {
    final BettingSummaryFragment page;

    DanClearer(BettingSummaryFragment page) {
        this.page = page;
    }

    @Override
    public boolean onEnumerate(Integer key, BaseHasDanSelectionItem item) {
        return clearDan(key, item);
    }

    /**
     * Sets the item's dan flag to false and returns false for every entry; the match id is not
     * consulted.
     */
    public boolean clearDan(Integer matchId, BaseHasDanSelectionItem item) {
        item.setDan(false);
        return false;
    }
}
