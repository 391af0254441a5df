/*
 * Maps a piece of text to a new TextView built in the fragment's activity, with small
 * tertiary-coloured text centred vertically, for use as a Func1 when mapping streams.
 */
package com.star.lottery.o2o.betting.views;

import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.star.lottery.o2o.betting.R;

import rx.functions.Func1;

class CreateTextViewFunc implements Func1<CharSequence, TextView> {

        final LotteryDetailsFragment fragment;

        CreateTextViewFunc(LotteryDetailsFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public TextView call(CharSequence text) {

            return createTextView(text);
        }

        public TextView createTextView(CharSequence text) {
            TextView view = new TextView(this.fragment.getActivity());
            view.setText(text);
            // getDimension already returns pixels, so the size is set in px to avoid scaling it
            // twice; the fragment must be attached, since getActivity() supplies both the context
            // and the resources.
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    this.fragment.getActivity().getResources().getDimension(R.dimen.core_text_extra_small));
            view.setTextColor(this.fragment.getActivity().getResources().getColor(R.color.core_text_tertiary));
            view.setGravity(Gravity.CENTER_VERTICAL);
            return view;
        }
    }
