/*
 * Handles clicks on the header title by opening a drop-down popup of lottery types built by the
 * fragment. If the basic data or its lottery configs are missing, it shows a formatted error
 * message instead. The popup is stored on the fragment so a config click can dismiss it.
 */
package com.star.lottery.o2o.phone.app.views;

import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.star.lottery.o2o.core.BasicDataManager;
import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.models.BasicData;
import com.star.lottery.o2o.core.utils.ViewUtil;
import com.star.lottery.o2o.phone.R;

import rx.functions.Action1;

class ShowPopupAction implements Action1<Void> {
    final LotteryMainFragment fragment;
    final TextView anchorView;

    ShowPopupAction(LotteryMainFragment fragment, TextView titleLabel) {
        this.fragment = fragment;
        this.anchorView = titleLabel;
    }

    @Override
    public void call(Void v) {
        BasicData basicData = BasicDataManager.getInstance().getData();
        // This check keeps buildLotteryPopup from iterating a null or empty config list.
        if (basicData == null || ArrayWrapper.isNullOrEmpty(basicData.getLotteryConfig())) {
            fragment.showMessage(String.format(fragment.getString(R.string.core_err_config_null), "彩票销售相关"));
            return;
        }

        // Focusable is true so the popup takes touch and key input; each click builds a new popup
        // and replaces the fragment's reference.
        fragment.popupWindow = new PopupWindow(fragment.buildLotteryPopup(), LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, true);
        fragment.popupWindow.setTouchable(true);
        fragment.popupWindow.setOutsideTouchable(true);
        // A background drawable is needed for outside touches to dismiss the popup on older
        // platform versions.
        fragment.popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // The negative 9dp y offset lifts the popup so it slightly overlaps the title.
        fragment.popupWindow.showAsDropDown(anchorView, 0, -ViewUtil.dip2px(fragment.getActivity(), 9F));
    }
}
