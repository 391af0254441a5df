/*
 * On click, opens the profit-commission description web page with a fixed title, starting it from
 * the fragment held by the AddHelpIconAction that created this listener.
 */
package com.star.lottery.o2o.betting.views;

import android.view.View;

import com.star.lottery.o2o.core.HtmlUrls;
import com.star.lottery.o2o.core.IntentFactory;

class OpenProfitRuleClickListener implements View.OnClickListener {

        final AddHelpIconAction parent;

        OpenProfitRuleClickListener(AddHelpIconAction parent) {
            this.parent = parent;
        }

        @Override
        public void onClick(View view) {

            this.parent.fragment.startActivity(IntentFactory.webPageIntent("盈利提成说明", HtmlUrls.shareBuyCommissionDescUrl));
        }
    }
