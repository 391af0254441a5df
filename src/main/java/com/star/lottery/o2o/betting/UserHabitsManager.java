/*
 * Singleton that loads the user's betting habits from the private SharedPreferences file
 * USER_HABITS, key KEY_BETTING, when it is first created, or uses defaults when nothing is stored.
 * The habits stay in memory, and each save writes them back as JSON.
 */
package com.star.lottery.o2o.betting;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.star.lottery.o2o.betting.models.BettingUserHabits;
import com.star.lottery.o2o.core.AppHolder;
import com.star.lottery.o2o.core.LotteryType;
import com.star.lottery.o2o.core.json.JsonUtil;

/**
 * 用户下注习惯管理器。
 *
 */
public final class UserHabitsManager {

    private static final Object LOCK = new Object();
    private static UserHabitsManager instance = null;
    private final SharedPreferences preferences;
    private final BettingUserHabits habits;

    private UserHabitsManager() {
        this.preferences = AppHolder.getContext().getSharedPreferences("USER_HABITS", Context.MODE_PRIVATE);
        String json = preferences.getString("KEY_BETTING", null);
        // A missing or empty string falls back to BettingUserHabits.getDefault(); otherwise the
        // stored JSON is parsed.
        this.habits = !TextUtils.isEmpty(json) ? JsonUtil.fromJson(json, BettingUserHabits.class) : BettingUserHabits.getDefault();
    }

    public static UserHabitsManager getInstance() {
        // Fast path without the lock; the second check inside the lock keeps racing threads from
        // building two instances.
        if (UserHabitsManager.instance != null) {
            return UserHabitsManager.instance;
        }
        synchronized (LOCK) {
            if (UserHabitsManager.instance != null) {
                return UserHabitsManager.instance;
            }
            UserHabitsManager.instance = new UserHabitsManager();
            return UserHabitsManager.instance;
        }
    }

    /**
     * The given type always becomes the current lottery type. A null categoryId leaves that type's
     * stored category unchanged. apply() writes to disk asynchronously.
     */
    public synchronized void saveHabit(LotteryType lotteryType, Integer categoryId) {
        habits.setLotteryType(lotteryType);
        if (categoryId != null) {
            habits.getCategories().put(lotteryType, categoryId);
        }
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("KEY_BETTING", JsonUtil.toJson(habits)).apply();
    }

    /**
     * Returns the live object, so changes made through it are persisted only by the next
     * saveHabit.
     */
    public BettingUserHabits getHabits() {
        return habits;
    }

}
