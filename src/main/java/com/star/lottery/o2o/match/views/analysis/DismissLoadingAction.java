/*
 * Shared cleanup for a change-data load, run both when the loading dialog is cancelled and when
 * the request terminates; it stops the request and closes the fragment's loading dialog.
 */
package com.star.lottery.o2o.match.views.analysis;

import rx.functions.Action0;
import rx.subscriptions.SerialSubscription;

class DismissLoadingAction implements Action0 {

    DismissLoadingAction(ToggleDetailAction parent, SerialSubscription subscription) {
        this.parent = parent;
        this.subscription = subscription;
    }

    @Override
    public void call() {
        // Unsubscribing stops delivery, so a load cancelled from the dialog renders nothing.
        subscription.unsubscribe();
        if (this.parent.fragment.loadingDialog != null && this.parent.fragment.loadingDialog.isShowing()) {
            try {
                this.parent.fragment.loadingDialog.dismiss();
            } catch (Exception e) {
            }
        }
        this.parent.fragment.loadingDialog = null;
    }

    final ToggleDetailAction parent;

    final SerialSubscription subscription;

}
