package com.star.lottery.o2o.betting;

import android.content.Context;
import android.os.Vibrator;

import com.star.lottery.o2o.betting.aid.AidSettingsHolder;
import com.star.lottery.o2o.betting.feedback.BettingVibrator;
import com.star.lottery.o2o.betting.models.BettingAidSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The betting aids (member's settings switch them): shake to pick is on and vibration off
 * until changed, a pick vibrates only with vibration on, and a change is kept for the next start.
 */
@RunWith(RobolectricTestRunner.class)
public class AidSettingsTest {

    @Test
    public void vibrationFollowsTheSettingAndIsKept() {
        BettingAidSettings settings = AidSettingsHolder.getInstance().getSettings();
        assertTrue(settings.isShakeRandom());
        Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);

        BettingVibrator.vibrateIfEnabled();
        assertFalse(shadowOf(vibrator).isVibrating());

        settings.setBettingSelectVibration(true);
        settings.setShakeRandom(false);
        BettingVibrator.vibrateIfEnabled();
        assertTrue(shadowOf(vibrator).isVibrating());

        BettingAidSettings saved = BettingAidSettings.get();
        assertTrue(saved.isBettingSelectVibration());
        assertFalse(saved.isShakeRandom());
    }
}
