/*
 * Counts betting units for a list of pass types from per-entry selection counts and a set of
 * flags. Once any flag is set, only flagged entries count; with no flags set, every entry is used.
 * P1_1 just sums the counts, and every other pass type is handed to UnitsCountUtil.
 */
package com.star.lottery.o2o.betting.sports.utils;

import com.star.lottery.o2o.betting.sports.models.PassType;
import com.star.lottery.o2o.betting.utils.UnitsCountUtil;

import java.util.List;

public final class SportsUnitsCountUtil {
    public static int countUnits(final int[] selectedCountArray, final boolean[] selectedFlagArray, final int passSingleMin, final int passSingleMax, final List<PassType> passTypes) {

        int selectedCount = 0;
        for (final boolean b : selectedFlagArray) {
            if (b) {
                selectedCount++;
            }
        }

        // A negative minimum falls back to the number of flagged entries, and a negative or too
        // large maximum is capped at it; e.g. three flags set with min -1 and max 5 gives min 3
        // and max 3.
        int passSingleMinActual = passSingleMin;
        int passSingleMaxActual = passSingleMax;
        if (passSingleMinActual < 0) {
            passSingleMinActual = selectedCount;
        }
        if (passSingleMaxActual < 0 || passSingleMaxActual > selectedCount) {
            passSingleMaxActual = selectedCount;
        }

        int units = 0;
        for (final PassType passType : passTypes) {
            for (final int passNumber : passType.getPassArray()) {
                if (passType.equals(PassType.P1_1)) {
                    // selectedFlagArray is read at the same positions, so it must be at least as
                    // long as selectedCountArray whenever any flag is set.
                    for (int i = 0; i < selectedCountArray.length; i++) {
                        final int count = selectedCountArray[i];
                        if (selectedCount == 0) {
                            units += count;
                        } else if (selectedFlagArray[i]) {
                            units += count;
                        }
                    }
                } else {
                    if (selectedCount == 0) {
                        units += UnitsCountUtil.countUnits(selectedCountArray, passNumber);
                    } else {
                        units += UnitsCountUtil.countUnits(selectedCountArray, selectedFlagArray, passSingleMinActual, passSingleMaxActual, passNumber);
                    }
                }
            }
        }

        return units;
    }

    public static int countUnits(final int[] selectedCountArray, final boolean[] selectedFlagArray, final List<PassType> passTypes) {
        // Passing -1 for both bounds makes each of them resolve to the flagged-entry count.
        return countUnits(selectedCountArray, selectedFlagArray, -1, -1, passTypes);
    }
}
