/*
 * On a results-request failure, clears a pending refresh only when the error is a
 * LotteryResponseError carrying the no-results code; any other error leaves state untouched.
 */
package com.star.lottery.o2o.betting.digit.confirm;

import com.star.lottery.o2o.core.requests.LotteryResponse;
import com.star.lottery.o2o.core.requests.LotteryResponseError;

import rx.functions.Action1;

class ResultsErrorAction implements Action1<Throwable> {

	final PrevResultsLoader loader;

	ResultsErrorAction(PrevResultsLoader loader) {
		this.loader = loader;
	}

	void onResultsError(Throwable e) {
		if (loader.refreshing.get() && LotteryResponseError.class.isInstance(e)
				&& ((LotteryResponseError) e).getResultCode() == LotteryResponse.RESULT_CODE_NO_RESULTS) {

			// The idle token is emitted before the flag is cleared, the same order
			// ResultsLoadedAction uses.
			loader.fragment.eventSubject.onNext(IssueInfoFragment.idleToken);
			loader.refreshing.set(false);
		}
	}

	@Override
	public void call(Throwable throwable) {
		onResultsError(throwable);
	}

}
