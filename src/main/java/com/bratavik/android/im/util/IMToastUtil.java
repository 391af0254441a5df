package com.bratavik.android.im.util;

import android.content.Context;
import android.widget.Toast;

import com.bratavik.android.im.global.IMApplicationContext;

/**
 * 提示
 */
public class IMToastUtil {

	public static void showToast(String msg) {
		Context context = IMApplicationContext.getAppContext();
		if (context != null) {
			Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
		}
	}
}
