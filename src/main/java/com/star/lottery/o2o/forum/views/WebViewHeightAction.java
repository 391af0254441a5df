package com.star.lottery.o2o.forum.views;

import android.view.View;
import android.view.ViewGroup;

import rx.functions.Action1;

/* default */final class WebViewHeightAction implements Action1<Integer> {

	final TopicDetailsFragment fragment;
	final View view;

	/* default */WebViewHeightAction(TopicDetailsFragment fragment, View view) {
		this.fragment = fragment;
		this.view = view;
	}

	@SuppressWarnings("deprecation")
	@Override
	public void call(Integer height) {
		// Only grows the view, never below the minimum height
		height = height < TopicDetailsFragment.mediumSpacing ? TopicDetailsFragment.mediumSpacing : height;
		// contentHeight keeps the largest height so far; a smaller later report leaves the layout
		// unchanged.
		if (fragment.contentHeight == null || fragment.contentHeight < height) {
			fragment.contentHeight = height;
			ViewGroup.LayoutParams layoutParam = view.getLayoutParams();
			if (layoutParam == null) {
				// A view with no params yet gets full width and the new height.
				layoutParam = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, fragment.contentHeight);
			} else {
				layoutParam.height = fragment.contentHeight;
			}
			view.setLayoutParams(layoutParam);
		}

	}

}
