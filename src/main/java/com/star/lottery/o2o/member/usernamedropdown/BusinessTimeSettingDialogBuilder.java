/*
 * Builder for the business-time dialog: create adds cancel and confirm buttons, and putArguments
 * writes the optional starting hour and minute into the Bundle the fragment reads.
 */
package com.star.lottery.o2o.member.usernamedropdown;

import android.os.Bundle;

import com.star.lottery.o2o.core.defines.DirectionType;
import com.star.lottery.o2o.core.widgets.dialogs.DirectionDialogBuilder;

/**
 * 营业时间弹窗
 *
 */
public final class BusinessTimeSettingDialogBuilder extends DirectionDialogBuilder<BusinessTimeSettingDialogBuilder, BusinessTimeSettingDialogFragment> {

    private Integer hour;

    private Integer minute;

    /**
     * Either value may be null; the fragment then starts that wheel at "00".
     */
    public BusinessTimeSettingDialogBuilder(DirectionType directionType, Integer hour, Integer minute) {
        super(directionType);
        this.hour = hour;
        this.minute = minute;
    }

    public static BusinessTimeSettingDialogBuilder create(DirectionType direction, Integer hour, Integer minute) {
        return new BusinessTimeSettingDialogBuilder(direction, hour, minute)
                .addCancelButton()
                .addConfirmButton();
    }

    @Override
    protected BusinessTimeSettingDialogBuilder self() {
        return this;
    }

    @Override
    protected void putArguments(Bundle args) {
        super.putArguments(args);
        // Null values are left out of the Bundle. These key strings must match the ones
        // BusinessTimeSettingDialogFragment.readArguments checks, where a missing key leaves its
        // field null.
        if (hour != null) {
            args.putInt("BusinessTimeSettingDialogFragment_HOUR", hour);
        }
        if (minute != null) {
            args.putInt("BusinessTimeSettingDialogFragment_MINUTE", minute);
        }
    }

    @Override
    protected Class<BusinessTimeSettingDialogFragment> getFragmentClass() {
        return BusinessTimeSettingDialogFragment.class;
    }
}
