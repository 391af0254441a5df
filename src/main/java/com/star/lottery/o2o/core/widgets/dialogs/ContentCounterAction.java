/*
 * Rx action that rewrites a tips TextView with the number of characters still allowed, each time
 * new text is emitted for the dialog's input.
 */
package com.star.lottery.o2o.core.widgets.dialogs;

import android.text.TextUtils;
import android.widget.TextView;

import rx.functions.Action1;

class ContentCounterAction implements Action1 {
    final EditTextDialogFragment dialog;
    final TextView textView;

    ContentCounterAction(EditTextDialogFragment dialog, TextView textView) {
        this.dialog = dialog;
        this.textView = textView;
    }

    public void updateCounter(CharSequence text) {
        // Null or empty text counts as 0. For example, with maxLength 20 and the text "abc", the
        // label shows 17.
        final int length = TextUtils.isEmpty(text) ? 0 : text.length();
        textView.setText("还可以输入" + (dialog.maxLength - length) + "个字");
    }

    @Override
    public void call(Object t) {
        updateCounter((CharSequence) t);
    }
}
