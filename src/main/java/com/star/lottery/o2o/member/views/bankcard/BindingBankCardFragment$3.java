package com.star.lottery.o2o.member.views.bankcard;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.star.lottery.o2o.core.models.Bank;
import com.star.lottery.o2o.core.observable.BooleanObservable;
import com.star.lottery.o2o.core.viewbinding.ViewBindings;

import rx.functions.Action1;

/**
 * Reacts to the chosen bank. Null values are ignored, so the previous binding stays in effect.
 */
class BindingBankCardFragment$3 implements Action1<Bank> {
	final BindingBankCardFragment fragment;
	final TextView bankView;
	final View subBranchContainerView;
	final BooleanObservable submitting;
	final EditText bankCardNumberView;
	final TextView areaView;
	final EditText branchNameView;
	final Button submitButton;

	BindingBankCardFragment$3(BindingBankCardFragment fragment, TextView bankView, View subBranchContainerView, BooleanObservable submitting, EditText bankCardNumberView, TextView areaView, EditText branchNameView, Button submitButton) {
		this.fragment = fragment;
		this.bankView = bankView;
		this.subBranchContainerView = subBranchContainerView;
		this.submitting = submitting;
		this.bankCardNumberView = bankCardNumberView;
		this.areaView = areaView;
		this.branchNameView = branchNameView;
		this.submitButton = submitButton;
	}

	@Override
	public void call(final Bank bank) {
		if (bank != null) {
			bankView.setText(bank.getName());
			subBranchContainerView.setVisibility(bank.isNoSubBranch() ? View.GONE : View.VISIBLE);

			// Every rule requires not submitting, a bank name and a card number.
			final BooleanObservable checkObservable = submitting.negate()
					.and(BooleanObservable.isEmpty(RxTextView.textChanges(bankView)).negate())
					.and(BooleanObservable.isEmpty(RxTextView.textChanges(bankCardNumberView)).negate());
			// Banks flagged isNoSubBranch skip the area and branch-name checks. Their branch
			// fields are also hidden.
			final BooleanObservable checkObservableWithBranch = bank.isNoSubBranch() ? checkObservable :
					checkObservable.and(BooleanObservable.isEmpty(RxTextView.textChanges(areaView)).negate())
							.and(BooleanObservable.isEmpty(RxTextView.textChanges(branchNameView)).negate());
			// Setting a SerialSubscription unsubscribes the previous enable binding, so only the
			// rule for the current bank is active.
			fragment._checkSubscription.set(ViewBindings.bindTextView(submitButton).enabled.bind(checkObservableWithBranch));
		}
	}
}
