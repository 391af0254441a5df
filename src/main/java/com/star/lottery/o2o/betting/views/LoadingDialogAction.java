/*
 * Rx action that shows or hides the fragment's blocking progress dialog from a FlagEvent: a true
 * flag shows a non-cancelable dialog, and a false flag dismisses it and clears the reference in
 * fragment.dialog.
 */
package com.star.lottery.o2o.betting.views;

import com.star.lottery.o2o.core.events.FlagEvent;
import com.star.lottery.o2o.core.widgets.dialogs.ProgressDialogs;

import rx.functions.Action1;

class LoadingDialogAction implements Action1<FlagEvent> {
    final BettingBaseFragment fragment;

    LoadingDialogAction(BettingBaseFragment fragment) {
        this.fragment = fragment;
    }

    public void onLoading(FlagEvent flagEvent) {
        if (flagEvent.isFlag()) {
            // A dialog already shown is kept, so a repeated true flag never loses its reference.
            if (fragment.dialog == null || !fragment.dialog.isShowing()) {
                fragment.dialog = ProgressDialogs.showProgressDialog(fragment.getActivity());
                // Because the dialog is non-cancelable, the user cannot close it; only a false
                // flag removes it.
                fragment.dialog.setCancelable(false);
            }
        } else {
            if (fragment.dialog != null && fragment.dialog.isShowing()) {
                // Any exception from dismiss is swallowed so that the reference is still cleared
                // below.
                try {
                    fragment.dialog.dismiss();
                } catch (Exception e) {
                    //ignore
                }
            }
            // The reference is cleared even when the dialog was not showing, so the next true flag
            // always creates a fresh dialog.
            fragment.dialog = null;
        }
    }

    @Override
    public void call(FlagEvent flagEvent) {
        onLoading(flagEvent);
    }
}
