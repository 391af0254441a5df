package com.star.lottery.o2o.member.views.bankcard;

import android.widget.EditText;

import com.star.lottery.o2o.core.defines.State;
import com.star.lottery.o2o.core.models.BankCardInfo;
import com.star.lottery.o2o.core.views.ErrorHandler;
import com.star.lottery.o2o.member.requests.AddBankCardRequest;
import com.star.lottery.o2o.member.requests.EditBankCardRequest;

import rx.Subscription;
import rx.functions.Func0;

/**
 * Builds the submit request from the current field values. It sends an add request when there is
 * no _bankCard, and an edit request otherwise.
 */
class BindingBankCardFragment$7 implements Func0<Subscription> {
	final BindingBankCardFragment fragment;
	final EditText bankCardNumberView;
	final EditText branchNameView;
	final State.Reference submitState;

	BindingBankCardFragment$7(BindingBankCardFragment fragment, EditText bankCardNumberView, EditText branchNameView, State.Reference submitState) {
		this.fragment = fragment;
		this.bankCardNumberView = bankCardNumberView;
		this.branchNameView = branchNameView;
		this.submitState = submitState;
	}

	@Override
	public Subscription call() {
		final String bankCardNumber = bankCardNumberView.getText().toString();
		BankCardInfo.BankCardBranch subBranch = null;
		// Assumes a bank is set. The enable rule only allows clicks once one is chosen, otherwise
		// this dereference would fail.
		if (!fragment._bank.get().isNoSubBranch()) {
			final String branchName = branchNameView.getText().toString();
			// The branch is sent only for banks that have sub-branches. The area may be null if
			// the user has not picked one yet.
			subBranch = new BankCardInfo.BankCardBranch(branchName, fragment._area.get());
		}
		return (fragment._bankCard == null ?
				AddBankCardRequest.create().setParams(AddBankCardRequest.Params.create(fragment._bank.get().getName(), bankCardNumber, subBranch)) :
				EditBankCardRequest.create().setParams(EditBankCardRequest.Params.create(fragment._bankCard.getId(), fragment._bank.get().getName(), bankCardNumber, subBranch)))
				.asSimpleObservable()
				.lift(submitState.operator())
				.subscribe(new BindingBankCardFragment$7$1(this),
						ErrorHandler.create(fragment.getActivity(), String.format("%s绑定银行卡失败", fragment._bankCard == null ? "添加" : "修改"))
				);
	}
}
