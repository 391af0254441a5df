/*
 * Click handler for one line's random button: it calls DigitTextUtil.pause, reads the amount tag
 * from that line's amount button, and random-picks that many numbers on that line.
 */
package com.star.lottery.o2o.betting.digit.confirm;

import android.view.View;

import com.star.lottery.o2o.betting.digit.R;
import com.star.lottery.o2o.betting.digit.util.DigitTextUtil;

class RandomClickListener implements View.OnClickListener {

	final TwoSelectionOptionsFragment fragment;
	final boolean first;

	RandomClickListener(TwoSelectionOptionsFragment fragment, boolean first) {
		this.fragment = fragment;
		this.first = first;
	}

	@Override
	public void onClick(View v) {
		DigitTextUtil.pause();
		// The tag holds an Integer set by setupSelectionView and onItemSelected; a missing tag
		// would fail when unboxed.
		int amount = first ? (Integer) fragment.firstRandomButton.getTag(R.id.betting_digit_options_random_amount)
				: (Integer) fragment.secondRandomButton.getTag(R.id.betting_digit_options_random_amount);
		fragment.randomPick(amount, first);
	}

}
