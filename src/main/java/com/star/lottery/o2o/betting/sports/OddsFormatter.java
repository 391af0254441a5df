/*
 * Shared odds pattern: at least two, at most three decimals.
 */
package com.star.lottery.o2o.betting.sports;

import java.text.DecimalFormat;

public final class OddsFormatter {

	public static final DecimalFormat FORMAT = new DecimalFormat("0.00#");
}
