package com.zaltedex.smc.sms;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Watches the SMS inbox for the pay server's verification message: the page names the sender and a
 * pattern (setListenPhone); the newest matching message's first group goes to the handler as
 * {receiver, code}.
 */
public class SmsObserver extends android.database.ContentObserver {
	private static String receiver;
	private static String phoneNumber;
	private static Pattern pattern;

	private final Context context;
	private final Handler handler;

	public SmsObserver(Context context, Handler handler) {
		super(handler);
		this.context = context;
		this.handler = handler;
	}

	/** Starts listening for the sender's messages; the answer says whether the pattern is usable. */
	public static synchronized String listen(String receiver, String phoneNumber, String smsRegex) {
		try {
			SmsObserver.pattern = Pattern.compile(smsRegex);
		} catch (RuntimeException e) {
			return "false";
		}
		SmsObserver.receiver = receiver;
		SmsObserver.phoneNumber = phoneNumber;
		return "true";
	}

	@Override
	public void onChange(boolean selfChange) {
		String receiver;
		String phoneNumber;
		Pattern pattern;
		synchronized (SmsObserver.class) {
			receiver = SmsObserver.receiver;
			phoneNumber = SmsObserver.phoneNumber;
			pattern = SmsObserver.pattern;
		}
		if (receiver == null || pattern == null) {
			return;
		}
		Cursor cursor = context.getContentResolver().query(Uri.parse("content://sms/inbox"),
				new String[]{"body"}, "address like ?", new String[]{"%" + phoneNumber},
				"date desc");
		if (cursor == null) {
			return;
		}
		try {
			if (cursor.moveToFirst()) {
				Matcher matcher = pattern.matcher(cursor.getString(0));
				if (matcher.find()) {
					Message msg = handler.obtainMessage();
					msg.obj = new String[]{receiver, matcher.groupCount() > 0 ? matcher.group(1) : matcher.group()};
					handler.sendMessage(msg);
				}
			}
		} finally {
			cursor.close();
		}
	}
}
