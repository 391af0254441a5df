/*
 * Minute-wheel listener for BusinessTimeSettingDialogFragment that moves the wheel back toward the
 * middle after each selection.
 */
package com.star.lottery.o2o.member.usernamedropdown;

import com.star.lottery.o2o.core.widgets.wheelviews.OnSelectListener;

class BusinessMinuteSelectListener implements OnSelectListener {

    final BusinessTimeSettingDialogFragment outer;

    BusinessMinuteSelectListener(BusinessTimeSettingDialogFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onSelected(int index, String minute) {
        // 180 is three rounds of 60 in the 420-item minute list, so "45" maps to index 225, inside
        // the fourth round.
        int minuteIndex = Integer.parseInt(minute);
        // 回到重复列表中间一轮的同一分钟，使滚轮可循环滚动
        this.outer.minuteWheel.setDefault(minuteIndex + 180);
    }

    @Override
    public void onScrollStop(int index, String minute) {
    }
}
