/*
 * Keeps every link the user follows inside the fragment's WebView instead of handing it to another
 * app.
 */
package com.star.lottery.o2o.match.views.analysis;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class UrlOverrideWebViewClient extends WebViewClient {
    final ThirdPartyDataFragment fragment;

    UrlOverrideWebViewClient(ThirdPartyDataFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true after loading it here marks the URL as handled, and the page joins this
        // view's history for BackKeyListener.
        view.loadUrl(url);
        return true;
    }
}
