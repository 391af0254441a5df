/*
 * Popup dialog with two wheels for picking an hour and a minute. readArguments takes optional
 * start values from the Bundle written by BusinessTimeSettingDialogBuilder. onViewCreated fills
 * each wheel with its values repeated several times and selects a copy near the middle, and the
 * two select listeners bring the wheel back near the middle after each choice. The button coded
 * Integer.MAX_VALUE parses both selected texts and dispatches them as a BusinessTime.
 */
package com.star.lottery.o2o.member.usernamedropdown;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.star.lottery.o2o.core.widgets.dialogs.BaseDialogFragment;
import com.star.lottery.o2o.core.widgets.dialogs.SlidingPopupDialogFragment;
import com.star.lottery.o2o.core.widgets.wheelviews.WheelView;
import com.star.lottery.o2o.member.R;

import java.util.ArrayList;

/**
 * 营业时间设置
 *
 */
public class BusinessTimeSettingDialogFragment extends SlidingPopupDialogFragment {

    private Integer hour;

    private Integer minute;

    /**
     * Package-private so BusinessHourSelectListener and BusinessMinuteSelectListener can reach the
     * wheels.
     */
    WheelView hourWheel;

    WheelView minuteWheel;

    @Override
    protected View createBodyView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.member_dialog_business_time_setting, container, false);
    }

    @Override
    protected void readArguments(Bundle args) {
        super.readArguments(args);
        if (args.containsKey("BusinessTimeSettingDialogFragment_HOUR")) {
            hour = args.getInt("BusinessTimeSettingDialogFragment_HOUR");
        }
        if (args.containsKey("BusinessTimeSettingDialogFragment_MINUTE")) {
            minute = args.getInt("BusinessTimeSettingDialogFragment_MINUTE");
        }
    }

    @Override
    protected void onButtonClicked(BaseDialogFragment.ButtonItem item) {
        // Any other button goes to the base handler. The selected texts are zero-padded numbers,
        // so "09" parses to 9.
        if (item.getCode() == Integer.MAX_VALUE) {
            int hour = Integer.parseInt(hourWheel.getSelectedText());
            int minute = Integer.parseInt(minuteWheel.getSelectedText());
            dispatchDialogEvent(BusinessTime.of(hour, minute));
        } else {
            super.onButtonClicked(item);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        hourWheel = (WheelView) view.findViewById(R.id.member_dialog_business_time_setting_hour);
        minuteWheel = (WheelView) view.findViewById(R.id.member_dialog_business_time_setting_minute);
        ArrayList<String> hours = new ArrayList<>();
        ArrayList<String> minutes = new ArrayList<>();
        //小时
        for (int j = 0; j < 11; j++) {
            for (int i = 0; i < 24; i++) {
                hours.add(String.format("%02d", i));
            }
        }
        hourWheel.setData(hours);
        hourWheel.setDefault(120 + (hour != null ? hour : 0));
        hourWheel.setOnSelectListener(new BusinessHourSelectListener(this));
        //分钟
        for (int j = 0; j < 7; j++) {
            for (int i = 0; i < 60; i++) {
                minutes.add(String.format("%02d", i));
            }
        }
        minuteWheel.setData(minutes);
        minuteWheel.setDefault(180 + (minute != null ? minute : 0));
        minuteWheel.setOnSelectListener(new BusinessMinuteSelectListener(this));
    }
}
