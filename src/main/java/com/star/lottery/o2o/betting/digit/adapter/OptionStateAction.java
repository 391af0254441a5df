/*
 * Sets one option view's state from each Content the selection emits, reading the state stored at
 * the view's index path. The first call carries the current content, because the adapter
 * subscribes with startWith.
 */
package com.star.lottery.o2o.betting.digit.adapter;

import com.star.lottery.o2o.betting.digit.models.Content;
import com.star.lottery.o2o.betting.digit.models.IndexPath;
import com.star.lottery.o2o.betting.digit.widgets.DigitOptionView;

import rx.functions.Action1;

class OptionStateAction implements Action1<Content> {

	final OptionAdapter adapter;
	final DigitOptionView view;
	final IndexPath path;

	OptionStateAction(OptionAdapter adapter, DigitOptionView view, IndexPath path) {
		this.adapter = adapter;
		this.view = view;
		this.path = path;
	}

	public void applyState(Content content) {
		this.view.setOptionState(content.getState(this.path));
	}

	@Override
	public void call(Content content) {
		applyState(content);
	}
}
