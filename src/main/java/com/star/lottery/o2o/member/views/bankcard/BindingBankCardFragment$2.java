package com.star.lottery.o2o.member.views.bankcard;

import android.widget.EditText;

import rx.functions.Action1;

/**
 * Clears the branch name when its clear button is tapped.
 */
class BindingBankCardFragment$2 implements Action1<Void> {
	final BindingBankCardFragment fragment;
	final EditText branchNameView;

	BindingBankCardFragment$2(BindingBankCardFragment fragment, EditText branchNameView) {
		this.fragment = fragment;
		this.branchNameView = branchNameView;
	}

	@Override
	public void call(final Void v) {
		branchNameView.setText(null);
	}
}
