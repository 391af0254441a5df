/*
 * Process-wide mutable statics shared by the login code. These are the stage number that
 * MobileLoginTask reads and writes, the last action time used for event durations, and the
 * configuration load flags and status that doLogin polls while it waits.
 */
package com.e.agent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Date;

public class VarControlTools {

	public static int stage = 0;

	public static String lastSessionId = null;

	public static Handler mainHandler = new Handler(Looper.getMainLooper());

	public static Date lastLoginDate = null;;
	public static Date lastActionTime = new Date();

	private static boolean configured = false;
	private static boolean loadingConf = false;
	private static int confStatus = 0;

	public static int errorCodeFor(Context context) {
		return Prefs.wasAutoLoginCleared(context) ? -10801025
				: -10801005;
	}

	public static void resetActionTime() {
		lastActionTime = new Date();
		ActionClock.reset();
	}

	public static void setConfStatus(int status) {
		// 状态为0时可设为任意值，为10时只能变为100
		switch (confStatus) {
		case 0:
			confStatus = status;
			break;
		case 10:
			if (status == 100)
				confStatus = status;
			break;
		default:
			break;
		}
	}

	public static boolean isConfigured() {
		return configured;
	}

	/**
	 * configured stays true after loading ends, because stopLoadingConf clears only loadingConf.
	 */
	public static void startLoadConf() {
		configured = true;
		loadingConf = true;
	}

	public static boolean isLoadingConf() {
		return loadingConf;
	}

	public static void stopLoadingConf() {
		loadingConf = false;
	}

	public static int getConfStatus() {
		return confStatus;
	}
}
