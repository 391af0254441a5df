/*
 * WebViewClient for WebFragment that keeps navigation inside the fragment's WebView and logs
 * finished pages.
 */
package com.star.lottery.o2o.core.views;

import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebFragmentViewClient extends WebViewClient {

    final WebFragment fragment;

    WebFragmentViewClient(WebFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        Log.d("WebFragment", "onPageFinished : " + url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // 不跳转到系统浏览器
        view.loadUrl(url);
        // Returning true tells the WebView the URL is handled, because the loadUrl call above has
        // already started it.
        return true;
    }

}
