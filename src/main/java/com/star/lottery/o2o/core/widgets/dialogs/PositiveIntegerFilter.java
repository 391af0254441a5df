/*
 * Predicate that accepts only non-null ratings above zero; RatingDialogFragment uses it to enable
 * submitting.
 */
package com.star.lottery.o2o.core.widgets.dialogs;

import rx.functions.Func1;

@lombok.RequiredArgsConstructor
class PositiveIntegerFilter implements Func1<Integer, Boolean> {

	private final RatingDialogFragment fragment;

	@Override
	public Boolean call(Integer integer) {
		return integer != null && integer > 0;
	}

}
