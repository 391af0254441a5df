/*
 * When the soft keyboard opens, selects all text in the multiple field so typing replaces it. When
 * the keyboard closes, the field gives up focus.
 */
package com.star.lottery.o2o.betting.views;

import android.widget.EditText;

import com.star.lottery.o2o.core.widgets.layouts.SoftInputStateListener;

class SoftInputListener implements SoftInputStateListener {
    final BaseBettingFragment parent;

    final EditText editText;

    SoftInputListener(BaseBettingFragment parent, EditText editText) {
        this.parent = parent;
        this.editText = editText;
    }

    @Override
    public void onSoftInputStateChanged(boolean softInputVisibility) {
        if (softInputVisibility) {
            this.editText.selectAll();
        } else {
            this.editText.clearFocus();
        }
    }
}
