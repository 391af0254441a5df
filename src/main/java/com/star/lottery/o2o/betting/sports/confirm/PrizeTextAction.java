/*
 * Redraws the prize estimate text when the amount changes, using the estimate already stored on
 * the page.
 */
package com.star.lottery.o2o.betting.sports.confirm;

import android.text.Html;
import android.widget.TextView;

import com.star.lottery.o2o.betting.sports.R;
import com.star.lottery.o2o.betting.sports.models.PrizeRoughInfo;

import rx.functions.Action1;

class PrizeTextAction implements Action1<Integer> {
    final BaseConfirmFragment page;
    final TextView textView;

    PrizeTextAction(BaseConfirmFragment page, TextView textView) {
        this.page = page;
        this.textView = textView;
    }

    @Override
    public void call(Integer amount) {
        updatePrize(amount);
    }

    public void updatePrize(Integer amount) {
        // Nothing is redrawn while the input multiple is 0 or no estimate is stored; the amount
        // argument itself is not read.
        if (((Integer) page.inputMultiple.get()) == 0) return;
        if (page.prizeSubject.get() == null) return;
        // Builds the same colored prize-range markup as PrizeEstimateAction, but from the stored
        // estimate.
        String prizeString = String.format("<font color='#%1$06X'>%2$s</font>", page.textColor & 0xFFFFFF, page.formatPrizeRange((PrizeRoughInfo) page.prizeSubject.get()));
        textView.setText(Html.fromHtml(String.format(page.getString(R.string.betting_sports_prize_rough_estimate_info), prizeString)));
    }
}
