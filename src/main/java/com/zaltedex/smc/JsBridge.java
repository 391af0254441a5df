package com.zaltedex.smc;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Handler;
import android.os.Message;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.zaltedex.smc.sms.SmsObserver;
import com.zaltedex.smc.util.StageConfig;

import java.io.IOException;

public final class JsBridge {
	Context context;
	private Handler handler;
	private StageConfig stageConfig;

	public JsBridge(Handler handler, Context appContext, StageConfig config) {
		this.context = appContext;
		this.handler = handler;
		this.stageConfig = config;
	}

	@JavascriptInterface
	public final void close() {
		handler.sendEmptyMessage(-1);
	}

	@JavascriptInterface
	public final void close(String result) {
		Message msg = new Message();
		msg.what = -1;
		msg.obj = result;
		handler.sendMessage(msg);
	}

	@JavascriptInterface
	public final void dismissSplashDialog() {
		handler.sendEmptyMessage(200);
	}

	@JavascriptInterface
	public final String getBaseUrl() {
		return stageConfig.getServerUrl();
	}

	@JavascriptInterface
	public final String getEncryptedParams(String args) {
		return args;
	}
	
	private String listHtmlPages(){
		StringBuilder sb = new StringBuilder();
		AssetManager am = this.context.getAssets();
        try {
            for (String file : am.list("www/html")) {
                if (file.endsWith(".html")) {
                	sb.append(",").append(file.replace(".html", ""));
                }
            }
            if(sb.length() > 0){
            	sb.append(",");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
		return sb.toString();
	}

	@JavascriptInterface
	public final String loadHtmlFromLocal() {
		return listHtmlPages();
	}

	@JavascriptInterface
	public final void pushLog(String log) {
		Message msg = new Message();
		msg.what = 300;
		msg.obj = log;
		handler.sendMessage(msg);
	}

	private static boolean invokeJsEnabled = false;

	public static boolean isInvokeJs() {
		return invokeJsEnabled;
	}

	public static void resetInvokeJs() {
		invokeJsEnabled = false;
	}

	@JavascriptInterface
	public final void setInvokeJs(boolean invokeJs) {
		invokeJsEnabled = invokeJs;
	}

	@JavascriptInterface
	public final String setListenPhone(String receiver, String telphonenum, String smsRegex){
		return SmsObserver.listen(receiver, telphonenum, smsRegex);
	}

	@JavascriptInterface
	public final void showInAppBrowser(String url) {
		Message msg = new Message();
		msg.what = 100;
		msg.obj = url;
		handler.sendMessage(msg);
	}

	@JavascriptInterface
	public final void showToast(String message) {
		Toast.makeText(this.context, message, Toast.LENGTH_SHORT).show();
	}

	@JavascriptInterface
	public final boolean testMode() {
		return stageConfig.isDebug();
	}
}
