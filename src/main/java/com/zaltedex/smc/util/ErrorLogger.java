package com.zaltedex.smc.util;

import android.util.Log;

/**
 * The hybrid client's log: info only in debug mode, errors always.
 */
public final class ErrorLogger {
	private static boolean debugMode;

	private ErrorLogger() {
	}

	public static void setDebugMode(boolean debug) {
		debugMode = debug;
	}

	public static void info(String tag, String message) {
		if (debugMode) {
			Log.i(tag, message);
		}
	}

	public static void error(String tag, Throwable e) {
		Log.e(tag, String.valueOf(e.getMessage()), e);
	}
}
