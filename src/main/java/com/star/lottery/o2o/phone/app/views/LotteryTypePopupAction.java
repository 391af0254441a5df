/*
 * Handles a click on the score tab header. On the score tab, it opens a drop-down menu of every
 * ScoreLotteryType under the header. On any other tab, it only switches liveTab back to Score.
 */
package com.star.lottery.o2o.phone.app.views;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.star.lottery.o2o.core.classes.KeyValueInfo;
import com.star.lottery.o2o.match.defines.ScoreLotteryType;

import java.util.ArrayList;

import rx.functions.Action1;

class LotteryTypePopupAction implements Action1<Void> {

    final LiveMainFragment fragment;
    final View anchorView;

    LotteryTypePopupAction(LiveMainFragment fragment, View anchorView) {
        this.fragment = fragment;
        this.anchorView = anchorView;
    }

    @Override
    public void call(Void ignore) {
        if (fragment.liveTab.get().equals(ResultTab.Score)) {
            // Builds one entry per enum constant in declaration order, with the type as key and
            // its name as value.
            ArrayList<KeyValueInfo> kvList = new ArrayList<>();
            KeyValueInfo selectInfo = null;
            for (ScoreLotteryType lotteryType : ScoreLotteryType.values()) {
                kvList.add(new KeyValueInfo(lotteryType, lotteryType.getName()));
                if (lotteryType == fragment.lotteryType.get()) {
                    // selectInfo becomes a fresh entry for the current type, or stays null if no
                    // constant matches.
                    selectInfo = new KeyValueInfo(lotteryType, lotteryType.getName());
                }
            }

            // The menu width equals the anchor's measured width, so it lines up under the tab. The
            // final true makes the window focusable.
            fragment.popupWindow = new PopupWindow(fragment.buildLotteryTypeMenu(kvList, selectInfo), anchorView.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            fragment.popupWindow.setTouchable(true);
            fragment.popupWindow.setFocusable(true);
            fragment.popupWindow.setOutsideTouchable(true);
            fragment.popupWindow.setBackgroundDrawable(new BitmapDrawable());//设置popupWindow外面可点击
            fragment.popupWindow.showAsDropDown(anchorView, 0, 0);
        } else {
            // Setting Score makes LiveTabAction swap in the score content, so a second click is
            // needed to open the menu.
            fragment.liveTab.set(ResultTab.Score);
        }
    }

}
