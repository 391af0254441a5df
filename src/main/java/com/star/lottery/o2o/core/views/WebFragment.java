/*
 * Shows a web page whose URL comes from the arguments or the saved state. When the view is created
 * it copies LotteryRequest's cookies into the WebView cookie store for that URL, enables
 * JavaScript and attaches its view, chrome and long-click handlers. It then loads the page unless
 * a subclass defers loading through setWebOnStart. Other web pages build on it through
 * createArguments and createIntent.
 */
package com.star.lottery.o2o.core.views;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import com.star.lottery.o2o.core.R;
import com.star.lottery.o2o.core.requests.LotteryRequest;

import java.net.HttpCookie;
import java.util.List;

public class WebFragment extends BaseFragment {

    private static final String TAG = "WebFragment";
    private static final String KEY_WEB_URL = "WEB_URL";

    /**
     * Null until onCreate, and it stays null if neither bundle holds a URL; in that case the view
     * loads nothing.
     */
    private String _url;
    /**
     * Public so the client classes can reach it; null before onViewCreated, so load and refresh
     * need the view to exist.
     */
    public WebView webView;
    public ImageView progressView;

    public static WebFragment create(String url) {
        WebFragment fragment = new WebFragment();
        fragment.setArguments(createArguments(url));
        return fragment;
    }

    /**
     * Subclasses such as StoreJoiningFragment use this to put their URL under the same key.
     */
    public static Bundle createArguments(String url) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_WEB_URL, url);
        return bundle;
    }

    /**
     * Uses the same indicator defaults as BaseFragment's startFragment.
     */
    public static Intent createIntent(CharSequence title, String url) {
        return SingleFragmentActivity.buildIntent(
                title,
                false,
                true,
                false,
                WebFragment.class,
                createArguments(url));
    }

    protected String getUrl() {
        return _url;
    }

    public void load() {
        load(getUrl());
    }

    protected void load(String url) {
        webView.loadUrl(url);
        // Logs each URL loaded under the WebFragment tag.
        Log.d(TAG, "loadUrl : " + url);
    }

    @Override
    protected void onParseArguments(Bundle savedInstanceState, Bundle arguments) {
        super.onParseArguments(savedInstanceState, arguments);
        Bundle bundle = savedInstanceState != null ? savedInstanceState : arguments;
        // A null arguments bundle is allowed and leaves the URL null.
        if (bundle != null) {
            _url = bundle.getString(KEY_WEB_URL);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString(KEY_WEB_URL, _url);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.core_web, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        webView = (WebView) view.findViewById(R.id.core_web_view);
        progressView = (ImageView) view.findViewById(R.id.core_web_progress);

        // Cookies are written only when there is a URL, because setCookie is keyed on it.
        if (!TextUtils.isEmpty(getUrl())) {
            CookieSyncManager.createInstance(getActivity());
            CookieManager cookieManager = CookieManager.getInstance();
            List<HttpCookie> cookies = LotteryRequest.getCookies();
            if (cookies != null && !cookies.isEmpty()) {
                for (HttpCookie cookie : cookies) {
                    // For a cookie named sid with value 42 and domain d, the string is sid=42;
                    // domain=d.
                    String value = String.format("%s=%s; domain=%s", cookie.getName(), cookie.getValue(), cookie.getDomain());
                    cookieManager.setCookie(getUrl(), value);
                }
            }

            // Sync writes the new cookies to storage before the page loads.
            CookieSyncManager.getInstance().sync();
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebFragmentViewClient(this));
        webView.setWebChromeClient(new WebFragmentChromeClient(this));
        webView.setOnLongClickListener(new WebLongClickListener(this));

        // Subclasses that return false from setWebOnStart must call load themselves once ready.
        if (setWebOnStart()) {
            if (!TextUtils.isEmpty(getUrl())) {
                load();
            }
        }
    }

    protected boolean setWebOnStart() {
        return true;
    }

    public void refresh() {
        // Reloads the WebView's current page, which may differ from the argument URL after
        // navigation inside the view.
        webView.reload();
    }
}
