/*
 * Orders mix options by ascending play type, comparing instead of subtracting so no overflow
 * occurs; equal play types give 0.
 */
package com.star.lottery.o2o.betting.sports.holders;

import com.star.lottery.o2o.betting.sports.models.MixOption;

import java.util.Comparator;

final class PlayTypeComparator implements Comparator<MixOption> {
    @Override
    public int compare(MixOption lhs, MixOption rhs) {
        return lhs.getPlayType() > rhs.getPlayType() ? 1 : (lhs.getPlayType() < rhs.getPlayType() ? -1 : 0);
    }
}
