// Stand-in for the Umeng analytics agent (com.umeng.analytics.MobclickAgent): no analytics service behind it; nothing is sent.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public static void setDebugMode(boolean debug) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
