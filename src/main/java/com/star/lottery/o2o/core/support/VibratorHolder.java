/*
 * Caches the system Vibrator obtained from the app context and offers vibrate calls that do
 * nothing when no vibrator is available.
 */
package com.star.lottery.o2o.core.support;

import android.content.Context;
import android.os.Vibrator;
import android.util.Log;

import com.star.lottery.o2o.core.AppHolder;

public class VibratorHolder {

    private static Vibrator vibrator;

    public static Vibrator getVibrator() {
        try {
            if (vibrator == null) {
                Context context = AppHolder.getContext();

                // With no context yet, vibrator stays null and the lookup is tried again on the
                // next call.
                if (context != null) {
                    vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                }
            }

            return vibrator;
        } catch (Exception e) {
            // vibrator service unavailable
            return null;
        }
    }

    public static void vibrate(long mills) {
        Vibrator vibrator = getVibrator();

        if (vibrator != null) {
            try {
                // The duration is in milliseconds; a failure is logged as a warning rather than
                // thrown.
                vibrator.vibrate(mills);
            } catch (Exception e)
            {
                Log.w(VibratorHolder.class.getSimpleName(), e);
            }
        }
    }

    public static void vibrateShort() {
        // A fixed pulse of 35 milliseconds.
        vibrate(35);
    }
}
