/*
 * Match test for preselected options: true when a selected entry's key equals this cell's option
 * key, compared with equals.
 */
package com.star.lottery.o2o.core.widgets.dialogs;

import com.star.lottery.o2o.core.classes.KeyValueInfo;

import rx.functions.Func1;

@lombok.RequiredArgsConstructor
class SelectedOptionFilter implements Func1<KeyValueInfo, Boolean> {

	private final OptionsDialogFragment fragment;
	private final KeyValueInfo option;

	@Override
	public Boolean call(KeyValueInfo o) {
		return o.getKey().equals(option.getKey());
	}

}
