/*
 * Turns EnabledEvent values on the fragment's event bus into the progress dialog. A true event
 * shows a dialog that cannot be cancelled; a false event dismisses it and clears the reference.
 */
package com.star.lottery.o2o.member.views;

import com.star.lottery.o2o.core.events.EnabledEvent;
import com.star.lottery.o2o.core.widgets.dialogs.ProgressDialogs;

import rx.functions.Action1;

class ProgressEventAction implements Action1<EnabledEvent> {

    final UserMineFragment fragment;

    ProgressEventAction(UserMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(EnabledEvent enabledEvent) {
        if (enabledEvent.isEnabled()) {
            // The dialog is stored on the fragment so that a later false event can find it and
            // close it.
            fragment._progressDialog = ProgressDialogs.showProgressDialog(fragment.getActivity());
            fragment._progressDialog.setCancelable(false);
        } else {
            if (fragment._progressDialog != null && fragment._progressDialog.isShowing()) {
                try {
                    // Any exception thrown while dismissing is swallowed, and the reference below
                    // is cleared either way.
                    fragment._progressDialog.dismiss();
                } catch (Exception ex) {
                    // Ignored.
                }
            }
            fragment._progressDialog = null;
        }
    }
}
