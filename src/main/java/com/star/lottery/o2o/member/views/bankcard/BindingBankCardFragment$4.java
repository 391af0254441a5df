package com.star.lottery.o2o.member.views.bankcard;

import android.widget.TextView;

import com.star.lottery.o2o.core.models.Area;

import rx.functions.Action1;

/**
 * Shows the chosen area's text. A null area leaves the label as it was.
 */
class BindingBankCardFragment$4 implements Action1<Area> {
    final BindingBankCardFragment fragment;
    final TextView areaView;

    BindingBankCardFragment$4(BindingBankCardFragment fragment, TextView areaView) {
        this.fragment = fragment;
        this.areaView = areaView;
    }

    @Override
    public void call(final Area area) {
        if (area != null) {
            areaView.setText(area.getShowText());
        }
    }
}
