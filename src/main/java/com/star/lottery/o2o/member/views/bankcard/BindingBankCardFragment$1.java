package com.star.lottery.o2o.member.views.bankcard;

import android.widget.EditText;

import rx.functions.Action1;

/**
 * Clears the card number when its clear button is tapped.
 */
class BindingBankCardFragment$1 implements Action1<Void> {
	final BindingBankCardFragment fragment;
	final EditText bankCardNumberView;

	BindingBankCardFragment$1(BindingBankCardFragment fragment, EditText bankCardNumberView) {
		this.fragment = fragment;
		this.bankCardNumberView = bankCardNumberView;
	}

	@Override
	public void call(final Void v) {
		bankCardNumberView.setText(null);
	}
}
