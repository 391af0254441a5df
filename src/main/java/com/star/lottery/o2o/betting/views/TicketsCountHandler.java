/*
 * Rx action that renders the tickets count into the fragment's count view as styled HTML. It does
 * nothing when the count is null or the view is missing.
 */
package com.star.lottery.o2o.betting.views;

import android.text.Html;

import com.star.lottery.o2o.betting.R;

import rx.functions.Action1;

class TicketsCountHandler implements Action1<Integer> {

    final BaseBettingFragment fragment;

    TicketsCountHandler(BaseBettingFragment fragment) {
        this.fragment = fragment;
    }

    public void onTicketsCountChanged(Integer ticketsCount) {
        if (fragment.ticketsCountView != null && ticketsCount != null) {
            String text = fragment.getString(R.string.betting_tickets_count, ticketsCount);
            // Each run of digits in the formatted string is wrapped in a font tag using the
            // fragment's text colour. Masking with 0xFFFFFF drops the alpha so that %06X yields
            // six hex digits; for example, 0xFFFF5722 becomes FF5722.
            text = text.replaceAll("(\\d+)", String.format("<font color='#%1$06X'>$1</font>", 0xFFFFFF & fragment.textColor));
            fragment.ticketsCountView.setText(Html.fromHtml(text));
        }
    }

    @Override
    public void call(Integer ticketsCount) {
        onTicketsCountChanged(ticketsCount);
    }
}
