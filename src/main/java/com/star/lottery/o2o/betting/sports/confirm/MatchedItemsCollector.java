/*
 * Callback for the selection's enumeration that appends, for each match id, the loaded row with
 * that id to matchedItems.
 */
package com.star.lottery.o2o.betting.sports.confirm;

import com.star.lottery.o2o.betting.sports.models.SportsBettingSalesDataItem;
import com.star.lottery.o2o.core.callbacks.Filter;

import java.util.ArrayList;
import java.util.List;

class MatchedItemsCollector implements Filter<Integer> {
    final BaseMatchSelectionFragment owner;
    final List items;
    final ArrayList matchedItems;

    MatchedItemsCollector(BaseMatchSelectionFragment owner, List items, ArrayList matchedItems) {
        this.owner = owner;
        this.items = items;
        this.matchedItems = matchedItems;
    }

    @Override
    public boolean matches(Integer matchId) {
        // Stops at the first matching row, so one id adds at most one row and an id with no row
        // adds nothing; the method returns false for every id.
        for (Object obj : items) {
            SportsBettingSalesDataItem item = (SportsBettingSalesDataItem) obj;
            if (item.getMatchId() == matchId.intValue()) {
                matchedItems.add(item);
                break;
            }
        }

        return false;
    }
}
