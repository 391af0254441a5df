/*
 * Static helpers that read per-match option counts and dan flags from a selection, and give each
 * lottery type its pick limit and required count. countOptionsPerMatch gives each match two slots
 * when a pick limit exists, and hasEnoughSelections then counts filled slots instead of selected
 * matches.
 */
package com.star.lottery.o2o.betting.sports.tradition.views;

import com.star.lottery.o2o.betting.models.HasDanSportsSelection;
import com.star.lottery.o2o.core.LotteryType;

public final class DanSelectionUtils {
    public static boolean[] collectDanFlags(final HasDanSportsSelection selection, int matchCount) {
        final boolean[] danFlags = new boolean[matchCount];
        selection.enumerate(new DanFlagCollector(danFlags));
        return danFlags;
    }

    /**
     * Goal4 gets 4 and Toto6 gets 3; every other type gets null, which means options are not split
     * into two groups.
     */
    public static Integer getPickLimit(LotteryType type) {
        Integer split = null;
        switch (type) {
            case Goal4:
                split = 4;
                break;
            case Toto6:
                split = 3;
                break;
        }
        return split;
    }

    public static int getRequiredCount(LotteryType type) {
        // Types not listed keep 999.
        int required = 999;
        switch (type) {
            case Goal4:
                required = 8;
                break;
            case Toto6:
                required = 12;
                break;
            case Toto9:
                required = 9;
                break;
            case Toto14:
                required = 14;
                break;
        }
        return required;
    }

    /**
     * Counts slots holding at least one option; with a pick limit a match can fill two slots, so a
     * Goal4 match with both home and guest picks counts 2.
     */
    public static int countValidOptions(final HasDanSportsSelection selection, LotteryType type, final int matchCount) {
        int optionCount = 0;
        for (Integer count : countOptionsPerMatch(selection, type, matchCount)) {
            if (count > 0) {
                optionCount++;
            }
        }
        return optionCount;
    }

    public static int[] countOptionsPerMatch(final HasDanSportsSelection selection, LotteryType type, final int matchCount) {
        final Integer limit = getPickLimit(type);
        final int[] counts = new int[limit != null ? matchCount * 2 : matchCount];
        selection.enumerate(new OptionCountCollector(limit, counts));
        return counts;
    }

    public static boolean hasEnoughSelections(HasDanSportsSelection selection, LotteryType type, int matchCount) {
        final Integer split = getPickLimit(type);
        final int requiredCount = getRequiredCount(type);
        if (split == null) {
            return selection.getCount() >= requiredCount;
        }
        return countValidOptions(selection, type, matchCount) >= requiredCount;
    }
}
