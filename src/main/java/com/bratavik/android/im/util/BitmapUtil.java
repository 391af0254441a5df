package com.bratavik.android.im.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 图片处理：压缩、采样解码、圆形裁剪
 */
public class BitmapUtil {

	/**
	 * The smaller of the width and height ratios to the required size, rounded up; 1 when the image
	 * already fits.
	 */
	public static int calculateInSampleSizeWithCeil(BitmapFactory.Options options, int reqWidth, int reqHeight) {
		int inSampleSize = 1;
		if (reqWidth > 0 && reqHeight > 0 && (options.outWidth > reqWidth || options.outHeight > reqHeight)) {
			int widthRatio = (int) Math.ceil((double) options.outWidth / reqWidth);
			int heightRatio = (int) Math.ceil((double) options.outHeight / reqHeight);
			inSampleSize = Math.max(1, Math.min(widthRatio, heightRatio));
		}
		return inSampleSize;
	}

	/**
	 * Null for a null bitmap.
	 */
	public static ByteArrayOutputStream compressBitmap(Bitmap bitmap, Bitmap.CompressFormat format) {
		if (bitmap == null) {
			return null;
		}
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		bitmap.compress(format, 100, bos);
		return bos;
	}

	/**
	 * Reads the stream whole, then decodes it sampled toward the required size; null if it is no
	 * image.
	 */
	public static Bitmap decodeSampledBitmap(InputStream inputStream, int reqWidth, int reqHeight) {
		try {
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			int n;
			while ((n = inputStream.read(buffer)) != -1) {
				bos.write(buffer, 0, n);
			}
			return decodeSampledBitmap(bos.toByteArray(), reqWidth, reqHeight);
		} catch (IOException e) {
			return null;
		}
	}

	/**
	 * The bitmap encoded in the given format, decoded again sampled toward the required size.
	 */
	public static Bitmap decodeSampledBitmap(Bitmap bitmap, int reqWidth, int reqHeight, Bitmap.CompressFormat format) {
		ByteArrayOutputStream bos = compressBitmap(bitmap, format);
		return bos == null ? null : decodeSampledBitmap(bos.toByteArray(), reqWidth, reqHeight);
	}

	private static Bitmap decodeSampledBitmap(byte[] data, int reqWidth, int reqHeight) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeByteArray(data, 0, data.length, options);
		options.inSampleSize = calculateInSampleSizeWithCeil(options, reqWidth, reqHeight);
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeByteArray(data, 0, data.length, options);
	}

	/**
	 * The bitmap cut to the circle inscribed in its centre square.
	 */
	public static Bitmap getRoundedCornerBitmap(Bitmap bitmap) {
		if (bitmap == null) {
			return null;
		}
		int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
		Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		int left = (bitmap.getWidth() - size) / 2;
		int top = (bitmap.getHeight() - size) / 2;
		canvas.drawBitmap(bitmap, new Rect(left, top, left + size, top + size), new Rect(0, 0, size, size), paint);
		return output;
	}
}
