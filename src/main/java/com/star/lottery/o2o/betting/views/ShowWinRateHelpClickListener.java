/*
 * On click, opens the medal-record description web page with a fixed title, started from the
 * fragment this listener was built with.
 */
package com.star.lottery.o2o.betting.views;

import android.view.View;

import com.star.lottery.o2o.core.HtmlUrls;
import com.star.lottery.o2o.core.IntentFactory;

class ShowWinRateHelpClickListener implements View.OnClickListener {

        final LotteryDetailsFragment fragment;

        ShowWinRateHelpClickListener(LotteryDetailsFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View view) {

            fragment.startActivity(IntentFactory.webPageIntent("战绩说明", HtmlUrls.medalRecordDescUrl));
        }
    }
