/*
 * Keeps link navigation inside the topic WebView. After each page finishes loading, it schedules
 * PageHeightReporter to pass the scaled content height to the callback.
 */
package com.star.lottery.o2o.forum.views;

import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import rx.functions.Action1;

/* default */final class ContentWebViewClient extends WebViewClient {

	final TopicDetailsFragment fragment;
	final Action1<Integer> callback;

	/* default */ContentWebViewClient(TopicDetailsFragment fragment, Action1<Integer> callback) {
		this.fragment = fragment;
		this.callback = callback;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		// Waits for layout before measuring the content height
		new Handler().postDelayed(new PageHeightReporter(this), 300);
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Loading the URL here and returning true keeps the link in this WebView instead of
		// letting the system handle it.
		view.loadUrl(url);
		return true;
	}

}
