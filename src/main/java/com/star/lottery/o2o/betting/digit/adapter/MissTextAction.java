/*
 * Writes the miss text of one option view each time a list of miss items arrives, looking the
 * entry up by the adapter's play type id and the view's index path. When nothing matches,
 * getMissText returns null and that null goes to setMissText.
 */
package com.star.lottery.o2o.betting.digit.adapter;

import com.star.lottery.o2o.betting.digit.models.IndexPath;
import com.star.lottery.o2o.betting.digit.models.MissItem;
import com.star.lottery.o2o.betting.digit.util.DigitTextUtil;
import com.star.lottery.o2o.betting.digit.widgets.DigitOptionView;
import com.star.lottery.o2o.core.classes.ArrayWrapper;

import rx.functions.Action1;

class MissTextAction implements Action1<ArrayWrapper<MissItem>> {

	final OptionAdapter adapter;
	final DigitOptionView view;
	final IndexPath path;

	MissTextAction(OptionAdapter adapter, DigitOptionView view, IndexPath path) {
		this.adapter = adapter;
		this.view = view;
		this.path = path;
	}

	public void applyMiss(ArrayWrapper<MissItem> missItems) {
		this.view.setMissText(DigitTextUtil.getMissText(missItems, this.adapter.playType.getId(), this.path));
	}

	@Override
	public void call(ArrayWrapper<MissItem> missItems) {
		applyMiss(missItems);
	}
}
