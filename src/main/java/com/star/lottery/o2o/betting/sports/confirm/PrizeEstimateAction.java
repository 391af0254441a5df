/*
 * Shows a received rough prize estimate as colored HTML in the text view; a null estimate leaves
 * the text unchanged.
 */
package com.star.lottery.o2o.betting.sports.confirm;

import android.text.Html;
import android.widget.TextView;

import com.star.lottery.o2o.betting.sports.R;
import com.star.lottery.o2o.betting.sports.models.PrizeRoughInfo;

import rx.functions.Action1;

class PrizeEstimateAction implements Action1<PrizeRoughInfo> {
    final BaseConfirmFragment page;
    final TextView textView;

    PrizeEstimateAction(BaseConfirmFragment page, TextView textView) {
        this.page = page;
        this.textView = textView;
    }

    @Override
    public void call(PrizeRoughInfo prizeRoughInfo) {
        showEstimate(prizeRoughInfo);
    }

    public void showEstimate(PrizeRoughInfo roughInfo) {
        if (roughInfo == null) return;
        // Masking with 0xFFFFFF drops the alpha byte, so the color prints as six hex digits; for
        // example, 0xFF336699 becomes #336699, wrapped around the page's formatted prize range.
        String prizeString = String.format("<font color='#%1$06X'>%2$s</font>", this.page.textColor & 0xFFFFFF, this.page.formatPrizeRange(roughInfo));
        textView.setText(Html.fromHtml(String.format(this.page.getString(R.string.betting_sports_prize_rough_estimate_info), prizeString)));
    }
}
