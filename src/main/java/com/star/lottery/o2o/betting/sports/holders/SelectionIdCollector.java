/*
 * Copies each value it is offered into the array at the next index from 0, never reporting a
 * match; the array must have room.
 */
package com.star.lottery.o2o.betting.sports.holders;

import com.star.lottery.o2o.core.callbacks.Filter;

final class SelectionIdCollector implements Filter<Integer> {
    SelectionIdCollector(int[] selectionIds) {
        this.selectionIds = selectionIds;
        this.i = 0;
    }

    @Override
    public boolean matches(Integer value) {
        selectionIds[i] = value;
        ++i;
        return false;
    }

    final int[] selectionIds;
    int i;
}
