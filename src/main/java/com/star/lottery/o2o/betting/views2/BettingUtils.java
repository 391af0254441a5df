/*
 * Static helpers for betting views: parsing a count from text, finding a category by id, mapping
 * an id to a LotteryType, and formatting a sale countdown.
 */
package com.star.lottery.o2o.betting.views2;

import android.content.Context;

import com.star.lottery.o2o.betting.R;
import com.star.lottery.o2o.betting.models.IBettingCategory;
import com.star.lottery.o2o.core.LotteryType;

public final class BettingUtils {

    /**
     * Text made only of ASCII digits is parsed, and anything else, including "", gives 0. A digit
     * string too large for int makes parseInt throw NumberFormatException, and null text throws
     * NullPointerException.
     */
    public static int parseNonNegativeInt(String text) {
        int value = 0;
        if (text.matches("^\\d+$")) {
            value = Integer.parseInt(text);
            if (value < 0) {
                value = 0;
            }
        }
        return value;
    }

    /**
     * Returns the first category whose id matches, or null when none does.
     */
    public static <T extends IBettingCategory> T findCategoryById(Iterable<T> categories, int id) {
        for (T category : categories) {
            if (category.getId() == id) {
                return category;
            }
        }
        return null;
    }

    public static LotteryType getLotteryTypeById(int id) {
        // Id 1003 is mapped to Toto9 here and is not passed to the general lookup.
        if (id == 1003) {
            return LotteryType.Toto9;
        }
        return LotteryType.getLotteryType(id);
    }

    public static CharSequence formatCountdown(Context context, long time) {
        CharSequence text;
        // Zero or negative remaining time shows the end-of-sale string instead of a clock.
        if (time <= 0) {
            text = context.getResources().getString(R.string.betting_end_sale);
        } else {
            // time is in milliseconds. For example, 90061000 ms gives 1 day, 1 hour, 1 minute and
            // 1 second, shown as "1天 01:01:01", while 65000 ms gives "01:05".
            long second = (time / 1000) % 60;
            long minute = (time / 1000 / 60) % 60;
            long hour = (time / 1000 / 60 / 60) % 24;
            long day = (time / 1000 / 60 / 60 / 24);
            if (day > 0) {
                text = String.format("%d天 %02d:%02d:%02d", day, hour, minute, second);
            } else if (hour > 0) {
                text = String.format("%02d:%02d:%02d", hour, minute, second);
            } else {
                text = String.format("%02d:%02d", minute, second);
            }
        }
        return text;
    }

}
