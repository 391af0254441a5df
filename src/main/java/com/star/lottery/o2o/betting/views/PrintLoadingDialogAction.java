package com.star.lottery.o2o.betting.views;

import com.star.lottery.o2o.core.events.EnabledEvent;
import com.star.lottery.o2o.core.widgets.dialogs.ProgressDialogs;

import rx.functions.Action1;

class PrintLoadingDialogAction implements Action1<EnabledEvent> {
    final TicketPrintWebFragment fragment;

    PrintLoadingDialogAction(TicketPrintWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(EnabledEvent loading) {
        // An enabled event shows a dialog that cannot be cancelled, unless one is already showing,
        // so a repeated enabled event never loses its reference.
        if (loading.isEnabled()) {
            if (this.fragment.dialog == null || !this.fragment.dialog.isShowing()) {
                this.fragment.dialog = ProgressDialogs.showProgressDialog(
                        this.fragment.getActivity());
                this.fragment.dialog.setCancelable(false);
            }
        } else {
            if (this.fragment.dialog != null && this.fragment.dialog.isShowing()) {
                // Errors during dismissal, for example after the activity has gone, are swallowed
                // on purpose.
                try {
                    this.fragment.dialog.dismiss();
                } catch (Exception e) {
                }
            }

            // Cleared in every case, so a later disable does nothing.
            this.fragment.dialog = null;
        }
    }
}
