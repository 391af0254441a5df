package com.star.lottery.o2o.betting.digit.util;

import com.star.lottery.o2o.core.utils.CombAlgorithmUtil;

public final class CombinationCounts {

	/**
	 * Counts ordered pairs, which is why each result is doubled. Example: 4 options, 0 required
	 * gives calculate(4, 2) * 2.
	 */
	public static int countPairs(int nOptions, int nRequired) {
		int combinations = 0;
		int requirements = nOptions + nRequired;
		if (requirements >= 2) {
			if (nRequired < 1) {
				combinations = CombAlgorithmUtil.calculate(nOptions, 2) * 2;
			} else if (nRequired < 2) {
				// A single required option fixes one place, so only one more is picked from the
				// options.
				combinations = CombAlgorithmUtil.calculate(nOptions, 2 - nRequired) * 2;
			} else {
				// Two or more required options give zero pairs.
				combinations = 0;
			}
		} else {
			combinations = 0;
		}
		return combinations;
	}

	/**
	 * Counts unordered triples. Example: 1 required and 4 options gives calculate(4, 2).
	 */
	public static int countTriples(int nOptions, int nRequired) {
		int combinations = 0;
		int requirements = nOptions + nRequired;
		if (requirements >= 3) {
			if (nRequired < 1) {
				combinations = CombAlgorithmUtil.calculate(nOptions, 3);
			} else if (nRequired < 3) {
				combinations = CombAlgorithmUtil.calculate(nOptions, 3 - nRequired);
			} else {
				combinations = 0;
			}
		} else {
			combinations = 0;
		}
		return combinations;
	}
}
