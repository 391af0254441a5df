/*
 * Hour-wheel listener for BusinessTimeSettingDialogFragment that moves the wheel back toward the
 * middle after each selection.
 */
package com.star.lottery.o2o.member.usernamedropdown;

import com.star.lottery.o2o.core.widgets.wheelviews.OnSelectListener;

class BusinessHourSelectListener implements OnSelectListener {

    final BusinessTimeSettingDialogFragment outer;

    BusinessHourSelectListener(BusinessTimeSettingDialogFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onSelected(int index, String hour) {
        // The item text is a zero-padded hour such as "07"; 120 is five rounds of 24, so "07" maps
        // to index 127 in the 264-item list.
        int hourIndex = Integer.parseInt(hour);
        // 回到重复列表中间一轮的同一小时，使滚轮可循环滚动
        this.outer.hourWheel.setDefault(hourIndex + 120);
    }

    @Override
    public void onScrollStop(int index, String hour) {
    }

}
