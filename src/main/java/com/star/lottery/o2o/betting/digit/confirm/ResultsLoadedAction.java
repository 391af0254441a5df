/*
 * Side effect for each loaded previous-issue results string: it always signals idle, then, unless
 * a refresh is pending, publishes an IssueResult, stores the results on the issue and notifies the
 * fragment.
 */
package com.star.lottery.o2o.betting.digit.confirm;

import com.star.lottery.o2o.betting.digit.models.SalesData;

import rx.functions.Action1;

class ResultsLoadedAction implements Action1<String> {

	final PrevResultsLoader loader;
	final SalesData data;

	ResultsLoadedAction(PrevResultsLoader loader, SalesData data) {
		this.loader = loader;
		this.data = data;
	}

	void onResultsLoaded(String results) {
		loader.fragment.eventSubject.onNext(IssueInfoFragment.idleToken);
		// While refreshing is set, this result is used only to clear the flag and nothing is
		// published.
		if (!loader.refreshing.get()) {
			loader.resultsSubject.onNext(IssueResult.of(data.getPrevIssue(), results));
			data.getPrevIssue().setResults(results);
			loader.fragment.onIssueMessage(data.getPrevIssue(), results);
		} else {
			loader.refreshing.set(false);
		}
	}

	@Override
	public void call(String results) {
		onResultsLoaded(results);
	}

}
