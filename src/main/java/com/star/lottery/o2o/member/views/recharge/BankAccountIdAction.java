/*
 * Toggles the bank card views whenever the selected saved card number changes. A null number means
 * the user chose to enter a new card, and it shows both the separator and the card number input
 * row; any non-null number hides them.
 */
package com.star.lottery.o2o.member.views.recharge;

import android.view.View;

import rx.functions.Action1;

class BankAccountIdAction implements Action1<String> {
    final RechargeFragment fragment;
    final View bankCardContainerSeparatorView;
    final View bankCardAccountContainerView;

    BankAccountIdAction(RechargeFragment fragment,  View bankCardContainerSeparatorView, View bankCardAccountContainerView) {
        this.fragment = fragment;
        this.bankCardContainerSeparatorView = bankCardContainerSeparatorView;
        this.bankCardAccountContainerView = bankCardAccountContainerView;
    }

    @Override
    public void call(final String bankAccountId) {
        // The two lines use mirrored conditions but give the same result: VISIBLE only for a null
        // number.
        bankCardContainerSeparatorView.setVisibility(bankAccountId == null ? View.VISIBLE : View.GONE);
        bankCardAccountContainerView.setVisibility(bankAccountId != null ? View.GONE : View.VISIBLE);
    }
}
