/*
 * Runs GridAdjuster.arrange on a dialog's grid during the first global layout pass only.
 */
package com.star.lottery.o2o.betting.sports.widgets.matchtype;

import android.view.ViewTreeObserver;
import android.widget.GridLayout;

import com.star.lottery.o2o.core.json.GridAdjuster;

class GridLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final MatchTypeOptionalDialog owner;
	final GridLayout layout;
	boolean laidOut;
	
	GridLayoutListener(final MatchTypeOptionalDialog owner, GridLayout layout) {
		this.owner = owner;
		this.layout = layout;
		
		this.laidOut = false;
	}
	
	@Override
    public void onGlobalLayout() {
		// The listener stays registered, so this flag turns every later layout pass into a no-op.
		if (!this.laidOut) {
			this.laidOut = true;
			GridAdjuster.arrange(this.layout);
		}
	}
}
