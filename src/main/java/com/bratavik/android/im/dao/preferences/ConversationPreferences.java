package com.bratavik.android.im.dao.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.bratavik.android.im.global.IMApplicationContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Each IM user's recent conversations, as conversation IDs ("user42") kept in shared preferences.
 */
public class ConversationPreferences {

	private static final String PREFERENCES_NAME = "im_conversation";
	private static final String KEY_RECENT_PREFIX = "recent_";

	private static final ConversationPreferences INSTANCE = new ConversationPreferences();

	private ConversationPreferences() {
	}

	public static ConversationPreferences getInstance() {
		return INSTANCE;
	}

	private SharedPreferences getPreferences() {
		return IMApplicationContext.getAppContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
	}

	/**
	 * Adds the conversation once; one already listed keeps its place.
	 */
	public synchronized void addRecent(int userID, String conversationID) {
		List<String> recent = getRecent(userID);
		if (!recent.contains(conversationID)) {
			recent.add(conversationID);
			saveRecent(userID, recent);
		}
	}

	public synchronized List<String> getRecent(int userID) {
		String value = getPreferences().getString(KEY_RECENT_PREFIX + userID, null);
		List<String> recent = new ArrayList<>();
		if (!TextUtils.isEmpty(value)) {
			recent.addAll(Arrays.asList(value.split(",")));
		}
		return recent;
	}

	public synchronized void removeRecent(int userID, String conversationID) {
		List<String> recent = getRecent(userID);
		if (recent.remove(conversationID)) {
			saveRecent(userID, recent);
		}
	}

	private void saveRecent(int userID, List<String> recent) {
		getPreferences().edit().putString(KEY_RECENT_PREFIX + userID, TextUtils.join(",", recent)).apply();
	}
}
