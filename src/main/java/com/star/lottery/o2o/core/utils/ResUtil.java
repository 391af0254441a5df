/*
 * Reads app resources. getAssetsText loads an asset through the application context, decodes it as
 * UTF-8 and strips all whitespace. The attribute helpers resolve one theme attribute of the given
 * context through a single-entry TypedArray, which they release in a finally block.
 */
package com.star.lottery.o2o.core.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.star.lottery.o2o.core.AppHolder;

import java.io.InputStream;

import org.apache.http.util.EncodingUtils;

public class ResUtil {
	public static String getAssetsText(String fileName) {
		long startTime = System.currentTimeMillis();

		String result = null;
		try {
			InputStream is = AppHolder.getContext().getResources().getAssets().open(fileName);
			// The buffer is sized from available() and filled with a single read.
			int lenght = is.available();
			byte[] buffer = new byte[lenght];
			is.read(buffer);
			is.close();
			result = EncodingUtils.getString(buffer, "UTF-8");
			// Every whitespace character is removed, including spaces inside the text, so the
			// result is one unbroken string.
			result = result.replaceAll("\\n", "").replaceAll("\\s*", "");
		} catch (Exception e) {
			// On any failure the method logs a warning and returns null. The timing log below runs
			// in both cases.
			Log.w("ResUtil", "加载 `" + fileName + "` 失败", e);
		}
		Log.i("ResUtil", String.format("加载 `%s` 耗时%d毫秒", fileName, System.currentTimeMillis() - startTime));
		return result;
	}

	public static int getColorFromAttribute(Context context, int attribute) {
		// Integer.MIN_VALUE is the default returned when the attribute does not resolve to a
		// color.
		return getColorFromAttribute(context, attribute, Integer.MIN_VALUE);
	}

	public static int getColorFromAttribute(Context context, int attribute, int defaultValue) {
		// The attribute array has one entry, so every lookup below reads index 0.
		TypedArray typedArray = context.obtainStyledAttributes(new int[] { attribute });
		try {
			return typedArray.getColor(0, defaultValue);
		} finally {
			// The TypedArray is recycled in finally, so it is released even when the getter
			// throws.
			typedArray.recycle();
		}
	}

	public static ColorStateList getColorStateListFromAttribute(Context context, int attribute) {
		TypedArray typedArray = context.obtainStyledAttributes(new int[] { attribute });
		try {
			return typedArray.getColorStateList(0);
		} finally {
			typedArray.recycle();
		}
	}

	public static int getDimensionPixelSizeFromAttribute(Context context, int attribute) {
		return getDimensionPixelSizeFromAttribute(context, attribute, 0);
	}

	public static int getDimensionPixelSizeFromAttribute(Context context, int attribute, int defaultValue) {
		TypedArray typedArray = context.obtainStyledAttributes(new int[] { attribute });
		try {
			return typedArray.getDimensionPixelSize(0, defaultValue);
		} finally {
			typedArray.recycle();
		}
	}

	public static Drawable getDrawableFromAttribute(Context context, int attribute) {
		TypedArray typedArray = context.obtainStyledAttributes(new int[] { attribute });
		try {
			return typedArray.getDrawable(0);
		} finally {
			typedArray.recycle();
		}
	}
}
