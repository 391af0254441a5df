package com.bratavik.android.im.global;

import android.content.Context;

import com.star.lottery.o2o.core.AppHolder;

/**
 * The application context the IM library works in: the one the app hands to AppHolder at start.
 */
public class IMApplicationContext {

	/**
	 * Null until the app's Application has run AppHolder.init.
	 */
	public static Context getAppContext() {
		return AppHolder.getContext();
	}
}
