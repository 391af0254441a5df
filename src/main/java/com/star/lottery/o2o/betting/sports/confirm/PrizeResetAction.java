/*
 * Resets the stored prize estimate whenever a new amount arrives.
 */
package com.star.lottery.o2o.betting.sports.confirm;

import android.widget.TextView;

import com.star.lottery.o2o.betting.sports.R;
import com.star.lottery.o2o.betting.sports.models.PrizeRoughInfo;

import rx.functions.Action1;

class PrizeResetAction implements Action1<Integer> {
    final BaseConfirmFragment page;
    final TextView textView;

    PrizeResetAction(BaseConfirmFragment page, TextView textView) {
        this.page = page;
        this.textView = textView;
    }

    @Override
    public void call(Integer integer) {
        resetPrize(integer);
    }

    public void resetPrize(Integer amount) {
        // The amount must be non-null because it is unboxed. Zero sets a zero-to-zero estimate
        // directly; any other amount clears the stored estimate and shows the core_calculate text
        // in the estimate sentence.
        if (amount == 0) {
            page.prizeSubject.set(new PrizeRoughInfo(0F, 0F));
        } else {
            page.prizeSubject.set(null);
            textView.setText(String.format(page.getString(R.string.betting_sports_prize_rough_estimate_info), page.getString(R.string.core_calculate)));
        }
    }
}
