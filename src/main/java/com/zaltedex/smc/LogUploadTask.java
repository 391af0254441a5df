package com.zaltedex.smc;

import com.zaltedex.smc.http.HttpClient;
import com.zaltedex.smc.model.PayInfo;
import com.zaltedex.smc.util.DebugLogger;
import com.zaltedex.smc.util.ErrorLogger;

import org.json.JSONObject;

final class LogUploadTask implements Runnable {
	final HybridClientActivity activity;
	private final String logText;

	LogUploadTask(HybridClientActivity activity, String logText) {
		this.activity = activity;
		this.logText = logText;
	}

	@Override
	public final void run() {
		DebugLogger.clear();
		DebugLogger.append(this.logText);
		String logContent = DebugLogger.getLog();
		DebugLogger.clear();
		PayInfo payInfo = this.activity.smcHelper.getPayInfo();
		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("log", logContent);
			jsonObj.put("ticket", payInfo.getMerchantId());
			JSONObject resultObj = (JSONObject) HttpClient.getInstance()
					.post(this.activity.smcServerUrl + "log.htm",
							jsonObj.toString());
			ErrorLogger.info(
					"HybridClientActivity",
					"向服务器发送日志结果："
							+ (resultObj.getBoolean("success") ? "成功"
									: "失败"));
		} catch (Exception e) {
			ErrorLogger.error("HybridClientActivity", e);
		}
	}
}
