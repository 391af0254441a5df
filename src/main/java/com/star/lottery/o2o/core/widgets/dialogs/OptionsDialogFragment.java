/*
 * Sliding popup dialog that lists key-value options in a grid and reports the one the user clicks.
 * onViewCreated relies on readArguments having already filled the options, the optional
 * preselected set and the column count from the argument bundle. It fills the grid row by row,
 * checks cells whose key matches a selected entry, and wires each cell's clicks into one
 * CompositeSubscription that onDestroyView unsubscribes. Final arrangement of the grid is left to
 * ColumnLayoutListener on the first layout pass.
 */
package com.star.lottery.o2o.core.widgets.dialogs;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.GridLayout;

import com.jakewharton.rxbinding.view.RxView;
import com.star.lottery.o2o.core.R;
import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.classes.KeyValueInfo;
import com.star.lottery.o2o.core.utils.ViewUtil;

import java.util.ArrayList;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public class OptionsDialogFragment extends SlidingPopupDialogFragment {

	/**
	 * selected stays null when the bundle has no SELECTED list; the emptiness check in
	 * onViewCreated covers that case.
	 */
	private ArrayWrapper<KeyValueInfo> options, selected;

	private int columnCount;

	private Subscription clickSubscription = Subscriptions.empty();

	@Override
	protected View createBodyView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.core_dialog_general_body_optional, container, false);
	}

	@Override
	protected void readArguments(Bundle arguments) {
		super.readArguments(arguments);
		final ArrayList<KeyValueInfo> list = arguments.getParcelableArrayList("OPTIONS");
		// OPTIONS is required: without it list is null and this line throws.
		final KeyValueInfo[] arr = list.toArray(new KeyValueInfo[list.size()]);
		this.options = ArrayWrapper.wrap(arr);

		final ArrayList<KeyValueInfo> selectedList = arguments.getParcelableArrayList("SELECTED");
		if (selectedList != null) {
			final KeyValueInfo[] selected = selectedList.toArray(new KeyValueInfo[selectedList.size()]);
			this.selected = ArrayWrapper.wrap(selected);
		}

		// A missing COLUMN_COUNT reads as 0.
		this.columnCount = arguments.getInt("COLUMN_COUNT");
	}

	@Override
	public void onDestroyView() {
		clickSubscription.unsubscribe();
		super.onDestroyView();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		final GridLayout container = (GridLayout) view.findViewById(R.id.core_dialog_optional_container);
		container.setColumnCount(columnCount);

		final CompositeSubscription newSubscription = new CompositeSubscription();
		// Kept in the field so onDestroyView can unsubscribe every cell's click stream together.
		clickSubscription = newSubscription;

		int column = 0, row = 0;
		for (int i = 0, size = options.size(); i < size; i++) {
			final KeyValueInfo info = options.get(i);
			final CheckedTextView item = (CheckedTextView) LayoutInflater.from(view.getContext()).inflate(
					R.layout.core_dialog_optional_item, container, false);
			item.setPadding(0, ViewUtil.dip2px(getActivity(), 10), 0, ViewUtil.dip2px(getActivity(), 10));
			item.setText(info.getValue().toString());
			if (!ArrayWrapper.isNullOrEmpty(selected) && selected.any(new SelectedOptionFilter(this, info))) {
				item.setChecked(true);
			}

			newSubscription.add(RxView.clicks(item).subscribe(new OptionClickAction(this, info)));

			// FILL gravity stretches each cell across its grid slot.
			GridLayout.LayoutParams lp = new GridLayout.LayoutParams(GridLayout.spec(row), GridLayout.spec(column));
			lp.setGravity(Gravity.FILL);
			container.addView(item, lp);
			// Example with 3 columns: cells go to (0,0), (0,1), (0,2), then wrap to (1,0).
			if (column == container.getColumnCount() - 1) {
				++row;
				column = 0;
			} else {
				++column;
			}
		}
		container.getViewTreeObserver().addOnGlobalLayoutListener(new ColumnLayoutListener(this, container));
	}

}
