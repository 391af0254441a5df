package com.e.agent;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base for analytics agents: subclasses build a JSON header per context; shared put helpers
 * swallow JSONException and log it, so a failed put leaves the object unchanged.
 */
public abstract class AnalyzeAgent
{
    protected final String TAG = "SDOAnalyzeAgent";
    protected final int retryCount = 8;

    protected String channel;
    protected String extra = "";
    protected String version;
    protected String appId;
    protected String deviceId;

    public abstract JSONObject buildHeader(Context param);

    public void setChannel(String paramString)
    {
        this.channel = paramString;
    }

    /**
     * A non-finite value (NaN or infinity) makes JSONObject.put throw; it is logged and the key is
     * skipped.
     */
    protected void putDouble(JSONObject paramJSONObject, String paramString, double paramDouble)
    {
        try
        {
            paramJSONObject.put(paramString, paramDouble);
            return;
        }
        catch (JSONException localJSONException)
        {
            Logger.warn("SDOAnalyzeAgent", localJSONException.getMessage());
        }
    }

    protected void putInt(JSONObject paramJSONObject, String paramString, int paramInt)
    {
        try
        {
            paramJSONObject.put(paramString, paramInt);
            return;
        }
        catch (JSONException localJSONException)
        {
            Logger.warn("SDOAnalyzeAgent", localJSONException.getMessage());
        }
    }

    protected void putString(JSONObject paramJSONObject, String paramString1, String paramString2)
    {
        // Null or empty values are never written, so the key is absent instead of holding "".
        if ((paramString2 == null) || (TextUtils.isEmpty(paramString2)))
        {
            return;
        }
        try
        {
            paramJSONObject.put(paramString1, paramString2);
            return;
        }
        catch (JSONException localJSONException)
        {
            Logger.warn("SDOAnalyzeAgent", localJSONException.getMessage());
        }
    }

    protected SharedPreferences getHeaderPrefs(Context context)
    {
        // The prefs file name includes the package name so each host app gets its own file; mode 0
        // is MODE_PRIVATE.
        return context.getSharedPreferences("SDO_agent_header_" + context.getPackageName(), 0);
    }

    public void setVersion(String paramString)
    {
        this.version = paramString;
    }
}
