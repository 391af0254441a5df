/*
 * A TextView whose constructors each convert 13dp and 16dp to pixels and store them as its
 * horizontal and vertical padding values.
 */
package com.star.lottery.o2o.match.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.star.lottery.o2o.core.utils.ViewUtil;

public class ScoreTextView extends TextView {

	public ScoreTextView(Context context) {
		super(context);
		initPadding(context);
	}

	public ScoreTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initPadding(context);
	}

	public ScoreTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initPadding(context);
	}

	private void initPadding(Context context) {
		this.horizontalPadding = ViewUtil.dip2px(context, 13);
		this.verticalPadding = ViewUtil.dip2px(context, 16);
	}
	
	/**
	 * Pixel values, set once during construction by initPadding.
	 */
	private int horizontalPadding;
	
	private int verticalPadding;
}
