/*
 * Sets a TextView's text colour to the remarkable colour resource, looked up through the
 * fragment's activity, so the fragment must be attached when this runs.
 */
package com.star.lottery.o2o.betting.views;

import android.widget.TextView;

import com.star.lottery.o2o.betting.R;

import rx.functions.Action1;

class SetRemarkableColorAction implements Action1<TextView> {

        final LotteryDetailsFragment fragment;

        SetRemarkableColorAction(LotteryDetailsFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void call(TextView textView) {

            applyRemarkableColor(textView);
        }

        public void applyRemarkableColor(TextView textView) {

            textView.setTextColor(fragment.getActivity().getResources().getColor(R.color.core_text_remarkable));
        }
    }
