/*
 * Expands or collapses the hidden sub-layout under one detail row, fetching its change data on the
 * first expansion. One instance serves every row of a group and carries that group's odds code;
 * the row's company code comes from the clicked view's tag. SerialSubscription,
 * DismissLoadingAction, LoadingCancelListener and TerminateAction tie together the request, the
 * loading dialog and the cleanup, and ChangeDataLoadedAction receives the result.
 */
package com.star.lottery.o2o.match.views.analysis;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.star.lottery.o2o.core.views.ErrorHandler;
import com.star.lottery.o2o.core.widgets.dialogs.ProgressDialogs;
import com.star.lottery.o2o.match.R;
import com.star.lottery.o2o.match.requests.MatchIndexChangeDataRequest;

import rx.functions.Action3;
import rx.subscriptions.SerialSubscription;

class ToggleDetailAction implements Action3<View, ImageView, LinearLayout> {

    ToggleDetailAction(MatchIndexFragment fragment, int code) {
        this.fragment = fragment;
        this.code = code;
    }

    public void onToggle(final View labelView, ImageView indicators, final LinearLayout subLayout) {
        // An open sub-layout is closed and its indicator reset to point down.
        if (subLayout.isShown()) {
            subLayout.setVisibility(View.GONE);
            indicators.setImageResource(R.mipmap.match_stretch_indicator_down);
            return;
        }

        // The tag is false until ChangeDataLoadedAction sets it, so a layout that is already
        // filled is simply shown again without a new request.
        final boolean loadedSuccess = (boolean) subLayout.getTag();
        if (loadedSuccess) {
            subLayout.setVisibility(View.VISIBLE);
            indicators.setImageResource(R.mipmap.match_stretch_indicator_up);
            return;
        }

        // Stored so that showChangeData can flip this row's indicator up once the data arrives.
        fragment.stretchIndicator = indicators;

        final SerialSubscription subscription = new SerialSubscription();
        final DismissLoadingAction dismissLoadingAction = new DismissLoadingAction(this, subscription);

        // The dialog is kept on the fragment so DismissLoadingAction can close it from either the
        // cancel path or the terminate path.
        fragment.loadingDialog = ProgressDialogs.showProgressDialog(fragment.getActivity(), "正在获取变化数据...");
        fragment.loadingDialog.setCancelable(true);
        fragment.loadingDialog.setOnCancelListener(new LoadingCancelListener(this, dismissLoadingAction));

        final String companyCode = String.valueOf(labelView.getTag());
        subscription.set(MatchIndexChangeDataRequest.create()
                .setSportType(fragment.dataProvider.getSportType())
                .setScheduleId(fragment.dataProvider.getScheduleId())
                .setCode(this.code)
                .setCompanyCode(companyCode)
                .asBodyObservable()
                .doOnTerminate(new TerminateAction(this, dismissLoadingAction))
                .subscribe(new ChangeDataLoadedAction(this, subLayout),
                        ErrorHandler.createDefault(fragment.getActivity())));
    }

    @Override
    public void call(View labelView, ImageView indicators, LinearLayout subLayout) {
        onToggle(labelView, indicators, subLayout);
    }

    final MatchIndexFragment fragment;

    final int code;

}
