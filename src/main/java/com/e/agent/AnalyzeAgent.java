/*
 * Base for agents that build a JSON header: subclasses implement buildHeader, and the put helpers
 * add values to that JSON while logging JSON errors instead of throwing them.
 */
package com.e.agent;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AnalyzeAgent
{
    protected final String TAG = "SDOAnalyzeAgent";
    protected final int retryCount = 8;

    protected String channel;
    protected String extra = "";
    protected String version;
    protected String appId;
    protected String deviceId;

    public abstract JSONObject buildHeader(Context context);

    public void setChannel(String channel)
    {
        this.channel = channel;
    }

    /**
     * JSONObject.put rejects NaN and infinite doubles with a JSONException; that value is then
     * left out and only a warning is logged.
     */
    protected void putDouble(JSONObject json, String key, double value)
    {
        try
        {
            json.put(key, value);
            return;
        }
        catch (JSONException e)
        {
            Logger.warn("SDOAnalyzeAgent", e.getMessage());
        }
    }

    protected void putInt(JSONObject json, String key, int value)
    {
        try
        {
            json.put(key, value);
            return;
        }
        catch (JSONException e)
        {
            Logger.warn("SDOAnalyzeAgent", e.getMessage());
        }
    }

    /**
     * Null or empty strings are skipped, so the key is absent from the JSON rather than present
     * with an empty value.
     */
    protected void putString(JSONObject json, String key, String value)
    {
        if ((value == null) || (TextUtils.isEmpty(value)))
        {
            return;
        }
        try
        {
            json.put(key, value);
            return;
        }
        catch (JSONException e)
        {
            Logger.warn("SDOAnalyzeAgent", e.getMessage());
        }
    }

    /**
     * The prefs are private to the app, so other apps cannot read them.
     */
    protected SharedPreferences getHeaderPrefs(Context context)
    {
        // The prefs file name includes the package name so each host app gets its own file.
        return context.getSharedPreferences("SDO_agent_header_" + context.getPackageName(), Context.MODE_PRIVATE);
    }

    public void setVersion(String version)
    {
        this.version = version;
    }
}
