package com.bratavik.android.im.util;

import java.util.Locale;

/**
 * 图片文件判断
 */
public class ImageUtil {

	/**
	 * jpg, jpeg and png files, by name.
	 */
	public static boolean isNormalImage(String name) {
		if (name == null) {
			return false;
		}
		String lower = name.toLowerCase(Locale.US);
		return lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".png");
	}
}
