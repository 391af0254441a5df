package com.star.lottery.o2o.forum.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * Picture handling for posts: rotation, and the bytes that are uploaded.
 */
public class BitmapUtil {

    /**
     * The bitmap turned by angle degrees clockwise; the bitmap itself for 0.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int angle) {
        if (bitmap == null || angle % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * The picture file as JPEG bytes: sampled down toward maxWidth and maxHeight (0 for no limit),
     * turned by angle, and encoded at quality when the file is larger than sizeThreshold bytes
     * (at 100 otherwise). Null when the file is no picture.
     */
    public static byte[] bitmapToBytes(String path, int angle, int sizeThreshold, int quality, int maxWidth, int maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while ((maxWidth > 0 && options.outWidth / (sample * 2) >= maxWidth)
                || (maxHeight > 0 && options.outHeight / (sample * 2) >= maxHeight)) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        bitmap = rotateBitmap(bitmap, angle);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, new File(path).length() > sizeThreshold ? quality : 100, bos);
        return bos.toByteArray();
    }
}
