/*
 * Click handler for the other-card button. It sets the selected card number to null, which shows
 * the new card input and makes submit use the typed number.
 */
package com.star.lottery.o2o.member.views.recharge;

import rx.functions.Action1;

class NewBankAccountSelectAction implements Action1<Void> {
    final BankAccountListAction parent;


    NewBankAccountSelectAction(BankAccountListAction parent) {
        this.parent = parent;
    }

    @Override
    public void call(final Void aVoid) {
        parent.fragment._bankAccountId.set(null);
    }
}
