package com.zaltedex.smc;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;

import com.zaltedex.smc.bridge.JsBridgeInjector;
import com.zaltedex.smc.sms.SmsObserver;
import com.zaltedex.smc.util.ErrorLogger;
import com.zaltedex.smc.util.SmcHelper;
import com.zaltedex.smc.util.StageConfig;

import org.apache.cordova.Config;
import org.apache.cordova.CordovaActivity;

@SuppressLint("HandlerLeak") public class HybridClientActivity extends CordovaActivity {
	private SharedPreferences prefs;
	private String orderInfo;

	private boolean wifiEnabledByApp = false;
	private boolean finished = false;// 标记APP是否退出
	String smcServerUrl = "";
	private static StageConfig stageConfig;
	StringBuffer logBuffer = new StringBuffer();
	Message resultMessage = null;
	
	SmcHelper smcHelper;

	//判断网络是否可用
	public boolean isNetworkAvailable() {
		ConnectivityManager cm = (ConnectivityManager) this
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo ni = cm.getActiveNetworkInfo();
		return ni != null && ni.isConnected();
	}
	//退出应用
	@Override
	public void endActivity() {
		super.endActivity();
		finish();
	}
	//退出应用
	@Override
	public void finish() {
		if (finished)
			return;
		if (resultMessage != null) {
			Editor editor = this.prefs.edit();
			editor.putString("orderInfo", "");
			editor.commit();
		} else {
			resultMessage = new Message();
			resultMessage.obj = "{\"msg\":\"异常退出\"}";
		}
		
		ErrorLogger.info("test", "退出应用" + (String) resultMessage.obj);
		logBuffer.append("退出应用" + (String) resultMessage.obj);
		new Thread(new LogUploadTask(this, this.logBuffer.toString())).start();
		
		try {
			if (smsObserver != null) {
				getContentResolver().unregisterContentObserver(smsObserver);
			}
		} catch (Exception e) {
			if (!e.getMessage().contains("Receiver not registered")) {
				ErrorLogger.error("HybridClientActivity", e);
			}
		}
		Intent intent = new Intent();
		intent.putExtra("returnValue", (String) resultMessage.obj);
		setResult(1002, intent);
		resultMessage = null;
		finished = true;
		super.finish();
	}
	
	/**
	 * 短信监听相关
	 */
	private SmsObserver smsObserver;

	final Handler handler = new ActivityHandler(this);

	
	/**
	 * 初始化
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WifiManager wifiManager = (WifiManager)getSystemService(WIFI_SERVICE);
		if (!wifiManager.isWifiEnabled() && wifiManager.getConnectionInfo().getMacAddress() == null) //MAC address is unknown
		{
			wifiManager.setWifiEnabled(true);
			this.wifiEnabledByApp = true;
		}
		smcHelper = SmcHelper.getInstance(this);
		
		String stage = getIntent().getStringExtra("stage");
		boolean isDebug = getIntent().getBooleanExtra("isDebug", false);
		stageConfig = StageConfig.create(stage, isDebug);
		smcServerUrl = stageConfig.getServerUrl();
		
		SmcHelper.getInstance(this).setWifiEnabledByApp(wifiEnabledByApp);
		ErrorLogger.setDebugMode(stageConfig.isDebug());
		ErrorLogger.info(
				"HybridClientActivity",
				"input parameter stage=" + stage + ",isDebug=" + isDebug
						+ ";\n inital smcServerUrl=" + smcServerUrl
						+ ", isDebug=" + stageConfig.isDebug());
		prefs = this.getSharedPreferences("smc_hybrid", Context.MODE_PRIVATE); // 保密级别为私有
		
		Intent intent = this.getIntent();
		if (intent != null) {
			Bundle bundle = intent.getExtras();
			if (bundle != null) {
				orderInfo = bundle.getString("orderInfo");
				Editor editor = prefs.edit();
				editor.putString("orderInfo", orderInfo);
				editor.commit();
			}
		}

		super.init();

		JsBridge bridge = new JsBridge(handler, this, stageConfig);
		appView.addJavascriptInterface(bridge, "clientApp");
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		stageConfig.setMode(0);
		JsBridgeInjector javaScriptInjector = new JsBridgeInjector(this, stageConfig, bridge, logBuffer,
				appView);
		javaScriptInjector.inject(null);
		smsObserver = new SmsObserver(this, new SmsCallback(this));
		getContentResolver().registerContentObserver(Uri.parse("content://sms"), true, smsObserver);
		
		if(isNetworkAvailable()){
			super.loadUrl(Config.getStartUrl());
		}
	}
	/**
	 * 网络不可用时提示
	 */
	@Override
	protected void onResume() {
		if (this.isNetworkAvailable() == false) {
			new AlertDialog.Builder(this)
					.setTitle(getString(SmcResources.titleText))
					.setMessage(SmcResources.messageText).setCancelable(false)
					.setPositiveButton(SmcResources.positiveButton,
							new PositiveClickListener(this))
					.setNegativeButton(SmcResources.negativeButton,
							new NegativeClickListener(this)).create().show();
		}
		super.onResume();
	}
	
	  /**
	   * Shows the splash screen on the UI thread.
	   */
	  @Override
	  protected void showSplashScreen(final int time) {
		  runOnUiThread(new SplashRunnable(this));
	  }
}
