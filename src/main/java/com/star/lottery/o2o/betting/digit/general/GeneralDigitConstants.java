package com.star.lottery.o2o.betting.digit.general;

import com.star.lottery.o2o.core.classes.ArrayWrapper;

/**
 * The option texts the general digit lotteries share.
 */
public final class GeneralDigitConstants {
    /**
     * One digit per option, 0 to 9 (Pl3 positions).
     */
    public static final ArrayWrapper<String> DIGITS = ArrayWrapper.of("0", "1", "2", "3", "4", "5", "6", "7", "8", "9");

    /**
     * The same ten digits as Fc3D's option items.
     */
    public static final ArrayWrapper<String> ITEMS = DIGITS;

    private GeneralDigitConstants() {
    }
}
