/*
 * Lets the keyboard's send or done key submit the amount form, reusing the submit action that the
 * button runs.
 */
package com.star.lottery.o2o.member.views.recharge;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

import rx.functions.Action0;

class SubmitEditorActionListener implements TextView.OnEditorActionListener {
    final RechargeFragment fragment;
    final Button submitButton;
    final Action0 onSubmit;

    SubmitEditorActionListener(RechargeFragment fragment, Button submitButton, Action0 onSubmit) {
        this.fragment = fragment;
        this.submitButton = submitButton;
        this.onSubmit = onSubmit;
    }

    @Override
    public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE) {
            // The button's enabled state carries all the validation, so the key submits only when
            // the button could be tapped.
            if (submitButton.isEnabled()) {
                onSubmit.call();
            }

            // Send and done are consumed even when nothing is submitted, so the keyboard's default
            // handling does not run; other actions are left to the system.
            return true;
        }

        return false;
    }
}
