/*
 * Handles a click on one option in a section with a maximum count of options. The click toggles
 * the option when it is already selected or when the section's optional plus required counts are
 * below the limit. Otherwise a message names the line and the limit.
 */
package com.star.lottery.o2o.betting.digit.adapter;

import com.star.lottery.o2o.betting.digit.models.IndexPath;
import com.star.lottery.o2o.betting.feedback.BettingVibrator;
import com.star.lottery.o2o.core.utils.AppUtil;

import rx.functions.Action1;

class LimitToggleAction implements Action1<Void> {

	final SelectionAdapter adapter;
	final IndexPath path;

	LimitToggleAction(SelectionAdapter adapter, IndexPath path) {
		this.adapter = adapter;
		this.path = path;
	}

	/**
	 * An option that is already selected can always be toggled off. For example, with a limit of
	 * 5, 3 optional and 2 required make 5, which is not below 5, so clicking an unselected option
	 * shows the message instead.
	 */
	public void onClick(Void v) {
		// A new option may only be added while the line is below its limit
		if (adapter.selection.isSelected(path)
				|| adapter.selection.getContent().getOptionalArray(adapter.sectionIndex).size()
						+ adapter.selection.getContent().getRequiredArray(adapter.sectionIndex)
								.size() < adapter.limit) {
			BettingVibrator.vibrateIfEnabled();
			adapter.selection.toggle(path);
		} else {
			AppUtil.showMessage(
					adapter.context,
					String.format("%s不能超过%d个",
							adapter.playType.getLineName(adapter.sectionIndex), adapter.limit));
		}
	}

	@Override
	public void call(Void v) {
		onClick(v);
	}
}
