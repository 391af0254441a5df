package com.bratavik.android.im.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 消息时间：服务器时间串与时间戳（毫秒）的转换，及列表中的简短显示
 */
public class TimeUtil {

	private static final String SERVER_FORMAT = "yyyy-MM-dd HH:mm:ss";

	/**
	 * "yyyy-MM-dd HH:mm:ss" to milliseconds; 0 when empty or unreadable.
	 */
	public static long toTimestamp(String time) {
		if (time == null || time.length() == 0) {
			return 0;
		}
		try {
			return new SimpleDateFormat(SERVER_FORMAT, Locale.US).parse(time).getTime();
		} catch (ParseException e) {
			return 0;
		}
	}

	/**
	 * Today "HH:mm", this year "MM-dd HH:mm", else "yyyy-MM-dd HH:mm"; null for no time.
	 */
	public static String toSimpleFormatStr(long time) {
		if (time <= 0) {
			return null;
		}
		Calendar now = Calendar.getInstance();
		Calendar then = Calendar.getInstance();
		then.setTimeInMillis(time);
		String pattern;
		if (now.get(Calendar.YEAR) != then.get(Calendar.YEAR)) {
			pattern = "yyyy-MM-dd HH:mm";
		} else if (now.get(Calendar.DAY_OF_YEAR) != then.get(Calendar.DAY_OF_YEAR)) {
			pattern = "MM-dd HH:mm";
		} else {
			pattern = "HH:mm";
		}
		return new SimpleDateFormat(pattern, Locale.US).format(new Date(time));
	}
}
