/*
 * Starts the request for the saved bank accounts of the fragment's pay type. Results go into a
 * ResultSubject that RechargeFragment observes. The state reference's operator is lifted onto the
 * request, and that state feeds the loading view shown by StateAction. RechargeFragment calls it
 * once, after all subscriptions on the subject and state are in place.
 */
package com.star.lottery.o2o.member.views.recharge;

import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.defines.State;
import com.star.lottery.o2o.core.reactive.ResultSubject;
import com.star.lottery.o2o.member.models.RechargeBankAccount;
import com.star.lottery.o2o.member.requests.RechargeBankAccountRequest;

import rx.functions.Action0;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;

class LoadBankAccountsAction implements Action0 {
    final RechargeFragment fragment;
    final CompositeSubscription subscription;
    final State.Reference state;
    final ResultSubject<ArrayWrapper<RechargeBankAccount>> subject;

    LoadBankAccountsAction(RechargeFragment fragment, CompositeSubscription subscription, State.Reference state, ResultSubject<ArrayWrapper<RechargeBankAccount>> subject) {
        this.fragment = fragment;
        this.subscription = subscription;
        this.state = state;
        this.subject = subject;
    }

    @Override
    public void call() {
        // Holding the request in a SerialSubscription inside the fragment's composite ties it to
        // the view's lifetime: onDestroyView unsubscribes the composite and so cancels a pending
        // load.
        final SerialSubscription bankAccountSubscription = new SerialSubscription();
        subscription.add(bankAccountSubscription);
        // _payType must already be parsed from the arguments, because its id selects which
        // accounts are requested.
        bankAccountSubscription.set(
                RechargeBankAccountRequest.create().setPayType(fragment._payType.getId())
                        .asBodyObservable()
                        .lift(state.operator())
                        .subscribe(subject)
        );
    }
}
