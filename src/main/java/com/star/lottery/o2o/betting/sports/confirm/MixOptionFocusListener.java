/*
 * Records which multiple-entry field has focus. When its edit text gains focus, it writes the row
 * index, the option id and the edit text into the page's shared focus fields.
 */
package com.star.lottery.o2o.betting.sports.confirm;

import android.view.View;
import android.widget.EditText;

import com.star.lottery.o2o.betting.sports.models.MixOption;

class MixOptionFocusListener implements View.OnFocusChangeListener {
    final BaseConfirmFragment page;
    final int index;
    final MixOption option;
    final EditText editText;

    MixOptionFocusListener(BaseConfirmFragment page, int index, MixOption option, EditText editText) {
        this.page = page;
        this.index = index;
        this.option = option;
        this.editText = editText;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Losing focus leaves the page's fields unchanged, so they keep pointing at the last field
        // that gained focus.
        if (hasFocus) {
            page.focusIndex = this.index;
            page.focusOptionId = this.option.getId();
            page.focusedEditText = this.editText;
        }
    }
}
