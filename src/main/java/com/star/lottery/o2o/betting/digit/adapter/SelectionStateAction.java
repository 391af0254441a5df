/*
 * Mirrors the selection content into one option view of the two-section layout. Each emitted
 * Content gives the OptionState at the view's index path, which is set on the view, starting with
 * the current content because the adapter subscribes with startWith.
 */
package com.star.lottery.o2o.betting.digit.adapter;

import com.star.lottery.o2o.betting.digit.models.Content;
import com.star.lottery.o2o.betting.digit.models.IndexPath;
import com.star.lottery.o2o.betting.digit.widgets.DigitOptionView;

import rx.functions.Action1;

class SelectionStateAction implements Action1<Content> {

	final SelectionAdapter adapter;
	final DigitOptionView view;
	final IndexPath path;

	SelectionStateAction(SelectionAdapter adapter, DigitOptionView view, IndexPath path) {
		this.adapter = adapter;
		this.view = view;
		this.path = path;
	}

	public void applyState(Content content) {
		this.view.setOptionState(content.getState(path));
	}

	@Override
	public void call(Content content) {
		applyState(content);
	}
}
