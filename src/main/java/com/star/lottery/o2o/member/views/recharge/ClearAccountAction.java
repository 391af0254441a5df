/*
 * Click handler for the card number clear button. It empties the typed card number, which hides
 * the clear button again and, with no saved card selected, disables submit.
 */
package com.star.lottery.o2o.member.views.recharge;

import android.widget.EditText;

import rx.functions.Action1;

class ClearAccountAction implements Action1<Void> {
    final RechargeFragment fragment;
    final EditText bankCardAccountView;

    ClearAccountAction(RechargeFragment fragment, EditText bankCardAccountView) {
        this.fragment = fragment;
        this.bankCardAccountView = bankCardAccountView;
    }

    @Override
    public void call(final Void aVoid) {
        bankCardAccountView.setText(null);
    }
}
