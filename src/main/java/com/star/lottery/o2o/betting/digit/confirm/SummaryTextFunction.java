/*
 * Combines the latest contents signal, pick count and multiple into the summary text. As a side
 * effect, it stores the summed units in inputMultiple and the new amount in costState.
 */
package com.star.lottery.o2o.betting.digit.confirm;

import android.text.Html;

import com.star.lottery.o2o.betting.digit.R;

import rx.functions.Func3;

class SummaryTextFunction implements Func3<Void, Integer, Integer, CharSequence> {
    final DigitBettingConfirmFragment fragment;

    SummaryTextFunction(DigitBettingConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public CharSequence call(Void aVoid, Integer units, Integer multiple) {
        // Units must be stored first, because calculateAmount reads inputMultiple.
        fragment.inputMultiple.set(DigitBettingConfirmFragment.sumUnits(fragment.contents));
        // A zero amount gives empty text. Otherwise the color is masked to drop its alpha byte, so
        // it prints as six hex digits in the font tag.
        fragment.costState.set(fragment.calculateAmount());

        // Every number in the summary is shown in the highlight color
        return fragment.costState.get() == 0 ? "" : Html.fromHtml(fragment.getString(R.string.betting_digit_summary1, fragment.inputMultiple.get(), fragment.costState.get()).replaceAll("(\\d+)", String.format("<font color='#%1$06X'>$1</font>", fragment.getActivity().getResources().getColor(R.color.betting_digit_text_remarkable) & 0xffffff)));
    }
}
