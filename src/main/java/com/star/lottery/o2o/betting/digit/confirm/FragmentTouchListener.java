/*
 * Activity-level touch hook: when a finger lifts and the fragment's amount popup exists, it
 * dismisses the popup and stores dismiss's result in gridDismissed.
 */
package com.star.lottery.o2o.betting.digit.confirm;

import android.view.MotionEvent;

import com.star.lottery.o2o.core.views.MotionInterceptor;

class FragmentTouchListener implements MotionInterceptor {

	final TwoSelectionOptionsFragment fragment;

	FragmentTouchListener(TwoSelectionOptionsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onInterceptTouch(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP && fragment.gridPopup != null) {
			fragment.gridDismissed = fragment.gridPopup.dismiss();
		}
		// Returning false leaves the event unconsumed, so normal touch handling continues.
		return false;
	}
}
