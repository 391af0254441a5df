/*
 * Reacts to a newly chosen store category by setting the empty-list tip and choosing between the
 * store list and the login prompt.
 */
package com.star.lottery.o2o.phone.app.views;

import android.view.View;

import com.star.lottery.o2o.core.UserLoginManager;
import com.star.lottery.o2o.core.models.BasicData;

import rx.functions.Action1;

class CategoryChangeAction implements Action1<BasicData.StoreFilterCategory> {
    final LotteryMainFragment fragment;

    CategoryChangeAction(LotteryMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(BasicData.StoreFilterCategory selectCategory) {
        // A null category is ignored, so the views stay as they were.
        if (selectCategory != null) {
            // Login-only categories tell the user they follow no lottery stores yet; other
            // categories say there are no lottery stores.
            fragment.setEmptyTips(selectCategory.isNeedLogin() ? "您还没有关注的彩票店" : "暂无彩票店");

            // A login-only category with no logged-in user shows the login prompt and does not
            // load; otherwise the list is cleared and reloaded.
            if (selectCategory.isNeedLogin() && !UserLoginManager.getInstance().isLoggedIn()) {
                fragment.listPullView.setVisibility(View.GONE);
                fragment.notLoginView.setVisibility(View.VISIBLE);
            } else {
                fragment.listPullView.setVisibility(View.VISIBLE);
                fragment.notLoginView.setVisibility(View.GONE);
                fragment.cleanAndReload();
            }
        }
    }
}
