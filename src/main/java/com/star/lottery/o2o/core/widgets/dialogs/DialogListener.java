/*
 * Callback that receives a dialog fragment together with the result it dispatched.
 */
package com.star.lottery.o2o.core.widgets.dialogs;

import android.support.v4.app.DialogFragment;

public interface DialogListener {
    void handleDialogEvent(DialogFragment dialog, DialogResult result);
}
