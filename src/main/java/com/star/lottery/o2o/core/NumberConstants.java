/*
 * Shared number constants; DECIMAL_FORMAT always shows two decimals and at least one integer
 * digit, e.g. 3.5 becomes "3.50".
 */
package com.star.lottery.o2o.core;

import java.text.DecimalFormat;

public final class NumberConstants {

    /**
     * 两位小数显示
     */
    public static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat("0.00");

    public static final Integer DEFAULT_MULTIPLE = 6;

    public static final Integer DEFAULT_COUNT = 6;

}
