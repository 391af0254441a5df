package com.bratavik.android.im.global;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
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

	private static RequestQueue requestQueue;

	/**
	 * The one Volley queue the IM adapters share, so no adapter starts dispatcher threads that
	 * nothing stops.
	 */
	public static synchronized RequestQueue getRequestQueue(Context context) {
		if (requestQueue == null) {
			requestQueue = Volley.newRequestQueue(context.getApplicationContext());
		}
		return requestQueue;
	}
}
