/*
 * Passes each delivered bank account list unchanged to the action given at construction, which
 * RechargeFragment sets to a BankAccountListAction. It sits between the account subject's value
 * stream and the list builder.
 */
package com.star.lottery.o2o.member.views.recharge;

import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.member.models.RechargeBankAccount;

import rx.functions.Action1;

class BankAccountsForwardAction implements Action1<ArrayWrapper<RechargeBankAccount>> {
    final RechargeFragment fragment;
    final Action1 onSetRechargeBankAccount;

    BankAccountsForwardAction(RechargeFragment fragment, Action1 onSetRechargeBankAccount) {
        this.fragment = fragment;
        this.onSetRechargeBankAccount = onSetRechargeBankAccount;
    }

    @Override
    public void call(final ArrayWrapper<RechargeBankAccount> t) {
        onSetRechargeBankAccount.call(t);
    }
}
