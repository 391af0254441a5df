package com.zaltedex.smc.util;

import android.util.Log;

/**
 * The log text that the hybrid client uploads when it closes.
 */
public final class DebugLogger {
	private static final StringBuilder log = new StringBuilder();

	private DebugLogger() {
	}

	public static synchronized void clear() {
		log.setLength(0);
	}

	public static synchronized void append(String text) {
		log.append(text);
	}

	public static synchronized String getLog() {
		return log.toString();
	}

	public static void log(String message) {
		Log.d("SmcPlugin", message);
		append(message + "\n");
	}

	public static void logException(Exception e) {
		log(String.valueOf(e));
	}
}
