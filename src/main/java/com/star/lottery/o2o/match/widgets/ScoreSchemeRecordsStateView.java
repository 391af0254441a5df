/*
 * A state view that switches between a loading view and a content view. Each time the base class
 * updates, the READY state shows the content and hides the loading view, and any other state does
 * the opposite. It inflates no layout of its own. After the base attributes are read, it attaches
 * a retry click listener.
 */
package com.star.lottery.o2o.match.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.star.lottery.o2o.core.defines.State;
import com.star.lottery.o2o.core.widgets.stateviews.SimpleStateView;

import rx.functions.Action1;

/**
 * 方案记录的状态视图。
 * 
 */
public class ScoreSchemeRecordsStateView extends SimpleStateView {

	public ScoreSchemeRecordsStateView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		readAttributes(context, attrs);
	}

	public ScoreSchemeRecordsStateView(Context context, AttributeSet attrs) {
		super(context, attrs);

		readAttributes(context, attrs);
	}

	public ScoreSchemeRecordsStateView(Context context) {
		super(context);

		readAttributes(context, null);
	}

	private View contentView;

	private View loadingView;

	private Button retryButton;

	Action1<View> reloadAction;

	@Override
	protected void updateView() {
		super.updateView();

		if (getState().equals(State.READY)) {
			this.loadingView.setVisibility(View.GONE);
			this.contentView.setVisibility(View.VISIBLE);
		} else {
			this.loadingView.setVisibility(View.VISIBLE);
			this.contentView.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Makes sure the retry listener is set at most once per instance, even if readAttributes runs
	 * again.
	 */
	boolean listenerAttached = false;

	@Override
	protected void readAttributes(Context context, AttributeSet attrs) {
		super.readAttributes(context, attrs);

		if (!this.listenerAttached) {
			this.listenerAttached = true;
			this.retryButton.setOnClickListener(new RecordsStateClickListener(this));
		}
	}

	@Override
	protected void inflateLayout(Context context) {
	}
}
