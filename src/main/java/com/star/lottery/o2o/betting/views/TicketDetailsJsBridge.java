/*
 * JavaScript bridge whose ticketDetails method, exposed to page script through
 * @JavascriptInterface, opens TicketDetailsWebFragment for the activity's scheme id through
 * startFragment.
 */
package com.star.lottery.o2o.betting.views;

import android.webkit.JavascriptInterface;

class TicketDetailsJsBridge {
    final LotteryDetailsWebActivity activity;

    TicketDetailsJsBridge(LotteryDetailsWebActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void ticketDetails() {
        activity.startFragment(
                null,
                TicketDetailsWebFragment.class,
                TicketDetailsWebFragment.newArguments(activity.schemeId)
        );
    }
}
