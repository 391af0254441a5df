/*
 * Shows error messages in a dialog fragment instead of the base handler's toast, while keeping the
 * base class's choice of message text. The dialog is shown through the fragment manager given at
 * creation.
 */
package com.star.lottery.o2o.core.views;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.star.lottery.o2o.core.R;
import com.star.lottery.o2o.core.widgets.dialogs.MessageDialogBuilder;

public class DialogErrorPrompter extends ErrorHandler {
    private final FragmentManager fragmentManager;

    protected DialogErrorPrompter(Context context, FragmentManager fragmentManager, String message) {
        super(context, message);
        this.fragmentManager = fragmentManager;
    }

    public static DialogErrorPrompter create(Context context, FragmentManager fragmentManager, String message) {
        return new DialogErrorPrompter(context, fragmentManager, message);
    }

    @Override
    protected void showMessage(String message) {
        // Builds a dialog with the message and a single negative close button, then shows it under
        // a fixed tag; each call builds and shows a new dialog.
        MessageDialogBuilder.create()
                .setMessage(message)
                .addNegativeButton(getContext().getString(R.string.core_close))
                .createFragment().show(fragmentManager, "ErrorDialogPrompter");
    }
}
