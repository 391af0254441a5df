package com.e.agent;

import android.os.SystemClock;

/**
 * When the user last acted, on the clock that does not jump with the wall clock.
 */
class ActionClock {
    static long lastAction = SystemClock.elapsedRealtime();

    static void reset() {
        lastAction = SystemClock.elapsedRealtime();
    }
}
