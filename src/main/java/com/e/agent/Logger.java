package com.e.agent;

import android.util.Log;

/**
 * The SDK's log: writes to the Android log only while enabled (DebugFlags.enableLog turns it on).
 */
public class Logger {
    public static boolean enabled = false;

    public static void debug(String tag, String message) {
        if (enabled) Log.d(tag, String.valueOf(message));
    }

    public static void debug(String tag, String message, Throwable error) {
        if (enabled) Log.d(tag, String.valueOf(message), error);
    }

    public static void info(String tag, String message) {
        if (enabled) Log.i(tag, String.valueOf(message));
    }

    public static void warn(String tag, String message) {
        if (enabled) Log.w(tag, String.valueOf(message));
    }

    public static void error(String tag, String message) {
        if (enabled) Log.e(tag, String.valueOf(message));
    }

    public static void error(String tag, String message, Throwable error) {
        if (enabled) Log.e(tag, String.valueOf(message), error);
    }
}
