/*
 * Turns any trigger item into a fresh miss-data request for the fragment's lottery type, ignoring
 * the item itself.
 */
package com.star.lottery.o2o.betting.digit.confirm;

import com.star.lottery.o2o.betting.digit.DigitCache;
import com.star.lottery.o2o.betting.digit.models.MissItem;
import com.star.lottery.o2o.betting.digit.requests.MissDataRequest;
import com.star.lottery.o2o.core.classes.ArrayWrapper;

import rx.Observable;
import rx.functions.Func1;

class MissDataFunc implements Func1<Object, Observable<ArrayWrapper<MissItem>>> {

	final IssueInfoFragment fragment;

	MissDataFunc(IssueInfoFragment fragment) {
		this.fragment = fragment;
	}

	Observable<ArrayWrapper<MissItem>> loadMissData(Object ignored) {
		// The request's body observable is nested and lifted through DigitCache.missCache, so
		// every call builds a new request chain that passes through that shared operator.
		return MissDataRequest.create(fragment.lotteryType.getId()).asBodyObservable().nest().lift(DigitCache.missCache);
	}

	@Override
	public Observable<ArrayWrapper<MissItem>> call(Object t) {
		return loadMissData(t);
	}

}
