/*
 * Static helpers that build a progress Dialog from the core_dialog_progress style and layout,
 * optionally with a message. They either return it unshown or show it at once, and the caller
 * keeps the returned dialog to dismiss it.
 */
package com.star.lottery.o2o.core.widgets.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.star.lottery.o2o.core.R;

public class ProgressDialogs {

    public static Dialog createProgressDialog(Context context) {
        return createProgressDialog(context, null);
    }

    public static Dialog createProgressDialog(Context context, String message) {
        final Dialog dialog = new Dialog(context, R.style.core_dialog_progress);
        dialog.setContentView(R.layout.core_dialog_progress);
        // A null or empty message leaves the layout's own text in place.
        if (message != null && !"".equals(message)) {
            ((TextView) dialog.findViewById(R.id.core_dialog_progress_message))
                    .setText(message);
        }
        return dialog;
    }

    public static Dialog showProgressDialog(Context context) {
        final Dialog dialog = createProgressDialog(context);
        dialog.show();
        return dialog;
    }

    public static Dialog showProgressDialog(Context context, String message) {
        final Dialog dialog = createProgressDialog(context, message);
        dialog.show();
        return dialog;
    }
}
