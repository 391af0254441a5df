/*
 * Click handler that opens the pay-password retrieval screen and then dismisses the owning dialog,
 * which sends PositiveResult through onDismiss. It starts the activity first, while the fragment
 * is still attached.
 */
package com.star.lottery.o2o.core.widgets.dialogs;

import com.star.lottery.o2o.core.IntentFactory;

import rx.functions.Action1;

class ForgetPasswordAction implements Action1 {

    final PayPasswordDialogFragment owner;

    ForgetPasswordAction(PayPasswordDialogFragment owner) {
        this.owner = owner;
    }

    public void onForgetClicked(Void input) {
        this.owner.startActivity(IntentFactory.retrievePayPasswordIntent());
        this.owner.dismiss();
    }

    @Override
    public void call(Object input) {
        onForgetClicked((Void) input);
    }
}
