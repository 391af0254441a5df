package com.bratavik.android.im.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * dp 与 px 换算
 */
public class DensityUtil {

	public static int dip2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}

	public static DisplayMetrics getScreenMetrics(Context context) {
		return context == null ? null : context.getResources().getDisplayMetrics();
	}
}
