package com.e.agent;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.net.URLEncoder;

import org.json.JSONObject;

/**
 * Sends self-check reports only while Logger.enabled; all state is static and shared.
 */
public class AutoTestSender
{

    public static String autoLoginOp="autoLogin";
    public static String mobileAutoLoginOp="mobileAutoLogin";
    public static String mobileLoginOp="mobileLogin";
    public static String getMobileSessionIdOp = "getMobileSessionId";
    public static String expLoginOp="expLogin";
    public static String customMobileLoginOp="customMobileLogin";
    public static String validateCodeLoginOp="validateCodeLogin";
    public static String pwdLoginOp="pwdLogin";
    public static String  eCardLoginOp="eCardLogin";
    public static String eKeyLoginOp="eKeyLogin";
    public static String ptVerifyCodeLoginOp="ptVerifyCodeLogin";
    public static String fastLoginOp="fastLogin";
    public static String unusedOp=null;
    public static String initOp="init";
    public static String callbackOp="callback";
    public static String loginFeedBackOp="loginFeedBack";
    public static String codeOp="code";
    public static String loginOkOp="loginOk";
    public static String resultCodeOp="resultCode";
    public static String tokenOp="token";
    private static String lastAppId="";
    private static Context appContext;
    private static String imei;
    private static int reqCounter = 1;
    private static String contextId = "";
    private static boolean tokenSent = false;

    private static String urlEncode(String paramString)
    {
        // Null and empty both encode to "", so absent fields are sent as empty parameters.
        if ((paramString == null) || ("".equals(paramString))) return "";

        return URLEncoder.encode(paramString);
    }

    public static void init(Context paramContext)
    {
        // With logging off, nothing is stored and appContext stays null, which later disables
        // uploads.
        if (!Logger.enabled) return;
        appContext = paramContext;
        TelephonyManager localTelephonyManager;
        try
        {
            localTelephonyManager = (TelephonyManager)paramContext.getSystemService("phone");
            if (localTelephonyManager != null)
            {
                // getDeviceId can throw without the phone permission; the catch keeps init from
                // failing.
                imei = localTelephonyManager.getDeviceId();
            }
        }
        catch (Exception localException)
        {
            Logger.error("AutoTestSender", "e", localException);
        }
    }

    public static void report(String paramString1, String paramString2, boolean paramBoolean, String[] paramArrayOfString, Object[] paramArrayOfObject)
    {
        if (!Logger.enabled) return;

        // A blank first argument reuses the last non-blank one, so later calls may omit it.
        if (!((paramString1 == null) || ("".equals(paramString1))))
        {
            lastAppId = paramString1;
        }

        String appid = lastAppId;

        // An "init" operation starts a new context: fresh contextId, request numbering back to 1,
        // token flag cleared.
        if (initOp.equals(paramString2))
        {
            contextId = SessionIds.generate();
            reqCounter = 1;
            tokenSent = false;
        }

        try
        {
            JSONObject localJSONObject = new JSONObject();

            // Key/value pairs are copied only when both arrays exist and have equal length;
            // otherwise the body is an empty object.
            if ((paramArrayOfString != null) && (paramArrayOfObject != null) && (paramArrayOfString.length == paramArrayOfObject.length))
            {
                int i = 0;
                while (i < paramArrayOfString.length)
                {
                    localJSONObject.put(paramArrayOfString[i], paramArrayOfObject[i]);
                    i++;
                }

            }

            // Adds placeholder token text only for successful results (resultCode 0) on login
            // feedback.
            if (localJSONObject.optInt("resultCode", -1) == 0)
            {
                if ((autoLoginOp.equals(appid)) && (loginFeedBackOp.equals(paramString2)) && (!tokenSent))
                {
                    localJSONObject.put("token", "pwd autologin 没有token");
                }
                if (((pwdLoginOp.equals(appid)) || (eCardLoginOp.equals(appid)) || (eKeyLoginOp.equals(appid))) && (loginFeedBackOp.equals(paramString2)))
                {
                    localJSONObject.put("token", "pwdlogin 没有token");
                }
            }

            // Posting runs on a new thread so the caller never waits on the network.
            new Thread(new ReportTask(appid, paramString2, paramBoolean, localJSONObject)).start();
        }
        catch (Exception localException)
        {
            Logger.error("AutoTestSender", "e", localException);
        }
    }

    static void postReport(String paramString1, String paramString2, boolean paramBoolean, JSONObject paramJSONObject)
    {
        // Without a contextId (no "init" report yet) the report is only logged, not sent, and
        // reqCounter is not advanced.
        if ( StringUtils.isBlank(contextId)) {
            Logger.debug("AutoTestSender", paramString1 + " " + paramString2 + " " + paramJSONObject.toString() + " 没有contextid");
        } else {
            String appid = AppInfo2.getAppId();
            String str = ""+System.currentTimeMillis();
            String str2 = ""+(paramBoolean?1:0);
            // Post-increment: the first report after init sends reqId 1. The counter is static and
            // shared across report threads, so it is advanced under the class lock.
            int k;
            synchronized (AutoTestSender.class)
            {
                k = reqCounter++;
            }
            String str3 = ""+k;
            String str4 = paramJSONObject.toString();
            String url = SdkConfig.apiPath + "/selfchk/send.shtm";
            StringBuilder localStringBuilder1 = new StringBuilder();
            localStringBuilder1.append("appId=").append(urlEncode(appid)).append("&");
            localStringBuilder1.append("imei=").append(urlEncode(imei)).append("&");
            localStringBuilder1.append("reqId=").append(urlEncode(str3)).append("&");
            localStringBuilder1.append("needUI=").append(urlEncode(str2)).append("&");
            localStringBuilder1.append("clientVersion=").append(urlEncode("2.5.1")).append("&");
            localStringBuilder1.append("endpointOS=").append(urlEncode("android")).append("&");
            localStringBuilder1.append("sendTime=").append(urlEncode(str)).append("&");
            localStringBuilder1.append("contextId=").append(urlEncode(contextId)).append("&");
            localStringBuilder1.append("name=").append(urlEncode(paramString1)).append("&");
            localStringBuilder1.append("opName=").append(urlEncode(paramString2)).append("&");
            // Body is the JSON text URL-encoded as the last form parameter, so it needs no
            // trailing "&".
            localStringBuilder1.append("body=").append(urlEncode(str4));

            Logger.debug("AutoTestSender", localStringBuilder1.toString() + " " + paramJSONObject.toString());

            String base = SdkConfig.activeHosts[SdkConfig.baseIndex];
            // Uploads only after init stored a context.
            if (appContext != null)
                HttpUploader.upload(appContext, base,url, localStringBuilder1.toString(), ReportConfig.defaultConfig);


        }
    }
}
