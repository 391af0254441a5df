/*
 * For each visited match, counts its options per play type and stores those counts as the next row
 * of the caller's array, using the shared SportsSchemes.playTypeIndex, which getPlayTypeCounts
 * resets to 0 first.
 */
package com.star.lottery.o2o.betting.sports.holders;

import android.util.SparseArray;

import com.star.lottery.o2o.betting.sports.models.MixOption;
import com.star.lottery.o2o.betting.sports.models.MixSelectionItem;
import com.star.lottery.o2o.core.callbacks.EntryVisitor;

final class PlayTypeCountVisitor implements EntryVisitor<Integer, MixSelectionItem> {
    PlayTypeCountVisitor(int[][] playTypeCounts) {
        this.playTypeCounts = playTypeCounts;
    }

    @Override
    public boolean onEnumerate(Integer matchId, MixSelectionItem selectionItem) {
        SparseArray<Integer> typeCounts = new SparseArray<>();
        for (MixOption option : selectionItem.getOptions()) {
            int playTypeId = option.getPlayType();
            Integer count = typeCounts.get(playTypeId);
            typeCounts.put(playTypeId, (count == null ? 0 : count) + 1);
        }

        // SparseArray keeps its keys sorted, so the counts follow ascending play type; play types
        // 2, 1, 2 give [1, 2].
        int[] counts = new int[typeCounts.size()];
        for (int i = 0; i < counts.length; ++i) {
            counts[i] = typeCounts.valueAt(i);
        }

        playTypeCounts[SportsSchemes.playTypeIndex] = counts;
        ++SportsSchemes.playTypeIndex;

        return false;
    }

    final int[][] playTypeCounts;
}
