// Stand-in for the Umeng analytics settings (com.umeng.analytics.AnalyticsConfig): no analytics service behind it.
package com.umeng.analytics;

import android.content.Context;

public class AnalyticsConfig {
    public static void setAppkey(Context context, String appKey) {
    }
}
