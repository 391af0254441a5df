/*
 * Builds a PopupWindow whose content is a ListView of usernames backed by UsernameDropdownAdapter,
 * as wide as the caller asks.
 */
package com.star.lottery.o2o.member.usernamedropdown;

import android.content.Context;
import android.view.ViewGroup.LayoutParams;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.star.lottery.o2o.member.R;
import com.star.lottery.o2o.member.models.AccountData;

import java.util.List;

public class UsernameDropdownPopup {

    /**
     * Shared by every adapter in this package; each new adapter overwrites it, so the most recent
     * popup's list is the one read.
     */
    static List<AccountData.LoginDataVo> usernames;

    public static PopupWindow createPopupWindow(Context context, UsernameActionListener listener,
            List<AccountData.LoginDataVo> usernames, int width) {
        ListView popupView = new ListView(context);
        popupView.setBackgroundColor(0xffd9d9d9);
        popupView.setPadding(1, 1, 1, 1);
        popupView.setFadingEdgeLength(0);
        popupView.setCacheColorHint(context.getResources().getColor(R.color.core_transparent));
        popupView.setDivider(null);
        popupView.setDividerHeight(1);
        popupView
                .setAdapter(new UsernameDropdownAdapter(context, listener, usernames));
        popupView.setVerticalScrollBarEnabled(false);
        // The height is WRAP_CONTENT, so the popup grows with the number of usernames.
        return new PopupWindow(popupView, width, LayoutParams.WRAP_CONTENT);
    }
}
