/*
 * Handles the server response after a ticket operation confirmed in a dialog. Any message is
 * shown, then IS_LAST chooses between ending with RESULT_OK and refreshing the page.
 */
package com.star.lottery.o2o.betting.views;

import android.app.Activity;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;

import com.star.lottery.o2o.core.requests.LotteryResponse;

import rx.functions.Action1;

class PrintResponseAction implements Action1<LotteryResponse<Void>> {
    final TicketPrintWebFragment fragment;

    final DialogFragment dialog;

    PrintResponseAction(TicketPrintWebFragment fragment, DialogFragment dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void call(LotteryResponse<Void> response) {
        if (!TextUtils.isEmpty(response.getMessage())) {
            this.fragment.showMessage(response.getMessage());
        }

        // A dialog without an IS_LAST argument reads false, which leads to a refresh.
        boolean isLast = this.dialog.getArguments().getBoolean("IS_LAST");

        if (isLast) {
            this.fragment.getActivity().setResult(Activity.RESULT_OK);
            this.fragment.finish();
        } else {
            this.fragment.refresh();
        }
    }
}
