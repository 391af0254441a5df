/*
 * Show listener that focuses the pay-password field and asks InputMethodManager to open the
 * keyboard for it. It acts in onShow so the field sits in a visible window when the request is
 * made, and it does nothing once the view is gone.
 */
package com.star.lottery.o2o.core.widgets.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;

class PayPasswordShowListener implements DialogInterface.OnShowListener {

    final PayPasswordDialogFragment owner;

    PayPasswordShowListener(PayPasswordDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        if (this.owner.passwordField != null) {
            this.owner.passwordField.setFocusable(true);
            this.owner.passwordField.setFocusableInTouchMode(true);
            this.owner.passwordField.requestFocus();

            final InputMethodManager imm = (InputMethodManager) this.owner.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(this.owner.passwordField, 0);
        }
    }
}
