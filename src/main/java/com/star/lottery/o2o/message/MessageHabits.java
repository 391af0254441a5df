/*
 * Keeps the user's last chosen message type as a process-wide singleton backed by a private
 * SharedPreferences file. The constructor loads the stored JSON once. setMessageType updates the
 * in-memory copy and writes it back only when the type changes, and getMessageType reads the
 * in-memory copy.
 */
package com.star.lottery.o2o.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.star.lottery.o2o.core.AppHolder;
import com.star.lottery.o2o.core.json.JsonUtil;
import com.star.lottery.o2o.message.defines.MessageType;
import com.star.lottery.o2o.message.models.MessageUserHabits;

public class MessageHabits {

    private static final Object LOCK = new Object();

    private static MessageHabits instance = null;

    private final SharedPreferences prefs;

    private final MessageUserHabits habits;

    private MessageHabits() {
        prefs = AppHolder.getContext().getSharedPreferences("MESSAGE_USER_HABITS", Context.MODE_PRIVATE);
        String messageUserHistory = prefs.getString("KEY_MESSAGE_USER_HISTORY", null);
        // A missing or empty stored string yields a fresh default MessageUserHabits instead of
        // being parsed.
        habits = !TextUtils.isEmpty(messageUserHistory) ? JsonUtil.fromJson(messageUserHistory, MessageUserHabits.class) : new MessageUserHabits();
    }

    public static MessageHabits getInstance() {
        if (null != instance) {
            return instance;
        }
        // The second check inside the lock stops a thread that waited on LOCK from building a
        // second instance after another thread already did.
        synchronized (LOCK) {
            if (null != instance) {
                return instance;
            }
            instance = new MessageHabits();
        }
        return instance;
    }

    public synchronized void setMessageType(MessageType messageType) {
        // Writing only on a change avoids rewriting preferences on repeated selections; apply()
        // queues the write without blocking the caller.
        if (messageType != habits.getMessageType()) {
            habits.setMessageType(messageType);
            prefs.edit()
                    .putString("KEY_MESSAGE_USER_HISTORY", JsonUtil.toJson(habits))
                    .apply();
        }
    }

    public MessageType getMessageType() {
        return habits.getMessageType();
    }

}
