/*
 * Renders LotteryDetails into the details fragment's info area using one of two layouts. When the
 * scheme can be joined and has share-buy data, it shows a progress ring of the sold share, with
 * the guarantee and remaining amounts. Otherwise it shows the lottery logo, the state and prize
 * text, and a buy button if BasicDataManager holds a matching config that is on sale. For any
 * non-null details it then shows infoContainer and emits one TextEvent on messageSubject, built
 * from the scheme id and a suffix chosen by isSelfBuy.
 */
package com.star.lottery.o2o.betting.views;

import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.star.lottery.o2o.betting.R;
import com.star.lottery.o2o.betting.models.LotteryDetails;
import com.star.lottery.o2o.core.BasicDataManager;
import com.star.lottery.o2o.core.LotteryType;
import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.events.TextEvent;
import com.star.lottery.o2o.core.models.LotteryConfig;
import com.star.lottery.o2o.core.utils.ViewUtil;
import com.star.lottery.o2o.core.widgets.progressbars.RoundProgressBar;

import rx.functions.Action1;
import rx.subjects.PublishSubject;

class LotteryDetailsRenderer implements Action1<LotteryDetails> {
    final LotteryDetailsFragment fragment;
    final TextView nameView;
    final TextView costView;
    final ImageView logoView;
    final RoundProgressBar progressBar;
    final TextView percentView;
    final TextView stateView;
    final TextView wonView;
    final Button buyButton;
    /**
     * Raw PublishSubject; each bind with non-null details emits exactly one TextEvent on it.
     */
    final PublishSubject messageSubject;

    LotteryDetailsRenderer(LotteryDetailsFragment fragment,
                           TextView nameView, TextView costView, ImageView logoView,
                           RoundProgressBar progressBar, TextView percentView,
                           TextView stateView, TextView wonView, Button buyButton,
                           PublishSubject messageSubject) {
        this.fragment = fragment;
        this.nameView = nameView;
        this.costView = costView;
        this.logoView = logoView;
        this.progressBar = progressBar;
        this.percentView = percentView;
        this.stateView = stateView;
        this.wonView = wonView;
        this.buyButton = buyButton;
        this.messageSubject = messageSubject;
    }

