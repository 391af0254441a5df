/*
 * Immutable hour and minute pair sent as the result of BusinessTimeSettingDialogFragment; it is
 * built only through of, and the values are stored as given with no range check.
 */
package com.star.lottery.o2o.member.usernamedropdown;

import com.star.lottery.o2o.core.widgets.dialogs.DialogResult;

public class BusinessTime implements DialogResult {

    private final int hour;

    private final int minute;

    private BusinessTime(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }

    public static BusinessTime of(int hour, int minute) {
        return new BusinessTime(hour, minute);
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }
}
