/*
 * Same show and hide logic as LoadingDialogAction, but driven by EnabledEvent and stored in the
 * activity's loadingDialog field. An enabled event shows a non-cancelable progress dialog, and a
 * disabled event dismisses it and nulls the field.
 */
package com.star.lottery.o2o.betting.views;

import com.star.lottery.o2o.core.events.EnabledEvent;
import com.star.lottery.o2o.core.widgets.dialogs.ProgressDialogs;

import rx.functions.Action1;

class LoadingStateAction implements Action1<EnabledEvent> {
    final LotteryDetailsWebActivity activity;

    LoadingStateAction(LotteryDetailsWebActivity activity) {
        this.activity = activity;
    }

    public void onLoadingState(EnabledEvent enabledEvent) {
        if (enabledEvent.isEnabled()) {
            // A new dialog is shown only when none is already showing.
            if (activity.loadingDialog == null || !activity.loadingDialog.isShowing()) {
                activity.loadingDialog = ProgressDialogs.showProgressDialog(activity);
                activity.loadingDialog.setCancelable(false);
            }
        } else {
            // A dialog that exists but is no longer showing is not dismissed, only forgotten.
            if (activity.loadingDialog != null
                    && activity.loadingDialog.isShowing()) {
                try {
                    activity.loadingDialog.dismiss();
                } catch (Exception e) {
                    //ignore
                }
            }
            // Nulling the field on every disabled event makes repeated disabled events harmless
            // and forces the next enabled event to create a new dialog.
            activity.loadingDialog = null;
        }
    }

    @Override
    public void call(EnabledEvent enabledEvent) {
        onLoadingState(enabledEvent);
    }
}
