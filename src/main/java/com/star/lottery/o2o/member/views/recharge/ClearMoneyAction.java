/*
 * Click handler for the amount clear button. It empties the amount field, which hides that button
 * and disables submit, since submit needs a non-empty amount.
 */
package com.star.lottery.o2o.member.views.recharge;

import android.widget.EditText;

import rx.functions.Action1;

class ClearMoneyAction implements Action1<Void> {
    final RechargeFragment fragment;
    final EditText moneyView;

    ClearMoneyAction(RechargeFragment fragment, EditText moneyView) {
        this.fragment = fragment;
        this.moneyView = moneyView;
    }

    @Override
    public void call(final Void aVoid) {
        moneyView.setText(null);
    }
}
