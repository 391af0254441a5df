package com.e.agent;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Collects statistics events and uploads them in one batch, off the caller's thread, with the
 * given header (or an empty one).
 */
class Scheduler {
    private static final List<TrackEvent> pending = new ArrayList<TrackEvent>();

    static synchronized void save(Context context, TrackEvent event) {
        pending.add(event);
    }

    static void flush(Context context, JSONObject header) {
        final List<TrackEvent> batch;
        synchronized (Scheduler.class) {
            if (pending.isEmpty()) {
                return;
            }
            batch = new ArrayList<TrackEvent>(pending);
            pending.clear();
        }
        final Context appContext = context.getApplicationContext();
        final String form;
        try {
            JSONArray events = new JSONArray();
            for (TrackEvent event : batch) {
                events.put(event.toJson());
            }
            JSONObject data = new JSONObject();
            data.put("header", header == null ? new JSONObject() : header);
            data.put("events", events);
            form = "data=" + URLEncoder.encode(data.toString(), "UTF-8");
        } catch (JSONException | java.io.UnsupportedEncodingException e) {
            Logger.error("Scheduler", "e", e);
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpUploader.upload(appContext, SdkConfig.activeHosts[SdkConfig.baseIndex],
                        SdkConfig.apiPath + "/stat/collect.shtm", form, ReportConfig.defaultConfig);
            }
        }).start();
    }
}
