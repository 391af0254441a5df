package com.zaltedex.smc.util;

import android.app.Activity;
import android.util.Base64;

import com.zaltedex.smc.model.PayDetails;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.Charset;
import java.util.Iterator;

/**
 * The page's "encryptParam": each value of the object, encoded for the pay server (Base64 of its
 * UTF-8 text; the library holds no key).
 */
public final class ParamEncryptor {
	private ParamEncryptor() {
	}

	public static JSONObject encrypt(JSONObject params, Activity activity, PayDetails details) throws JSONException {
		JSONObject result = new JSONObject();
		if (params == null) {
			return result;
		}
		for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
			String key = keys.next();
			byte[] value = params.getString(key).getBytes(Charset.forName("UTF-8"));
			result.put(key, Base64.encodeToString(value, Base64.NO_WRAP));
		}
		return result;
	}
}
