/*
 * Formats millisecond timestamps as date strings in the China locale, and dates a photo by its
 * file's last-modified time.
 */
package com.star.lottery.o2o.core.gallery.utils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    public static String formatPhotoDate(long time) {
        return timeFormat(time, "yyyy-MM-dd");
    }

    public static String formatPhotoDate(String path) {
        File file = new File(path);
        if (file.exists()) {
            long time = file.lastModified();
            return formatPhotoDate(time);
        }
        // A missing file gets this fixed epoch date instead of null or an exception.
        return "1970-01-01";
    }

    public static String timeFormat(long time, String pattern) {
        // A new SimpleDateFormat is made on each call because that class is not thread-safe when
        // shared.
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        return format.format(new Date(time));
    }
}
