/*
 * Plugs the football score-change request into the generic refresh timer. The subscription and
 * result subject go straight to the base class. This class supplies only the request factory and
 * the interval.
 */
package com.star.lottery.o2o.match.requests;

import com.star.lottery.o2o.core.reactive.ResultSubject;
import com.star.lottery.o2o.core.requests.GenericRequestRefreshTimer;
import com.star.lottery.o2o.match.models.FootballMatchChange;

import java.util.List;

import rx.subscriptions.SerialSubscription;

/**
 * 足球赛事变化数据刷新定时器
 */
public class FootballMatchChangeRequestRefreshTimer extends GenericRequestRefreshTimer<List<FootballMatchChange>> {

    public FootballMatchChangeRequestRefreshTimer(SerialSubscription serialSubscription, ResultSubject<List<FootballMatchChange>> resultSubject) {
        super(serialSubscription, resultSubject);
    }

    public static FootballMatchChangeRequestRefreshTimer create(
            SerialSubscription serialSubscription, ResultSubject<List<FootballMatchChange>> resultSubject) {
        return new FootballMatchChangeRequestRefreshTimer(serialSubscription, resultSubject);
    }

    @Override
    protected FootballMatchChangeRequest createRequest() {
        // Builds a new request on each call, so the link and the timestamp are read again for
        // every request made.
        return FootballMatchChangeRequest.create();
    }

    @Override
    protected long refreshInterval() {
        // The base timer uses this fixed value, 5000, as its refresh interval.
        return 5000;
    }
}
