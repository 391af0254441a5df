/*
 * Shows one web page in an in-app WebView, with an optional title. The static start methods put
 * the URL and the title into intent extras, and onCreate reads them back and loads the page. A
 * progress bar is shown from page start until the page finishes or fails, and a failure also shows
 * a message.
 */
package com.bratavik.android.im.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.bratavik.android.im.R;

public class IMWebViewActivity extends IMBaseActivity {

	private static final String KEY_URL = "key_url";
	private static final String KEY_TITLE = "key_title";
	ProgressBar progressBar;
	public static void start(Context context, String url) {
		start(context, url, null);
	}
	/**
	 * The title is put in the extras only when non-null, and onCreate sets the nav title only when
	 * it is non-empty.
	 */
	public static void start(Context context, String url, String title) {
		Intent intent = new Intent(context, IMWebViewActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString(KEY_URL, url);
		if (title != null) {
			bundle.putString(KEY_TITLE, title);
		}
		intent.putExtras(bundle);
		context.startActivity(intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.im_activity_web_view);
		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();
		String url = bundle.getString(KEY_URL);
		String title = bundle.getString(KEY_TITLE);
		initBack(R.id.nav_back);
		initTitle(title);
		progressBar = (ProgressBar) findViewById(R.id.web_progress);
		initContentWebView(url);
	}

	protected void initContentWebView(String url) {
		WebView webView = (WebView) findViewById(R.id.web_view);
		webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		// 启用javascript
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new WebViewClient() {
			// Loads each clicked link inside this WebView and returns true, so navigation never
			// leaves the app for an outside browser.
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				progressBar.setVisibility(View.VISIBLE);
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				progressBar.setVisibility(View.GONE);
			}

			// Only the overload that takes a WebResourceRequest is overridden, so errors are
			// reported on platform versions that call it.
			@Override
			public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
				super.onReceivedError(view, request, error);
				progressBar.setVisibility(View.GONE);
				showMessage(IMWebViewActivity.this, "加载失败");
			}
		});
		webView.loadUrl(url);
	}

	protected void initTitle(String title) {
		if (!TextUtils.isEmpty(title)) {
			resetTitle(R.id.nav_title, title);
		}
	}

}
