package com.e.agent;

import android.content.Context;

/**
 * How a mobile login waits for the server (milliseconds): the first wait after the SMS, the wait
 * between queries and how long to keep asking. The SDK's preferences may set each.
 */
class LoginTiming {
    static long getInitialDelay(Context context) {
        return Prefs.get(context).getLong("loginDelay", 2000L);
    }

    static long getRetryInterval(Context context) {
        return Prefs.get(context).getLong("loginInterval", 2000L);
    }

    static long getTimeout(Context context) {
        return Prefs.get(context).getLong("loginTimeout", 60000L);
    }
}
