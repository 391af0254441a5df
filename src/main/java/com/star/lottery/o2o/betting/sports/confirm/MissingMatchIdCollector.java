/*
 * Callback for the selection's enumeration that records each match id with no row in the loaded
 * list, so the caller can remove those ids once enumeration ends.
 */
package com.star.lottery.o2o.betting.sports.confirm;

import com.star.lottery.o2o.betting.sports.models.SportsBettingSalesDataItem;
import com.star.lottery.o2o.core.callbacks.Filter;

import java.util.List;

class MissingMatchIdCollector implements Filter<Integer> {
    final BaseMatchSelectionFragment owner;
    final List items;
    final List missingIds;

    MissingMatchIdCollector(BaseMatchSelectionFragment owner, List items, List missingIds) {
        this.owner = owner;
        this.items = items;
        this.missingIds = missingIds;
    }

    @Override
    public boolean matches(Integer matchId) {
        boolean found = false;

        for (Object obj : items) {
            SportsBettingSalesDataItem item = (SportsBettingSalesDataItem) obj;
            if (item.getMatchId() == matchId.intValue()) {
                found = true;
                break;
            }
        }

        // Example: with rows for ids 3 and 5 and enumerated ids 3 and 8, missingIds ends up
        // holding 8. The method returns false for every id.
        if (!found) {
            missingIds.add(matchId);
        }

        return false;
    }
}
