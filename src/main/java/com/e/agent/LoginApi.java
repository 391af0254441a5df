package com.e.agent;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.URLEncoder;

/**
 * The sign-in service: each call posts a form under SdkConfig.apiPath and reads the answer
 * {"code": int, "message": text, "description": text}; no answer is -10801003.
 */
class LoginApi {
    /** The service's number that takes the login SMS. */
    static final String SMS_NUMBER = "10690000";

    static StatusResult queryLogin(Context context, String uuid, String mobile, String verifyCode, boolean auto) {
        return post(context, "/login/query.shtm", "uuid=" + encode(uuid) + "&mobile=" + encode(mobile)
                + "&verifyCode=" + encode(verifyCode) + "&auto=" + (auto ? 1 : 0));
    }

    /** The login SMS: environment and uuid, and with withApp the package it logs in to. */
    static String buildSmsContent(Context context, String uuid, boolean withApp) {
        return SdkConfig.envName + "#" + uuid + (withApp ? "#" + context.getPackageName() : "");
    }

    static int sendSms(Context context, String content) {
        return SmsSender.sendSms(context, SMS_NUMBER, content);
    }

    static StatusResult loginWithCode(Context context, String code, String operator, String clientId) {
        return post(context, "/login/code.shtm", "code=" + encode(code) + "&operator=" + encode(operator)
                + "&clientId=" + encode(clientId));
    }

    static StatusResult fetchSessionId(Context context) {
        return post(context, "/login/session.shtm", "uuid=" + encode(Prefs.getUuid(context)));
    }

    /** A confirmed login's ticket is kept as the code the next login signs in with. */
    static StatusResult confirmLogin(Context context, String session, String randomNum, boolean upload) {
        StatusResult result = post(context, "/login/confirm.shtm", "session=" + encode(session) + "&random=" + encode(randomNum)
                + "&upload=" + (upload ? 1 : 0));
        if (result.code == 0) {
            Prefs.saveLastLoginInfo(context, result.message, SimInfo.getOperator(context));
        }
        return result;
    }

    private static StatusResult post(Context context, String path, String form) {
        String answer = HttpUploader.upload(context, SdkConfig.activeHosts[SdkConfig.baseIndex], SdkConfig.apiPath + path,
                form, ReportConfig.defaultConfig);
        if (answer == null) {
            return new StatusResult(-10801003);
        }
        try {
            JSONObject json = new JSONObject(answer);
            return new StatusResult(json.getInt("code"), json.optString("message"), json.optString("description"));
        } catch (JSONException e) {
            Logger.warn("LoginApi", path + " " + e.getMessage());
            return new StatusResult(-10801002);
        }
    }

    private static String encode(String value) {
        try {
            return value == null ? "" : URLEncoder.encode(value, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
