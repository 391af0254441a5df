package com.star.lottery.o2o.core.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期时间帮助类
 */
public final class DateTimeUtil {

    private DateTimeUtil() {

    }

    /**
     * 获取一个带时间偏差的当前时间
     *
     * @param timeOffset 时间偏差
     *
     * @return 当前时间
     */
    public static Date getDateWithTimeOffset(final long timeOffset) {
        // Subtracts the offset from calcTimeOffset, turning local time into the estimated server
        // time.
        return new Date(System.currentTimeMillis() - timeOffset);
    }

    /**
     * 计算时间偏差
     *
     * @param serverTimestamp 服务器时间
     *
     * @return 本地时间与服务器时间的偏差(毫秒)
     */
    public static long calcTimeOffset(final long serverTimestamp) {
        // Positive when the local clock is ahead of the server, in milliseconds.
        return System.currentTimeMillis() - serverTimestamp;
    }

    /**
     * 将日期时间字符串转换成日期对象
     *
     * @param stringDate 日期时间字符串, 为null或""返回null
     * @param format     格式化字符串(不能为null), 参见{@link java.text.SimpleDateFormat}
     *
     * @return 日期对象
     */
    public static Date toDate(final String stringDate, final String format) {
        if (stringDate == null || "".equals(stringDate)) {
            return null;
        }

        if (format == null) {
            // Checked after the empty-string case, so an empty date with a null format still
            // returns null.
            throw new IllegalArgumentException("`format` must not be null.");
        }

        try {
            // A new formatter is made for each call, and it uses the default locale and time zone.
            DateFormat df = new SimpleDateFormat(format);
            return df.parse(stringDate);
        }
        catch (ParseException e) {
            // Parse failures are rethrown unchecked, so callers must expect a RuntimeException
            // rather than a null result.
            throw new RuntimeException(e);
        }
    }

    /**
     * 将日期对象转换成字符串
     *
     * @param date   日期对象, null返回null
     * @param format 格式化字符串, 参见{@link java.text.SimpleDateFormat}
     *
     * @return 日期字符串
     */
    public static String toString(final Date date, final String format) {
        if (date == null) {
            return null;
        }

        if (format == null) {
            throw new IllegalArgumentException("`format` must not be null.");
        }

        DateFormat df = new SimpleDateFormat(format);
        return df.format(date);
    }

    /**
     * 增加时间 秒
     *
     * @param date   原时间
     * @param second 增加的秒数
     *
     * @return 增加后的时间
     */
    public static Date addSecond(final Date date, final int second) {
        // Uses the default time zone; a null date throws from setTime.
        Calendar ca = Calendar.getInstance();
        ca.setTime(date);
        ca.add(Calendar.SECOND, second);

        return ca.getTime();
    }
}
