/*
 * Click handler for the random-all button; it calls the fragment's loadOptions and uses nothing
 * from the clicked view.
 */
package com.star.lottery.o2o.betting.digit.confirm;

import android.view.View;

class RandomAllClickListener implements View.OnClickListener {

	final TwoSelectionOptionsFragment fragment;

	RandomAllClickListener(TwoSelectionOptionsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.loadOptions();
	}

}
