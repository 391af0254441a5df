/*
 * Plugs the basketball score-change request into the generic refresh timer. The subscription and
 * result subject go straight to the base class, which handles scheduling and publishing. This
 * class supplies only the request factory and the interval.
 */
package com.star.lottery.o2o.match.requests;

import com.star.lottery.o2o.core.reactive.ResultSubject;
import com.star.lottery.o2o.core.requests.GenericRequestRefreshTimer;
import com.star.lottery.o2o.match.models.BasketballMatchChange;

import java.util.List;

import rx.subscriptions.SerialSubscription;

/**
 * 篮球赛事变化请求定时器
 */
public class BasketballMatchChangeRequestRefreshTimer extends GenericRequestRefreshTimer<List<BasketballMatchChange>> {
    public BasketballMatchChangeRequestRefreshTimer(SerialSubscription serialSubscription, ResultSubject<List<BasketballMatchChange>> resultSubject) {
        super(serialSubscription, resultSubject);
    }

    public static BasketballMatchChangeRequestRefreshTimer create(
            SerialSubscription serialSubscription, ResultSubject<List<BasketballMatchChange>> resultSubject) {
        return new BasketballMatchChangeRequestRefreshTimer(serialSubscription, resultSubject);
    }

    @Override
    protected BasketballMatchChangeRequest createRequest() {
        // Builds a new request on each call, so getUrl reads the current link and timestamp
        // whenever a request is made.
        return BasketballMatchChangeRequest.create();
    }

    @Override
    protected long refreshInterval() {
        // The generic timer base class uses this fixed value, 5000, as its refresh interval.
        return 5000;
    }
}
