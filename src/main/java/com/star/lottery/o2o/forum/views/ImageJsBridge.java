/*
 * Exposed to page JavaScript: showImages parses the JSON into ShowImagesInfo and pushes it into
 * the fragment's showImagesSubject.
 */
package com.star.lottery.o2o.forum.views;

import android.webkit.JavascriptInterface;

import com.star.lottery.o2o.core.json.JsonUtil;

/* default */final class ImageJsBridge {

	final TopicDetailsFragment fragment;

	/* default */ImageJsBridge(TopicDetailsFragment fragment) {
		this.fragment = fragment;
	}

	@JavascriptInterface
	public void showImages(String json) {
		fragment.showImagesSubject.set(JsonUtil.fromJson(json, ShowImagesInfo.class));
	}

}
