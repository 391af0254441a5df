/*
 * Predicate for ArrayWrapper.findFirst that picks the miss value whose index path equals the
 * stored one. getMissText uses it to find a single option's miss value.
 */
package com.star.lottery.o2o.betting.digit.util;

import com.star.lottery.o2o.betting.digit.models.IndexPath;
import com.star.lottery.o2o.betting.digit.models.MissItemValue;

import rx.functions.Func1;

final class IndexPathFilter implements Func1<MissItemValue, Boolean> {

	final IndexPath path;

	IndexPathFilter(IndexPath path) {
		this.path = path;
	}

	public Boolean matchesPath(MissItemValue missValue) {
		// equals is called on the stored path, so a value whose index path is null compares false.
		return this.path.equals(missValue.getIndexPath());
	}

	@Override
	public Boolean call(MissItemValue missValue) {
		return matchesPath(missValue);
	}
}
