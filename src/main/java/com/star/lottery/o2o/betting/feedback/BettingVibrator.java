/*
 * Gives a short vibration for a betting selection only when aid settings exist and have selection
 * vibration turned on.
 */
package com.star.lottery.o2o.betting.feedback;

import com.star.lottery.o2o.betting.aid.AidSettingsHolder;
import com.star.lottery.o2o.betting.models.BettingAidSettings;
import com.star.lottery.o2o.core.support.VibratorHolder;

public class BettingVibrator {

    public static void vibrateIfEnabled() {
        BettingAidSettings settings = AidSettingsHolder.getInstance().getSettings();
        // Missing settings count as vibration off.
        if (settings == null || !settings.isBettingSelectVibration()) {
            return;
        }
        VibratorHolder.vibrateShort();
    }

}
