package com.star.lottery.o2o.betting.digit.confirm;

import android.view.View;
import android.widget.TextView;

import rx.functions.Action1;

 /**
  * Writes the content count into the label. The label is shown only for a count above zero and
  * hidden with GONE at zero, freeing its space.
  */
 class CountTextAction implements Action1<Integer> {

        CountTextAction(
                AbstractDigitBettingFragment fragment,
                TextView countView
        ) {
            this.fragment = fragment;
            this.countView = countView;
        }

        @Override
        public void call(Integer count) {
            this.countView.setText(String.valueOf(count));
            this.countView.setVisibility(count.intValue() > 0 ? View.VISIBLE : View.GONE);
        }

        final AbstractDigitBettingFragment fragment;

        final TextView countView;

      
    }
