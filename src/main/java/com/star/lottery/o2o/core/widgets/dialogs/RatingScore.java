/*
 * Immutable dialog result carrying the rating score that RatingDialogFragment dispatches on
 * submit.
 */
package com.star.lottery.o2o.core.widgets.dialogs;

public class RatingScore implements DialogResult {

	private final int value;

	private RatingScore(int value) {
		this.value = value;
	}

	public static RatingScore of(int value) {
		return new RatingScore(value);
	}

	public int getValue() {
		return value;
	}

}
