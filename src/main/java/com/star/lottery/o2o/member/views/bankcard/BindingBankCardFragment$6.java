package com.star.lottery.o2o.member.views.bankcard;

import com.star.lottery.o2o.core.views.SingleFragmentActivity;
import com.star.lottery.o2o.member.views.register.AreaListFragment;

import rx.functions.Action1;

/**
 * Opens the area list. The result comes back in onActivityResult under REQUEST_CODE_SELECT_AREA.
 */
class BindingBankCardFragment$6 implements Action1<Void> {
	final BindingBankCardFragment fragment;

	BindingBankCardFragment$6(BindingBankCardFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void call(final Void v) {
		fragment.startActivityForResult(SingleFragmentActivity.buildIntent("开户银行所在地区", AreaListFragment.class, null), BindingBankCardFragment.REQUEST_CODE_SELECT_AREA);
	}
}
