package com.zaltedex.smc.util;

import android.content.Context;

import com.zaltedex.smc.model.PayInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The hybrid client's state for one app: the order it pays (kept in the "smc_hybrid" preferences)
 * and whether it turned Wi-Fi on itself.
 */
public final class SmcHelper {
	private static SmcHelper instance;

	private final Context context;
	private boolean wifiEnabledByApp;

	private SmcHelper(Context context) {
		this.context = context.getApplicationContext();
	}

	public static synchronized SmcHelper getInstance(Context context) {
		if (instance == null) {
			instance = new SmcHelper(context);
		}
		return instance;
	}

	public void setWifiEnabledByApp(boolean wifiEnabledByApp) {
		this.wifiEnabledByApp = wifiEnabledByApp;
	}

	/** The order of the running payment: orderInfo is JSON with the merchant's id. */
	public PayInfo getPayInfo() {
		String orderInfo = context.getSharedPreferences("smc_hybrid", Context.MODE_PRIVATE).getString("orderInfo", "");
		try {
			return new PayInfo(new JSONObject(orderInfo).optString("merchantId", null));
		} catch (JSONException e) {
			return new PayInfo(null);
		}
	}
}
