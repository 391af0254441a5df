/*
 * Keeps a device id as one JSON string in private SharedPreferences. get rebuilds an object from
 * that string, or returns an empty one when nothing is stored, and setDeviceId saves right away.
 * The preferences are opened in a static field, so AppHolder's context must be ready before this
 * class is first used.
 */
package com.star.lottery.o2o.core.models;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.star.lottery.o2o.core.AppHolder;
import com.star.lottery.o2o.core.json.JsonUtil;

public class PersistData {
    private static final String PREFERENCE_KEY = "DATA";
    private static final String PREFERENCE_NAME = "PERSIST_DATA";
    private static final SharedPreferences _sharedPreferences = AppHolder.getContext().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    private String deviceId;

    public static PersistData get() {
        String savedString = getSavedString();
        // An empty or missing string gives a new object whose deviceId is null.
        return !TextUtils.isEmpty(savedString) ? JsonUtil.fromJson(savedString, PersistData.class) : new PersistData();
    }

    private static synchronized String getSavedString() {
        return _sharedPreferences.getString(PREFERENCE_KEY, null);
    }

    public synchronized void save() {
        // apply commits to memory at once but writes to disk asynchronously.
        _sharedPreferences.edit().putString(PREFERENCE_KEY, JsonUtil.toJson(this)).apply();
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        save();
    }
}
