/*
 * Chooses where each previous issue's results come from: the results already stored on the issue,
 * or a results request. The refreshing flag and results subject are shared with
 * ResultsLoadedAction and ResultsErrorAction, which update them as the request succeeds or fails.
 */
package com.star.lottery.o2o.betting.digit.confirm;

import android.text.TextUtils;

import com.star.lottery.o2o.betting.digit.DigitCache;
import com.star.lottery.o2o.betting.digit.models.SalesData;
import com.star.lottery.o2o.betting.digit.requests.ResultsRequest;

import java.util.concurrent.atomic.AtomicBoolean;

import rx.Observable;
import rx.functions.Func1;
import rx.subjects.PublishSubject;

class PrevResultsLoader implements Func1<SalesData, Observable<String>> {

	final IssueInfoFragment fragment;
	final AtomicBoolean refreshing;
	final PublishSubject<? super IssueResult> resultsSubject;

	PrevResultsLoader(IssueInfoFragment fragment, AtomicBoolean refreshing, PublishSubject<? super IssueResult> resultsSubject) {
		this.fragment = fragment;
		this.refreshing = refreshing;
		this.resultsSubject = resultsSubject;
	}

	Observable<String> loadPrevResults(SalesData salesData) {
		Observable<String> observable;
		if (!TextUtils.isEmpty(salesData.getPrevIssue().getResults())) {
			// results already known: emit them directly instead of requesting
			fragment.eventSubject.onNext(IssueInfoFragment.idleToken);
			observable = Observable.create(new CachedResultsOnSubscribe(this, salesData));
		} else {
			// This chain first emits null via startWith, then the results; the success and error
			// actions are attached to the request itself, inside the stringCache lift.
			observable = ResultsRequest.create().setIssueId(salesData.getPrevIssue().getId()).asBodyObservable()
					.doOnNext(new ResultsLoadedAction(this, salesData))
					.doOnError(new ResultsErrorAction(this))
					.nest()
					.lift(DigitCache.stringCache).startWith((String) null);
		}
		return observable;
	}

	@Override
	public Observable<String> call(SalesData salesData) {
		return loadPrevResults(salesData);
	}

}
