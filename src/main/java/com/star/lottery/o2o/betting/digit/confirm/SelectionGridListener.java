/*
 * Configures and reacts to the popup that offers how many numbers to random-pick on a line.
 * onPopupShow styles the grid and fills it according to which line's button opened it;
 * onItemSelected closes the popup, random-picks the chosen amount on that line, and stores it on
 * the line's amount button so later random clicks reuse it.
 */
package com.star.lottery.o2o.betting.digit.confirm;

import android.graphics.Color;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.star.lottery.o2o.betting.digit.R;
import com.star.lottery.o2o.betting.digit.util.DigitTextUtil;
import com.star.lottery.o2o.core.popup.OptionAdapter;
import com.star.lottery.o2o.core.popup.OptionSelectListener;

class SelectionGridListener implements OptionSelectListener<String> {

	final TwoSelectionOptionsFragment fragment;

	SelectionGridListener(TwoSelectionOptionsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onPopupShow(int buttonId, View anchor, GridView gridView, OptionAdapter<String> adapter) {
		gridView.setNumColumns(6);
		gridView.setHorizontalSpacing(1);
		gridView.setVerticalSpacing(1);
		gridView.setBackgroundColor(Color.WHITE);

		adapter.setViewFactory(new SelectionTextViewFactory(this));
		// Items run from the line's minimum count up to the larger of its maximum count and option
		// count, formatted by DigitTextUtil; any other button id leaves the items unset here.
		if (buttonId == R.id.betting_digit_options_two_selection_first_selection) {
			adapter.setBackgroundColor(fragment.getActivity().getResources()
					.getColor(R.color.betting_digit_two_selection_first_selection_text));
			adapter.setItems(DigitTextUtil.formatTwoDigitRange(fragment.getFirstMinCount(),
					Math.max(fragment.getFirstMaxCount(), fragment.getFirstOptionCount())));
		} else if (buttonId == R.id.betting_digit_options_two_selection_second_selection) {
			adapter.setBackgroundColor(fragment.getActivity().getResources()
					.getColor(R.color.betting_digit_two_selection_second_selection_text));
			adapter.setItems(DigitTextUtil.formatTwoDigitRange(fragment.getSecondMinCount(),
					Math.max(fragment.getSecondMaxCount(), fragment.getSecondOptionCount())));
		}
	}

	@Override
	public void onItemSelected(int buttonId, TextView textView, String item, int position) {
		if (fragment.gridPopup != null) {
			fragment.gridPopup.dismiss();
		}

		// The item must be a decimal integer string; otherwise parseInt throws before any state
		// changes.
		int amount = Integer.parseInt(item);
		if (buttonId == R.id.betting_digit_options_two_selection_first_selection) {
			fragment.randomPick(amount, true);
			// The tag is written after randomPick, so it changes only if the pick succeeded;
			// RandomClickListener reads it back.
			fragment.firstRandomButton.setTag(R.id.betting_digit_options_random_amount, amount);
			fragment.firstRandomButton.setText(amount + "个");
		} else if (buttonId == R.id.betting_digit_options_two_selection_second_selection) {
			fragment.randomPick(amount, false);
			fragment.secondRandomButton.setTag(R.id.betting_digit_options_random_amount, amount);
			fragment.secondRandomButton.setText(amount + "个");
		}
	}
}
