/*
 * Holds a bet summary made of a unit count and a prize range, and derives the cost from the units.
 */
package com.star.lottery.o2o.betting.digit.models;

import com.star.lottery.o2o.betting.digit.DigitCountUtil;
import com.star.lottery.o2o.betting.models.Range;

public class Summary {
    private final int units;
    private final Range.IntegerRange prizeRange;

    public Summary(int units, Range.IntegerRange prizeRange) {
        this.units = units;
        this.prizeRange = prizeRange;
    }

    /**
     * Multiplies units by DigitCountUtil.pickCount for the bonus option; 5 units give 5 times that
     * count.
     */
    public int getAmount(boolean bonusOption) {
        return units * DigitCountUtil.pickCount(bonusOption);
    }

    public Range.IntegerRange getPrizeRange() {
        return prizeRange;
    }

    public int getUnits() {
        return units;
    }
}
