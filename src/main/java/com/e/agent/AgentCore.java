package com.e.agent;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The analytics agent behind AgentFacade: one per process. It times each page from its start to
 * its end and uploads the page event with the app's header.
 */
public class AgentCore extends AnalyzeAgent {
    /** The statistics stage of page events. */
    static final int PAGE_STAGE = 50;

    private static AgentCore instance;

    private final Context context;
    private final Map<String, Long> pageStarts = new HashMap<String, Long>();

    private AgentCore(Context context) {
        this.context = context;
    }

    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new AgentCore(context.getApplicationContext());
        }
    }

    public static synchronized void init(Context context, String appId, String channel) {
        init(context);
        instance.appId = appId;
        instance.setChannel(channel);
        AppInfo.appId = appId;
    }

    public static AgentCore getInstance() {
        return instance;
    }

    public synchronized void onPageStart(String page) {
        pageStarts.put(page, System.currentTimeMillis());
    }

    /** A page that never started is not timed. */
    public void onPageEnd(String page) {
        Long start;
        synchronized (this) {
            start = pageStarts.remove(page);
        }
        if (start == null) {
            return;
        }
        Scheduler.save(context, new TrackEvent(context, PAGE_STAGE, page, start, 0, System.currentTimeMillis() - start));
        Scheduler.flush(context, buildHeader(context));
    }

    @Override
    public JSONObject buildHeader(Context context) {
        if (deviceId == null) {
            SharedPreferences prefs = getHeaderPrefs(context);
            deviceId = prefs.getString("deviceId", null);
            if (deviceId == null) {
                deviceId = SessionIds.generate();
                prefs.edit().putString("deviceId", deviceId).commit();
            }
        }
        if (version == null) {
            try {
                setVersion(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
            } catch (PackageManager.NameNotFoundException e) {
                Logger.warn(TAG, e.getMessage());
            }
        }
        JSONObject header = new JSONObject();
        putString(header, "appId", appId);
        putString(header, "channel", channel);
        putString(header, "version", version);
        putString(header, "deviceId", deviceId);
        putString(header, "os", "android");
        putInt(header, "osVersion", Build.VERSION.SDK_INT);
        putString(header, "model", Build.MODEL);
        putString(header, "package", context.getPackageName());
        return header;
    }
}
