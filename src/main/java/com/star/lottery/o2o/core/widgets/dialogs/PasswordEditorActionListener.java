/*
 * Keyboard action listener for the pay-password field. Send or Done reports a PasswordConfirmEvent
 * with code Integer.MAX_VALUE, the confirm button's text and the typed password.
 */
package com.star.lottery.o2o.core.widgets.dialogs;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

class PasswordEditorActionListener implements TextView.OnEditorActionListener {

    final PayPasswordDialogFragment owner;
    final Button confirmButton;

    PasswordEditorActionListener(PayPasswordDialogFragment owner,
                                 Button confirmButton) {
        this.owner = owner;
        this.confirmButton = confirmButton;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEND:
            case EditorInfo.IME_ACTION_DONE:
                // Reports only while the confirm button is enabled, which
                // PayPasswordDialogFragment ties to a non-empty field. The action is consumed
                // either way.
                if (this.confirmButton.isEnabled()) {
                    this.owner.dispatchDialogEvent(new PasswordConfirmEvent(Integer.MAX_VALUE,
                            this.confirmButton.getText().toString(),
                            this.owner.passwordField.getText().toString()));
                }
                return true;
        }
        return false;
    }
}
