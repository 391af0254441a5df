/*
 * Click handler that adds or removes one lottery type in the fragment's selection list and updates
 * its check mark. It then enables the passed button only while at least one type is still
 * selected.
 */
package com.star.lottery.o2o.member.usernamedropdown;

import android.widget.Button;
import android.widget.CheckedTextView;

import rx.functions.Action1;

class LotteryTypeToggleAction implements Action1<Void> {

    final OrdersFilterDialogFragment outer;

    final Integer lotteryType;

    final CheckedTextView checkView;

    final Button confirmButton;

    LotteryTypeToggleAction(OrdersFilterDialogFragment outer, Integer lotteryType, CheckedTextView checkView, Button confirmButton) {
        this.outer = outer;
        this.lotteryType = lotteryType;
        this.checkView = checkView;
        this.confirmButton = confirmButton;
    }

    @Override
    public void call(Void aVoid) {
        if (outer.selectedLotteryTypes.contains(lotteryType)) {
            // lotteryType is an Integer, so this calls remove(Object) and drops that value rather
            // than the element at that index.
            outer.selectedLotteryTypes.remove(lotteryType);
            checkView.setChecked(false);
        } else {
            outer.selectedLotteryTypes.add(lotteryType);
            checkView.setChecked(true);
        }

        confirmButton.setEnabled(!outer.selectedLotteryTypes.isEmpty());
    }
}
