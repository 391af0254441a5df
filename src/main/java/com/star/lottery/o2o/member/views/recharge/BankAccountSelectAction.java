/*
 * Click handler for one saved card's radio button. It stores that card's number as the fragment's
 * selected bank account id, which hides the new-card input and later goes into the submit request.
 */
package com.star.lottery.o2o.member.views.recharge;

import com.star.lottery.o2o.member.models.RechargeBankAccount;

import rx.functions.Action1;

class BankAccountSelectAction implements Action1<Void> {
    final BankAccountListAction parent;
    final RechargeBankAccount bankAccount;

    BankAccountSelectAction(BankAccountListAction parent, RechargeBankAccount bankAccount) {
        this.parent = parent;
        this.bankAccount = bankAccount;
    }

    @Override
    public void call(final Void aVoid) {
        parent.fragment._bankAccountId.set(bankAccount.getBankCardNo());
    }
}
