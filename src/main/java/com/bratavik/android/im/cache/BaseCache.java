/*
 * Maps an image path's suffix to a Bitmap.CompressFormat for writing cache files:
 * getImageSuffixName reduces a path to "jpeg", "png" or "gif", and getCompressFormat turns that
 * into a format, giving PNG only for "png" and JPEG for everything else, GIF and null included.
 */
package com.bratavik.android.im.cache;

import android.graphics.Bitmap;

public class BaseCache {

    private static final String TYPE_JPEG = "jpeg";

    private static final String TYPE_JPG = "jpg";

    private static final String TYPE_PNG = "png";

    private static final String TYPE_GIF = "gif";

    public static Bitmap.CompressFormat getCompressFormat(String fileType) {
        if (null != fileType) {
            if (fileType.equals(TYPE_JPEG) || fileType.equals(TYPE_JPG)) {
                return Bitmap.CompressFormat.JPEG;
            } else if (fileType.equals(TYPE_PNG)) {
                return Bitmap.CompressFormat.PNG;
            } else if (fileType.equals(TYPE_GIF)) {
                return Bitmap.CompressFormat.JPEG;
            }
        }
        return Bitmap.CompressFormat.JPEG;
    }

    public static String getImageSuffixName(String path) {
        if (null != path) {
            // Takes the text after the last dot; a path with no dot uses the whole string, which
            // usually matches nothing and falls back to "jpeg".
            String[] fileInfo = path.split("\\.");
            if (null != fileInfo && fileInfo.length > 0) {
                String fileType = fileInfo[fileInfo.length-1].toLowerCase();
                // Prefix matching tolerates trailing text, so "JPG?size=2" lowercases to
                // "jpg?size=2" and yields "jpeg".
                if (fileType.startsWith(TYPE_JPEG) || fileType.startsWith(TYPE_JPG)) {
                    return TYPE_JPEG;
                } else if (fileType.startsWith(TYPE_PNG)){
                    return TYPE_PNG;
                } else if (fileType.startsWith(TYPE_GIF)) {
                    return TYPE_GIF;
                }
            }
        }
        return TYPE_JPEG;
    }
}
