/*
 * Opens ImageDisplayActivity with the image list and selected index from a ShowImagesInfo, such as
 * the one ImageJsBridge builds from page JSON.
 */
package com.star.lottery.o2o.forum.views;

import rx.functions.Action1;

/* default */final class ShowImagesAction implements Action1<ShowImagesInfo> {

	final TopicDetailsFragment fragment;

	/* default */ShowImagesAction(TopicDetailsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void call(ShowImagesInfo showImagesInfo) {
		fragment.startActivity(ImageDisplayActivity.newIntent(showImagesInfo.getImages(), showImagesInfo.getSelectedIndex()));
	}

}
