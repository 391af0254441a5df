package com.zaltedex.smc;

import android.os.Handler;
import android.os.Message;

import org.json.JSONObject;

/**
 * Gives the page the verification code that SmsObserver read: calls the page's receiver function
 * with it.
 */
final class SmsCallback extends Handler {
	final HybridClientActivity activity;

	SmsCallback(HybridClientActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		String[] receiverAndCode = (String[]) msg.obj;
		activity.sendJavascript(receiverAndCode[0] + "(" + JSONObject.quote(receiverAndCode[1]) + ")");
	}
}
