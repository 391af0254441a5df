/*
 * Watches the multiple-count input and pushes each accepted value into the fragment's
 * multipleState. Only afterTextChanged does any work.
 */
package com.star.lottery.o2o.betting.views;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.star.lottery.o2o.betting.views2.BettingUtils;

class CountTextWatcher implements TextWatcher {

    final BaseBettingFragment fragment;
    final EditText countEdit;

    CountTextWatcher(BaseBettingFragment fragment, EditText countEdit) {
        this.fragment = fragment;
        this.countEdit = countEdit;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        int multipleCount = BettingUtils.parseNonNegativeInt(s.toString());
        // A parsed value of 0 is not stored. The field is reset to 1 and its text is selected, so
        // the next keystroke replaces it. For example, typing 0 turns the field into 1, while
        // typing 5 stores 5.
        if (multipleCount == 0) {
            countEdit.setText("1");
            countEdit.selectAll();
        } else {
            fragment.multipleState.set(multipleCount);
        }
    }
}
