/*
 * Click handler for the submit button that runs the shared submit action; the button's enabled
 * binding in RechargeFragment keeps it from firing with invalid input.
 */
package com.star.lottery.o2o.member.views.recharge;

import rx.functions.Action0;
import rx.functions.Action1;

class SubmitClickAction implements Action1<Void> {
    final RechargeFragment fragment;
    final Action0 onSubmit;

    SubmitClickAction(RechargeFragment fragment, Action0 onSubmit) {
        this.fragment = fragment;
        this.onSubmit = onSubmit;
    }

    @Override
    public void call(final Void aVoid) {
        onSubmit.call();
    }
}