    /**
     * Soft input is reset to hidden at the start of each bind, so the pan mode set for a
     * password-protected scheme does not carry over to a later bind without one.
     */
    public void bind(LotteryDetails lotteryDetails) {
        //initialize
        fragment.getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        //render
        if (lotteryDetails == null) {
            // Null details hide the whole info area and emit no message.
            fragment.infoContainer.setVisibility(View.GONE);
            return;
        }

        //lottery title
        nameView.setText(lotteryDetails.getLotteryName());

        //lottery cost
        costView.setText(fragment.buildInfoSpan(
                "总金额", lotteryDetails.getCost() + "元", false));

        //render lottery or share buy
        LotteryType lotteryType = LotteryType.getLotteryType(lotteryDetails.getLotteryType());
        // The share-buy layout requires canJoin to be non-null and true and shareBuy to be
        // present; a null or false canJoin always leads to the logo layout.
        if (lotteryDetails.getCanJoin() != null
                && lotteryDetails.getCanJoin()
                && lotteryDetails.getShareBuy() != null) {
            //hide logo & buy container
            logoView.setVisibility(View.GONE);
            fragment.buyContainer.setVisibility(View.GONE);
            //show progress-bar & bottom container
            progressBar.setVisibility(View.VISIBLE);
            percentView.setVisibility(View.VISIBLE);
            fragment.bottomContainer.setVisibility(View.VISIBLE);
            //render progress-bar
            int percent = (int) Math.floor(
                    (float) (lotteryDetails.getCost() - lotteryDetails.getShareBuy().getSurplus())
                            / lotteryDetails.getCost() * 100.0F);
            // Ring colors come from color resources, and the text size is the extra-extra-large
            // dimension converted from pixels to dip; the max of 100 lets the percent feed the
            // ring directly.
            progressBar.setup(fragment.getActivity().getResources().getColor(R.color.betting_lottery_details_share_buy_progress_bg),
                    fragment.getActivity().getResources().getColor(R.color.betting_lottery_details_share_buy_progress),
                    fragment.getActivity().getResources().getColor(R.color.betting_lottery_details_share_buy_progress_text),
                    ViewUtil.px2dip(fragment.getActivity(),fragment.getResources().getDimensionPixelSize(R.dimen.core_text_extra_extra_large)),
                    6, 100,
                    true, 0);
            // percent is the sold share of the cost, rounded down: a cost of 200 with a surplus of
            // 50 gives (200 - 50) / 200 * 100 = 75.
            progressBar.setProgress(percent);
            stateView.setText(fragment.buildInfoSpan(
                    "保底", lotteryDetails.getShareBuy().getGuaranteeText(), false));
            wonView.setText(fragment.buildInfoSpan(
                    "剩余", lotteryDetails.getShareBuy().getSurplus() + "元", true));
            //join password: pan the window for the keyboard
            if (lotteryDetails.getShareBuy().isHasJoinPwd()) {
                fragment.getActivity().getWindow().setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            }
        } else {
            //show logo
            logoView.setVisibility(View.VISIBLE);
            // buyContainer is hidden first and shown below only when a matching config is on sale,
            // so a buy button from an earlier bind does not stay visible.
            fragment.buyContainer.setVisibility(View.GONE);
            //hide progress-bar & bottom container
            progressBar.setVisibility(View.GONE);
            percentView.setVisibility(View.GONE);
            fragment.bottomContainer.setVisibility(View.GONE);

            logoView.setImageDrawable(LotteryType.getLotteryLogo(lotteryDetails.getLotteryType()));

            //buy
            if (lotteryType != null
                    && BasicDataManager.getInstance().getData() != null
                    && !ArrayWrapper.isNullOrEmpty(BasicDataManager.getInstance().getData().getLotteryConfig())) {
                // The config list is searched only when the lottery type is known and basic data
                // holds a non-empty config list; LotteryConfigMatcher decides which entry
                // findFirst returns.
                LotteryConfig config = BasicDataManager.getInstance().getData().getLotteryConfig()
                        .findFirst(new LotteryConfigMatcher(this, lotteryType, lotteryDetails));
                // A missing config, or one that is not on sale, leaves the buy area hidden.
                if (config != null
                        && config.isInSale()) {
                    fragment.buyContainer.setVisibility(View.VISIBLE);
                    buyButton.setText("购买" + LotteryType.getName(lotteryType));
                    // The raw int lottery type is stored as the button tag, in the int form that
                    // ButtonTagReader casts a tag back to.
                    buyButton.setTag(lotteryDetails.getLotteryType());
                }
            }

            //lottery state
            stateView.setText(fragment.buildInfoSpan(
                    "状态", lotteryDetails.getStateText(), false));
            // Empty prize text clears wonView; otherwise the label depends on getWon being
            // non-null and true, and getWon is passed as buildInfoSpan's third argument.
            if (TextUtils.isEmpty(lotteryDetails.getWonText())) {
                wonView.setText(null);
            } else {
                wonView.setText(fragment.buildInfoSpan(
                        (lotteryDetails.getWon() != null && lotteryDetails.getWon()) ? "奖金" : "中奖",
                        lotteryDetails.getWonText(), lotteryDetails.getWon()));
            }
        }
        //show
        fragment.infoContainer.setVisibility(View.VISIBLE);
        //message
        messageSubject.onNext(TextEvent.of(fragment.schemeId +
                (lotteryDetails.isSelfBuy() ? "代购" : "合买") + "方案"));
    }

    @Override
    public void call(LotteryDetails lotteryDetails) {
        bind(lotteryDetails);
    }
}
