/*
 * Builds the radio list of saved bank cards once the account request delivers them. An empty or
 * null list hides the card section. Otherwise each card becomes a radio button followed by a
 * separator, and clicking it stores that card's number in the fragment's _bankAccountId. A final
 * button clears that id so a new card number can be typed. The first card is preselected, both in
 * _bankAccountId and on screen. Click subscriptions go into the fragment's shared
 * CompositeSubscription, so they end with the view.
 */
package com.star.lottery.o2o.member.views.recharge;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.jakewharton.rxbinding.view.RxView;
import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.json.TabViews;
import com.star.lottery.o2o.member.R;
import com.star.lottery.o2o.member.models.RechargeBankAccount;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

class BankAccountListAction implements Action1<ArrayWrapper<RechargeBankAccount>> {
    final RechargeFragment fragment;
    final View bankCardContainerView;
    final View bankCardContainerSeparatorView;
    final RadioGroup bankCardListContainerView;
    final CompositeSubscription subscription;
    final View bankCardAccountContainerView;

    BankAccountListAction(RechargeFragment fragment, View bankCardContainerView, View bankCardContainerSeparatorView, RadioGroup bankCardListContainerView, CompositeSubscription subscription, View bankCardAccountContainerView) {
        this.fragment = fragment;
        this.bankCardContainerView = bankCardContainerView;
        this.bankCardContainerSeparatorView = bankCardContainerSeparatorView;
        this.bankCardListContainerView = bankCardListContainerView;
        this.subscription = subscription;
        this.bankCardAccountContainerView = bankCardAccountContainerView;
    }

    @Override
    public void call(final ArrayWrapper<RechargeBankAccount> rechargeBankAccounts) {
        // With no saved cards, the whole card section and its separator are hidden.
        if (ArrayWrapper.isNullOrEmpty(rechargeBankAccounts)) {
            bankCardContainerView.setVisibility(View.GONE);
            bankCardContainerSeparatorView.setVisibility(View.GONE);
        } else {
            // The first card's number is stored before the buttons exist, matching the button
            // checked below, so submit can be enabled without a click.
            fragment._bankAccountId.set(rechargeBankAccounts.get(0).getBankCardNo());
            // Cleared first so that a repeated delivery rebuilds the list instead of appending to
            // it.
            bankCardListContainerView.removeAllViews();
            RadioButton radioButton = null;
            for (int i = 0; i < rechargeBankAccounts.size(); i++) {
                final RechargeBankAccount rechargeBankAccount = rechargeBankAccounts.get(i);
                // Inflated with a null parent; the layout params are supplied when the button is
                // added to the group.
                final RadioButton accountButton = (RadioButton) LayoutInflater.from(fragment.getActivity()).inflate(
                        R.layout.member_recharge_bank_account_list_item, null
                );
                accountButton.setText(rechargeBankAccount.getName());
                // Only the first button is remembered, so it can be checked after all buttons are
                // in the group.
                if (i == 0) {
                    radioButton = accountButton;
                }
                subscription.add(RxView.clicks(accountButton).subscribe(new BankAccountSelectAction(this, rechargeBankAccount)));
                bankCardListContainerView.addView(accountButton, new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // A separator follows every card button, including the last, so the last card is
                // divided from the other-card button.
                bankCardListContainerView.addView(
                        TabViews.createRegionSeparator(fragment.getActivity()),
                        new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, TabViews.separatorSize)
                );
            }
            // This button carries no card; clicking it sets _bankAccountId to null, which makes
            // BankAccountIdAction show the number input.
            final RadioButton otherCardButton = (RadioButton) LayoutInflater.from(fragment.getActivity()).inflate(
                    R.layout.member_recharge_bank_account_list_item, null
            );
            otherCardButton.setText("其它银行卡充值(输入新的银行卡号)");
            subscription.add(RxView.clicks(otherCardButton).subscribe(new NewBankAccountSelectAction(this)));
            bankCardListContainerView.addView(otherCardButton, new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));


            // The list is non-empty in this branch, so the loop always sets radioButton here.
            if (radioButton != null) {
                radioButton.setChecked(true);
            }
            bankCardContainerView.setVisibility(View.VISIBLE);
            // Both card entry views are hidden last, since a saved card is now selected.
            bankCardContainerSeparatorView.setVisibility(View.GONE);
            bankCardAccountContainerView.setVisibility(View.GONE);
        }
    }
}
