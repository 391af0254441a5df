/*
 * Toggles one option in the selection on each click of its view, with no limit check, after
 * calling BettingVibrator.vibrateIfEnabled. The adapter is used only to reach its selection.
 */
package com.star.lottery.o2o.betting.digit.adapter;

import com.star.lottery.o2o.betting.digit.models.IndexPath;
import com.star.lottery.o2o.betting.feedback.BettingVibrator;

import rx.functions.Action1;

class ToggleAction implements Action1<Void> {

	final OptionAdapter adapter;
	final IndexPath path;

	ToggleAction(OptionAdapter adapter, IndexPath path) {
		this.adapter = adapter;
		this.path = path;
	}

	public void onClick(Void v) {
		BettingVibrator.vibrateIfEnabled();
		this.adapter.selection.toggle(this.path);
	}

	@Override
	public void call(Void v) {
		onClick(v);
	}
}
