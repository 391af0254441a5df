package com.bratavik.android.im.util;

import android.content.Context;

import com.bratavik.android.im.global.IMApplicationContext;

import java.io.File;

/**
 * 磁盘临时文件
 */
public class DiskUtil {

	/**
	 * A file of that name in the app's external cache dir, or the internal one when there is no
	 * external; null without a context.
	 */
	public static File getDiskTempCachePath(String fileName) {
		Context context = IMApplicationContext.getAppContext();
		if (context == null) {
			return null;
		}
		File dir = context.getExternalCacheDir();
		if (dir == null) {
			dir = context.getCacheDir();
		}
		return dir == null ? null : new File(dir, fileName);
	}
}
