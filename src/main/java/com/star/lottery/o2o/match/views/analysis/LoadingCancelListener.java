/*
 * Runs the given callback when the loading dialog is cancelled; ToggleDetailAction passes
 * DismissLoadingAction here, so a cancel stops the pending request.
 */
package com.star.lottery.o2o.match.views.analysis;

import android.content.DialogInterface;

import rx.functions.Action0;

class LoadingCancelListener implements DialogInterface.OnCancelListener {

    LoadingCancelListener(ToggleDetailAction parent, Action0 callback) {
        this.parent = parent;
        this.callback = callback;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        this.callback.call();
    }

    final ToggleDetailAction parent;

    final Action0 callback;
}
