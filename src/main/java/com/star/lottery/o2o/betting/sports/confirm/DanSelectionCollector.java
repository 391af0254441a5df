/*
 * Visitor that copies each visited item's option count and dan flag into two caller-supplied
 * parallel arrays, filling them in visit order from index zero.
 */
package com.star.lottery.o2o.betting.sports.confirm;

import com.star.lottery.o2o.betting.models.BaseHasDanSelectionItem;
import com.star.lottery.o2o.core.callbacks.EntryVisitor;

class DanSelectionCollector implements EntryVisitor<Integer, BaseHasDanSelectionItem> {
    final BaseConfirmFragment page;
    final int[] options;
    final boolean[] dans;
    /**
     * Next write position; after an enumeration it equals the number of items visited.
     */
    int index;

    DanSelectionCollector(BaseConfirmFragment page, int[] options, boolean[] dans) {
        this.page = page;
        this.options = options;
        this.dans = dans;
        index = 0;
    }

    @Override
    public boolean onEnumerate(Integer key, BaseHasDanSelectionItem item) {
        return collect(key, item);
    }

    /**
     * Callers must size both arrays to at least the number of visited entries, or the write throws
     * ArrayIndexOutOfBoundsException; for example, three entries fill slots 0, 1 and 2.
     */
    public boolean collect(Integer matchId, BaseHasDanSelectionItem item) {
        options[index] = item.getOptionCount();
        dans[index] = item.isDan();
        index += 1;
        return false;
    }
}
