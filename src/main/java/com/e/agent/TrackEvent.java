package com.e.agent;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * One timed step for the SDK's statistics: the stage it belongs to, an event code, when it began,
 * its result code and how long it took, with optional tries, per-try costs, a description and a
 * uuid.
 */
class TrackEvent {
    private int stage;
    private String eventCode;
    private final long startTime;
    private final int resultCode;
    private final long elapsed;
    private int count;
    private List costs;
    private String description;
    private String uuid;

    TrackEvent(Context context, int stage, String eventCode, long startTime, int resultCode, long elapsed) {
        this.stage = stage;
        this.eventCode = eventCode;
        this.startTime = startTime;
        this.resultCode = resultCode;
        this.elapsed = elapsed;
    }

    TrackEvent(Context context, int stage, String eventCode, long startTime, int resultCode, long elapsed,
            int count, String description) {
        this(context, stage, eventCode, startTime, resultCode, elapsed);
        this.count = count;
        this.description = description;
    }

    TrackEvent(Context context, int stage, String eventCode, long startTime, int resultCode, long elapsed,
            int count, List costs, String description) {
        this(context, stage, eventCode, startTime, resultCode, elapsed, count, description);
        this.costs = costs;
    }

    static TrackEvent create(Context context, int stage, String eventCode, long startTime, int resultCode,
            long elapsed, String uuid) {
        TrackEvent event = new TrackEvent(context, stage, eventCode, startTime, resultCode, elapsed);
        event.uuid = uuid;
        return event;
    }

    int getStage() {
        return stage;
    }

    void setStage(int stage) {
        this.stage = stage;
    }

    String getEventCode() {
        return eventCode;
    }

    void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }

    JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("stage", stage);
        json.put("event", eventCode);
        json.put("start", startTime);
        json.put("code", resultCode);
        json.put("elapsed", elapsed);
        json.put("count", count);
        if (costs != null) json.put("costs", new JSONArray(costs));
        if (description != null) json.put("desc", description);
        if (uuid != null) json.put("uuid", uuid);
        return json;
    }
}
