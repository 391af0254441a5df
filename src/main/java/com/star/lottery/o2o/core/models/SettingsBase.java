/*
 * Base class for settings objects saved as JSON in one private preferences file. Each subclass
 * supplies its key, and save serialises the whole subclass object under that key.
 */
package com.star.lottery.o2o.core.models;

import android.content.Context;
import android.content.SharedPreferences;

import com.star.lottery.o2o.core.AppHolder;
import com.star.lottery.o2o.core.json.JsonUtil;

public abstract class SettingsBase {
    private static final String PREFERENCE_NAME = "SETTING";
    private static final SharedPreferences _sharedPreferences = AppHolder.getContext().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);

    protected abstract String getPreferenceKey();

    /**
     * Returns null when nothing has been saved under the key.
     */
    public static synchronized String getSavedString(String key) {
        return _sharedPreferences.getString(key, null);
    }

    public synchronized void save() {
        _sharedPreferences.edit().putString(getPreferenceKey(), JsonUtil.toJson(this)).apply();
    }
}
