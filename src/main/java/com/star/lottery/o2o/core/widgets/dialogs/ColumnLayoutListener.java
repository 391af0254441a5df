/*
 * Grid layout callback: on the first global layout pass it hands the options grid to
 * GridAdjuster.arrange; later passes do nothing because the laidOut flag stays true.
 */
package com.star.lottery.o2o.core.widgets.dialogs;

import android.view.ViewTreeObserver;
import android.widget.GridLayout;

import com.star.lottery.o2o.core.json.GridAdjuster;

@lombok.RequiredArgsConstructor
class ColumnLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

	private final OptionsDialogFragment fragment;
	private final GridLayout container;
	private boolean laidOut = false;

	@Override
	public void onGlobalLayout() {
		// arrange the grid only on the first layout pass
		if (!laidOut) {
			laidOut = true;
			GridAdjuster.arrange(container);
		}
	}

}
