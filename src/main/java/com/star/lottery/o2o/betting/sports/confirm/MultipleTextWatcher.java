/*
 * Keeps a multiple input field in step with the selection. After each edit it parses the text and
 * forces zero back to 1. Otherwise it stores the multiple for this match and option and rewrites
 * the row's prize text using the option rate.
 */
package com.star.lottery.o2o.betting.sports.confirm;

import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.star.lottery.o2o.betting.sports.models.MixOption;
import com.star.lottery.o2o.betting.sports.models.SportsBettingSalesDataItem;
import com.star.lottery.o2o.betting.views2.BettingUtils;

class MultipleTextWatcher implements TextWatcher {
    final BaseConfirmFragment page;

    final EditText editText;

    final SportsBettingSalesDataItem item;

    final MixOption option;

    final TextView priceView;

    final Float rate;

    MultipleTextWatcher(BaseConfirmFragment page, EditText editText, SportsBettingSalesDataItem item, MixOption option, TextView priceView, Float rate) {
        this.page = page;
        this.editText = editText;
        this.item = item;
        this.option = option;
        this.priceView = priceView;
        this.rate = rate;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // A parsed value of 0 resets the field to "1" and selects it for overtyping; setText fires
        // this watcher again, and that second pass takes the else branch with 1.
        int value = BettingUtils.parseNonNegativeInt(editable.toString());
        if (value == 0) {
            editText.setText("1");
            editText.selectAll();
        } else {
            page.selection.setMultiple(item.getMatchId(), option.getId(), value);
            // Example: typing 3 stores multiple 3 for this match and option id, then passes the
            // rate and 3 to formatPrizeText for the price view.
            priceView.setText(Html.fromHtml(page.formatPrizeText(rate, value)));
        }
    }
}
