/*
 * Sends self-check reports for login steps to a server, and only while Logger.enabled is set. init
 * stores the context and device id. Each report call keeps track of the current login name, starts
 * a new session when the op is init, builds a JSON body from the key and value arrays and passes
 * it to a ReportTask on a new thread. postReport form-encodes the session id, a request counter
 * and the body, then uploads them through HttpUploader. All this state is static and shared by
 * every caller.
 */
package com.e.agent;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.net.URLEncoder;

import org.json.JSONObject;

public class AutoTestSender
{

    /**
     * Operation names that report compares against the name and opName arguments.
     */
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
    /**
     * Holds the most recent non-empty name, so a report given a null or empty name is filed under
     * the previous one.
     */
    private static String lastName="";
    private static Context appContext;
    /**
     * Remains null if init was not run, no TelephonyManager exists or the lookup threw; urlEncode
     * then sends it as an empty value.
     */
    private static String imei;
    private static int reqCounter = 1;
    /**
     * Stays empty until a report with the init op arrives; postReport drops every report while it
     * is blank.
     */
    private static String contextId = "";
    /**
     * Reset to false on each init op and checked before the placeholder token is added to
     * autoLogin feedback.
     */
    private static boolean tokenSent = false;

    /**
     * Null or empty input becomes "", and any other value goes through the single-argument
     * URLEncoder.encode, which uses the platform default charset.
     */
    private static String urlEncode(String value)
    {
        if ((value == null) || ("".equals(value))) return "";

        return URLEncoder.encode(value);
    }

    /**
     * When logging is off this returns at once, so appContext stays null and postReport never
     * uploads. Enable logging before calling init.
     */
    public static void init(Context context)
    {
        if (!Logger.enabled) return;
        appContext = context;
        TelephonyManager telephonyManager;
        try
        {
            telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null)
            {
                // getDeviceId can throw without phone-state permission; the catch below logs the
                // error and leaves imei unchanged.
                imei = telephonyManager.getDeviceId();
            }
        }
        catch (Exception e)
        {
            Logger.error("AutoTestSender", "e", e);
        }
    }

    public static void report(String name, String opName, boolean needUI, String[] keys, Object[] values)
    {
        if (!Logger.enabled) return;

        if (!((name == null) || ("".equals(name))))
        {
            lastName = name;
        }

        String currentName = lastName;

        // An init op starts a fresh session: a new context id, request numbering back at 1 and no
        // token sent yet.
        if (initOp.equals(opName))
        {
            contextId = SessionIds.generate();
            reqCounter = 1;
            tokenSent = false;
        }

        try
        {
            JSONObject body = new JSONObject();

            // Pairs are copied only when both arrays exist and have equal length. For example,
            // keys {"resultCode"} with values {0} gives {"resultCode":0}, while a length mismatch
            // gives an empty body.
            if ((keys != null) && (values != null) && (keys.length == values.length))
            {
                int i = 0;
                while (i < keys.length)
                {
                    body.put(keys[i], values[i]);
                    i++;
                }

            }

            // optInt gives -1 when resultCode is missing, so only a success code of 0 leads to the
            // placeholder token text being added to feedback ops.
            if (body.optInt("resultCode", -1) == 0)
            {
                if ((autoLoginOp.equals(currentName)) && (loginFeedBackOp.equals(opName)) && (!tokenSent))
                {
                    body.put("token", "pwd autologin 没有token");
                }
                if (((pwdLoginOp.equals(currentName)) || (eCardLoginOp.equals(currentName)) || (eKeyLoginOp.equals(currentName))) && (loginFeedBackOp.equals(opName)))
                {
                    body.put("token", "pwdlogin 没有token");
                }
            }

            // The name is captured before the thread starts, so a later report that changes
            // lastName does not affect this one.
            new Thread(new ReportTask(currentName, opName, needUI, body)).start();
        }
        catch (Exception e)
        {
            Logger.error("AutoTestSender", "e", e);
        }
    }

    /**
     * Form-encodes one report and uploads it to the base host chosen from SdkConfig.activeHosts by
     * SdkConfig.baseIndex. Reports sent before any init op are only logged.
     */
    static void postReport(String name, String opName, boolean needUI, JSONObject body)
    {
        if ( StringUtils.isBlank(contextId)) {
            Logger.debug("AutoTestSender", name + " " + opName + " " + body.toString() + " 没有contextid");
        } else {
            String appid = AppInfo.getAppId();
            String sendTime = ""+System.currentTimeMillis();
            String needUIFlag = ""+(needUI?1:0);
            // Post-increment: the first report after init sends reqId 1. The counter is static and
            // shared across report threads, so it is advanced under the class lock.
            int reqId;
            synchronized (AutoTestSender.class)
            {
                reqId = reqCounter++;
            }
            String reqIdText = ""+reqId;
            String bodyText = body.toString();
            String url = SdkConfig.apiPath + "/selfchk/send.shtm";
            StringBuilder form = new StringBuilder();
            form.append("appId=").append(urlEncode(appid)).append("&");
            form.append("imei=").append(urlEncode(imei)).append("&");
            form.append("reqId=").append(urlEncode(reqIdText)).append("&");
            form.append("needUI=").append(urlEncode(needUIFlag)).append("&");
            form.append("clientVersion=").append(urlEncode("2.5.1")).append("&");
            form.append("endpointOS=").append(urlEncode("android")).append("&");
            form.append("sendTime=").append(urlEncode(sendTime)).append("&");
            form.append("contextId=").append(urlEncode(contextId)).append("&");
            form.append("name=").append(urlEncode(name)).append("&");
            form.append("opName=").append(urlEncode(opName)).append("&");
            form.append("body=").append(urlEncode(bodyText));

            Logger.debug("AutoTestSender", form.toString() + " " + body.toString());

            String base = SdkConfig.activeHosts[SdkConfig.baseIndex];
            // The upload needs the context stored by init; without it the form is built and logged
            // but not sent.
            if (appContext != null)
                HttpUploader.upload(appContext, base,url, form.toString(), ReportConfig.defaultConfig);


        }
    }
}
