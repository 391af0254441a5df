package com.zaltedex.smc.bridge;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zaltedex.smc.JsBridge;
import com.zaltedex.smc.util.StageConfig;

import org.json.JSONObject;

/**
 * Hands each page the client's settings once it has loaded: the order to pay (from the
 * "smc_hybrid" preferences), the server and the debug flag, as window.smcClient; then the given
 * script, if any. Page loads go to the log.
 */
public class JsBridgeInjector {
	private final Context context;
	private final StageConfig stageConfig;
	private final JsBridge bridge;
	private final StringBuffer logBuffer;
	private final WebView webView;

	public JsBridgeInjector(Context context, StageConfig stageConfig, JsBridge bridge, StringBuffer logBuffer,
			WebView webView) {
		this.context = context;
		this.stageConfig = stageConfig;
		this.bridge = bridge;
		this.logBuffer = logBuffer;
		this.webView = webView;
	}

	public void inject(final String script) {
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				logBuffer.append("页面加载完成：").append(url).append('\n');
				String orderInfo = context.getSharedPreferences("smc_hybrid", Context.MODE_PRIVATE).getString("orderInfo", "");
				view.loadUrl("javascript:window.smcClient={orderInfo:" + JSONObject.quote(orderInfo)
						+ ",baseUrl:" + JSONObject.quote(bridge.getBaseUrl())
						+ ",debug:" + stageConfig.isDebug() + "};"
						+ (script == null ? "" : script));
			}
		});
	}
}
