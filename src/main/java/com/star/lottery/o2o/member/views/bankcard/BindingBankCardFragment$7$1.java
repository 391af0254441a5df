package com.star.lottery.o2o.member.views.bankcard;

import android.app.Activity;
import android.text.TextUtils;

import com.star.lottery.o2o.core.requests.LotteryResponse;

import rx.functions.Action1;

/**
 * Runs on success: shows any server message, then returns RESULT_OK to the caller and closes this
 * screen.
 */
class BindingBankCardFragment$7$1 implements Action1<LotteryResponse<Void>> {
	final BindingBankCardFragment$7 outer;

	BindingBankCardFragment$7$1(BindingBankCardFragment$7 outer) {
		this.outer = outer;
	}

	@Override
	public void call(final LotteryResponse<Void> response) {
		// An empty or null message shows nothing.
		if (!TextUtils.isEmpty(response.getMessage())) {
			outer.fragment.showMessage(response.getMessage());
		}
		outer.fragment.getActivity().setResult(Activity.RESULT_OK);
		outer.fragment.finish();
	}
}
