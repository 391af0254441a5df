/*
 * Click handler for one option cell: each click dispatches a KeyValueEvent for that option through
 * the owning fragment.
 */
package com.star.lottery.o2o.core.widgets.dialogs;

import com.star.lottery.o2o.core.classes.KeyValueInfo;

import rx.functions.Action1;

@lombok.RequiredArgsConstructor
class OptionClickAction implements Action1<Void> {

	private final OptionsDialogFragment fragment;
	private final KeyValueInfo option;

	@Override
	public void call(Void aVoid) {
		fragment.dispatchDialogEvent(KeyValueEvent.create(option));
	}

}
