/*
 * Reports the WebView's content height, in screen pixels, to the client's callback.
 */
package com.star.lottery.o2o.forum.views;

/* default */final class PageHeightReporter implements Runnable {

	final ContentWebViewClient owner;

	/* default */PageHeightReporter(ContentWebViewClient owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		// Content height times scale, for example 1000 × 1.5 = 1500.
		owner.callback.call((int) (owner.fragment.webView.getContentHeight() * owner.fragment.webView.getScale()));
	}

}
