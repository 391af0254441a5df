/*
 * User preferences for betting aids, stored as one JSON string under KEY_DATA. get() builds a new
 * instance on each call, parsing the saved JSON when it is present and otherwise falling back to
 * field defaults (vibration off, shake-random on). Each setter calls save() only when the value
 * actually changes, so setting the same value twice writes once.
 */
package com.star.lottery.o2o.betting.models;

import android.text.TextUtils;

import com.star.lottery.o2o.core.json.JsonUtil;
import com.star.lottery.o2o.core.models.SettingsBase;

public class BettingAidSettings extends SettingsBase {
    /**
     * Both get() and getPreferenceKey use this key, so reads and writes share one location.
     */
    private static final String KEY_DATA = "KEY_BETTING_AID";

    private boolean bettingSelectVibration;
    private boolean shakeRandom = true;

    /**
     * Instances are not shared; changes made through one copy do not appear in a copy fetched
     * earlier.
     */
    public static BettingAidSettings get() {
        final BettingAidSettings bettingAidSettings;
        final String bettingAidSettingsJson = getSavedString(KEY_DATA);

        // A null or empty saved string yields a fresh default instance instead of parsing.
        if (!TextUtils.isEmpty(bettingAidSettingsJson)) {
            bettingAidSettings = JsonUtil.fromJson(bettingAidSettingsJson, BettingAidSettings.class);
        } else {
            bettingAidSettings = new BettingAidSettings();
        }

        return bettingAidSettings;
    }

    @Override
    protected String getPreferenceKey() {
        return KEY_DATA;
    }

    public boolean isBettingSelectVibration() {
        return bettingSelectVibration;
    }

    public boolean isShakeRandom() {
        return shakeRandom;
    }

    public void setBettingSelectVibration(boolean value) {
        // Skips save() when the value is unchanged.
        if (bettingSelectVibration != value) {
            this.bettingSelectVibration = value;
            save();
        }
    }

    public void setShakeRandom(boolean value) {
        // Same change-only save as setBettingSelectVibration.
        if (shakeRandom != value) {
            this.shakeRandom = value;

            save();
        }
    }
}
