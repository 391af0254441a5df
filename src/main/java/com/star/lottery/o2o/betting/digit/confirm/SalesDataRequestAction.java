/*
 * Starts a sales data request for the fragment's lottery type each time a refresh token passes,
 * and shows a spinning indicator while it runs. The request goes into the shared
 * SerialSubscription, so a newer trigger cancels an older request that is still running, and view
 * teardown cancels it too.
 */
package com.star.lottery.o2o.betting.digit.confirm;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.star.lottery.o2o.betting.digit.R;
import com.star.lottery.o2o.betting.digit.requests.SalesDataRequest;

import java.util.concurrent.atomic.AtomicLong;

import rx.functions.Action1;
import rx.subscriptions.SerialSubscription;

class SalesDataRequestAction implements Action1<Object> {

    final IssueInfoFragment fragment;
    final View indicator;
    final SerialSubscription subscription;
    final AtomicLong lastLoadTime;

    SalesDataRequestAction(IssueInfoFragment fragment, View indicator, SerialSubscription subscription, AtomicLong lastLoadTime)
    {
        this.fragment = fragment;
        this.indicator = indicator;
        this.subscription = subscription;
        this.lastLoadTime = lastLoadTime;
    }

    public void call(Object trigger) {
		indicator.setVisibility(View.VISIBLE);
        indicator.startAnimation(AnimationUtils.loadAnimation(indicator.getContext(), R.anim.core_indicator_ring_rotate));
        // doOnTerminate hides the indicator and stamps the load time on success and on error
        // alike, so RefreshDelayer measures its gap from the last attempt.
        subscription.set(SalesDataRequest.create().setLotteryType(fragment.lotteryType.getId()).asBodyObservable().doOnTerminate(new SalesDataTerminateAction(this)).subscribe(new SalesDataLoadedAction(this), new SalesDataErrorAction(this)));
    }
}
