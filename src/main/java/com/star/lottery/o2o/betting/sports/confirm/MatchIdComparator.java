/*
 * Orders sales rows by ascending match id; used to sort the rows sent to the confirm screen.
 */
package com.star.lottery.o2o.betting.sports.confirm;

import com.star.lottery.o2o.betting.sports.models.SportsBettingSalesDataItem;

import java.util.Comparator;

class MatchIdComparator implements Comparator {
    final BaseMatchSelectionFragment owner;

    MatchIdComparator(BaseMatchSelectionFragment owner) {
        this.owner = owner;
    }

    public int compareMatchIds(SportsBettingSalesDataItem lhs, SportsBettingSalesDataItem rhs) {
        // Compares the ids instead of subtracting them, so ids far apart cannot overflow into the
        // wrong sign. Example: 5 against 9 gives -1.
        if (lhs.getMatchId() > rhs.getMatchId()) {
            return 1;
        } else if (lhs.getMatchId() < rhs.getMatchId()) {
            return -1;
        }

        return 0;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        return compareMatchIds((SportsBettingSalesDataItem) lhs, (SportsBettingSalesDataItem) rhs);
    }
}
