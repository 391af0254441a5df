package com.zaltedex.smc.enums;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The outcome the page hands back when it closes (returnValue: {"transStatus":"SUCCESS","msg":...}).
 */
public enum TransStatus {
	SUCCESS, FAILED, PROCESSING;

	private static TransStatus of(String returnValue) {
		try {
			String status = new JSONObject(returnValue).optString("transStatus");
			for (TransStatus item : values()) {
				if (item.name().equals(status)) {
					return item;
				}
			}
		} catch (JSONException e) {
			// not a result of the page
		}
		return null;
	}

	public static boolean isSuccess(String returnValue) {
		return of(returnValue) == SUCCESS;
	}

	public static boolean isFailed(String returnValue) {
		return of(returnValue) == FAILED;
	}
}
