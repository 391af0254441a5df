/*
 * Zero-argument Rx action that dismisses the dialog passed to its constructor each time it is
 * called.
 */
package com.star.lottery.o2o.forum.views;

import android.app.Dialog;

import rx.functions.Action0;

class DismissDialogAction implements Action0 {
    final CommentActivity activity;
    final Dialog dialog;

    DismissDialogAction(CommentActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void call() {
        dialog.dismiss();
    }
}
