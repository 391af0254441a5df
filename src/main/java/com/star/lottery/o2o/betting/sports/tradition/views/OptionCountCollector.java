/*
 * Tallies each visited selection entry's options into a caller-supplied array, in enumeration
 * order, using one slot per entry without a limit and two per entry with one. With limit 4 and the
 * second entry holding ids 1, 4 and 6, counts[2] gains 1 and counts[3] gains 2. Each visit returns
 * false.
 */
package com.star.lottery.o2o.betting.sports.tradition.views;

import com.star.lottery.o2o.betting.models.HasDanSelectionItem;
import com.star.lottery.o2o.betting.models.Option;
import com.star.lottery.o2o.core.callbacks.EntryVisitor;

final class OptionCountCollector implements EntryVisitor {
    final Integer limit;
    final int[] counts;
    private int index;

    OptionCountCollector(Integer limit, int[] counts) {
        this.limit = limit;
        this.counts = counts;
        index = 0;
    }

    public boolean recordCount(Integer matchId, HasDanSelectionItem selectionItem) {
        for (Option option : selectionItem.getOptions()) {
            if (limit == null) {
                counts[index]++;
            } else {
                // options below the limit go to the first slot of the match, the rest to the second
                if (option.getId() >= 0 && option.getId() < limit) {
                    counts[index * 2]++;
                } else {
                    counts[index * 2 + 1]++;
                }
            }
        }
        index++;
        return false;
    }

    @Override
    public boolean onEnumerate(Object key, Object value) {
        return recordCount((Integer) key, (HasDanSelectionItem) value);
    }
}
