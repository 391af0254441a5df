/*
 * Shows a non-cancelable progress dialog when an enabled EnabledEvent arrives and dismisses it on
 * a disabled one. The dialog is kept in the fragment's loadingDialog field.
 */
package com.star.lottery.o2o.forum.views;

import com.star.lottery.o2o.core.events.EnabledEvent;
import com.star.lottery.o2o.core.widgets.dialogs.ProgressDialogs;

import rx.functions.Action1;

class LoadingDialogAction implements Action1<EnabledEvent> {
    final ForumTopicDetailsFragment fragment;

    LoadingDialogAction(ForumTopicDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(EnabledEvent enabledEvent) {
        if (enabledEvent.isEnabled()) {
            fragment.loadingDialog = ProgressDialogs.showProgressDialog(fragment.getActivity());
            fragment.loadingDialog.setCancelable(false);
        } else {
            // Dismisses only a dialog that is still showing. The field is cleared either way, so a
            // repeated disabled event does nothing.
            if (fragment.loadingDialog != null && fragment.loadingDialog.isShowing()) {
                try {
                    fragment.loadingDialog.dismiss();
                } catch (Exception e) {
                }
            }
            fragment.loadingDialog = null;
        }
    }
}
