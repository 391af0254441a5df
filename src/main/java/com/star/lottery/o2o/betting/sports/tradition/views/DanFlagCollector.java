/*
 * Writes each visited selection entry's dan flag into the next slot of a caller-supplied array, in
 * enumeration order. The array must have at least as many slots as the selection has entries, and
 * each visit returns false.
 */
package com.star.lottery.o2o.betting.sports.tradition.views;

import com.star.lottery.o2o.betting.models.HasDanSelectionItem;
import com.star.lottery.o2o.core.callbacks.EntryVisitor;

final class DanFlagCollector implements EntryVisitor {
    private int index;
    final boolean[] danFlags;

    DanFlagCollector(boolean[] danFlags) {
        this.danFlags = danFlags;
        this.index = 0;
    }

    public boolean recordDan(Integer matchId, HasDanSelectionItem selectionItem) {
        danFlags[index] = selectionItem.isDan();
        index++;
        return false;
    }

    @Override
    public boolean onEnumerate(Object key, Object value) {
        return recordDan((Integer) key, (HasDanSelectionItem) value);
    }
}
