/*
 * Fills the summary view from a string resource holding the current multiple and the cost, and
 * highlights every run of digits in the owner's text colour.
 */
package com.star.lottery.o2o.betting.sports.confirm;

import android.text.Html;
import android.widget.TextView;

import com.star.lottery.o2o.betting.sports.R;

import rx.functions.Action1;

class SummaryTextAction implements Action1 {
    final BettingSummaryFragment owner;
    final TextView summaryView;

    SummaryTextAction(BettingSummaryFragment owner, TextView summaryView) {
        this.owner = owner;
        this.summaryView = summaryView;
    }

    public void showSummary(Integer cost) {
        // The mask drops alpha and %06X pads to six hex digits, so 0xFF0000FF becomes #0000FF, and
        // each number such as 12 is wrapped in a font tag of that colour.
        String summary = owner.getString(
                R.string.betting_sports_summary,
                owner.inputMultiple.get(),
                cost
        ).replaceAll("(\\d+)", String.format("<font color='#%1$06X'>$1</font>", owner.textColor & 0x00FFFFFF));
        summaryView.setText(Html.fromHtml(summary));
    }

    @Override
    public void call(Object object) {
        showSummary((Integer) object);
    }
}
