/*
 * Observable source that emits the previous issue's already-known results once and then completes,
 * so no network request is made.
 */
package com.star.lottery.o2o.betting.digit.confirm;

import com.star.lottery.o2o.betting.digit.models.SalesData;

import rx.Observable;
import rx.Subscriber;

class CachedResultsOnSubscribe implements Observable.OnSubscribe<String> {

	final PrevResultsLoader loader;
	final SalesData data;

	CachedResultsOnSubscribe(PrevResultsLoader loader, SalesData data) {
		this.loader = loader;
		this.data = data;
	}

	void emitResults(Subscriber<? super String> subscriber) {
		// A subscriber that has already unsubscribed gets neither the value nor the completion.
		if (!subscriber.isUnsubscribed()) {
			subscriber.onNext(data.getPrevIssue().getResults());
			subscriber.onCompleted();
		}
	}

	@Override
	public void call(Subscriber<? super String> subscriber) {
		emitResults(subscriber);
	}

}
