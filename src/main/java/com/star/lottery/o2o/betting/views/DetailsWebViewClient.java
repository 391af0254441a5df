/*
 * Web view client that keeps link navigation inside the same WebView: each requested URL is loaded
 * into that view, and returning true stops the system from handling it.
 */
package com.star.lottery.o2o.betting.views;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class DetailsWebViewClient extends WebViewClient {
    final LotteryDetailsWebActivity activity;

    DetailsWebViewClient(LotteryDetailsWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
