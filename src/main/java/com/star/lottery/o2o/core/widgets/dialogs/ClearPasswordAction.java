/*
 * Click handler for the pay-password clear view: it empties the owner's password field. Its call
 * method only casts the emitted value before delegating.
 */
package com.star.lottery.o2o.core.widgets.dialogs;

import rx.functions.Action1;

class ClearPasswordAction implements Action1 {

    final PayPasswordDialogFragment owner;

    ClearPasswordAction(PayPasswordDialogFragment owner) {
        this.owner = owner;
    }

    public void onClearClicked(Void input) {
        this.owner.passwordField.setText(null);
    }

    @Override
    public void call(Object input) {
        onClearClicked((Void) input);
    }
}
