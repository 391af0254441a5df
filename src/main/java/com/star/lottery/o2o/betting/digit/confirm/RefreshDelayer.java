/*
 * Turns each countdown value into a refresh trigger. While time remains it emits nothing; at zero
 * it emits a refresh token, delayed on the main thread so that loads stay at least refreshInterval
 * apart.
 */
package com.star.lottery.o2o.betting.digit.confirm;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

class RefreshDelayer implements Func1 {

    final IssueInfoFragment fragment;
    final AtomicLong lastTick;

    RefreshDelayer(IssueInfoFragment fragment, AtomicLong lastTick)
    {
        this.fragment = fragment;
        this.lastTick = lastTick;
    }

    public Observable<Object> delayRefresh(Long remainTime) {
        Observable observable;
        // Any nonzero value, negative ones included, yields an empty stream.
        if (remainTime.longValue() != 0L) {
            observable = Observable.empty();
        }
        else {
            long lastLoad = lastTick.get();
            // With a 30000 ms interval and a load 12000 ms ago, the token arrives after 18000 ms;
            // if the load was 40000 ms ago, it arrives at once.
            long elapsed = System.currentTimeMillis() - lastLoad;
            // wait out the rest of the refresh interval since the last load
            if (elapsed < IssueInfoFragment.refreshInterval)
                observable = Observable.just(IssueInfoFragment.refreshToken).delay(IssueInfoFragment.refreshInterval - elapsed, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread());
            else
                observable = Observable.just(IssueInfoFragment.refreshToken);
        }
        return observable;
    }

    public Object call(Object remainTime) {
        return delayRefresh((Long)remainTime);
    }
}
