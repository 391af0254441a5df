/*
 * Error handler for the issue-change stream: it only logs the throwable under the
 * IssueInfoFragment tag and does not rethrow or touch the UI.
 */
package com.star.lottery.o2o.betting.digit.confirm;

import android.util.Log;

import rx.functions.Action1;

class IssueChangeErrorAction implements Action1<Throwable> {

	final IssueInfoFragment fragment;

	IssueChangeErrorAction(IssueInfoFragment fragment) {
		this.fragment = fragment;
	}

	void onIssueChangeError(Throwable e) {
		Log.e("IssueInfoFragment", "提示当前期变化错误", e);
	}

	@Override
	public void call(Throwable throwable) {
		onIssueChangeError(throwable);
	}

}
