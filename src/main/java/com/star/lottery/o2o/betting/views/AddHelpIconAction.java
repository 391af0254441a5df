/*
 * Given a TextView, puts the small help icon at its right edge and makes a tap open the
 * profit-commission page through OpenProfitRuleClickListener, which reaches the fragment through
 * this object.
 */
package com.star.lottery.o2o.betting.views;

import android.widget.TextView;

import com.star.lottery.o2o.betting.R;

import rx.functions.Action1;

class AddHelpIconAction implements Action1<TextView> {

        final LotteryDetailsFragment fragment;

        AddHelpIconAction(LotteryDetailsFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void call(TextView textView) {
            addHelpIcon(textView);
        }

        public void addHelpIcon(TextView textView) {

            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.core_help_small, 0);
            textView.setOnClickListener(new OpenProfitRuleClickListener(this));
        }
    }
