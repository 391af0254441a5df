/*
 * Creates the centred white text cells for the amount popup grid, using the fragment's activity
 * instead of the supplied context.
 */
package com.star.lottery.o2o.betting.digit.confirm;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.AbsListView;
import android.widget.TextView;

import com.star.lottery.o2o.core.popup.ViewFactory;
import com.star.lottery.o2o.core.utils.ViewUtil;

class SelectionTextViewFactory implements ViewFactory {

	final SelectionGridListener listener;

	SelectionTextViewFactory(SelectionGridListener listener) {
		this.listener = listener;
	}

	@Override
	public TextView createView(Context context) {
		TextView textView = new TextView(listener.fragment.getActivity());
		textView.setGravity(Gravity.CENTER);
		// setTextSize(float) uses scaled pixels, so this is 26sp; the padding, ViewUtil.dip2px of
		// 10, applies to top and bottom only.
		textView.setTextSize(26.0F);
		int padding = ViewUtil.dip2px(listener.fragment.getActivity(), 10.0F);
		textView.setPadding(0, padding, 0, padding);
		textView.setTextColor(Color.WHITE);
		// AbsListView.LayoutParams are used because the cells live inside a GridView, which
		// expects that params type.
		textView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
				AbsListView.LayoutParams.WRAP_CONTENT));
		return textView;
	}
}
