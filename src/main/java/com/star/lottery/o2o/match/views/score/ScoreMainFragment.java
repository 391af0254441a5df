/*
 * Parent score page that owns the football and basketball change timers. It exposes their result
 * subjects to child lists as the MatchChangeProvider. Score switch events on the event bus turn
 * the timer for the current lottery type's sport on or off. Pausing stops that timer, and
 * destroying unsubscribes the bus and both timer subscriptions.
 */
package com.star.lottery.o2o.match.views.score;

import android.os.Bundle;
import android.util.Log;

import com.star.lottery.o2o.core.defines.SportType;
import com.star.lottery.o2o.core.events.Event;
import com.star.lottery.o2o.core.reactive.ResultSubject;
import com.star.lottery.o2o.core.views.BaseFragment;
import com.star.lottery.o2o.match.defines.ScoreLotteryType;
import com.star.lottery.o2o.match.analysis.ScoreViewFactory;
import com.star.lottery.o2o.match.models.BasketballMatchChange;
import com.star.lottery.o2o.match.models.FootballMatchChange;
import com.star.lottery.o2o.match.providers.MatchChangeProvider;
import com.star.lottery.o2o.match.requests.BasketballMatchChangeRequestRefreshTimer;
import com.star.lottery.o2o.match.requests.FootballMatchChangeRequestRefreshTimer;

import java.util.List;

import rx.Subscription;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;
import rx.subscriptions.Subscriptions;

/**
 * 比分主页
 */
public abstract class ScoreMainFragment extends BaseFragment implements MatchChangeProvider {
    /**
     * Replaced in onCreate by a composite holding the event-bus subscription.
     */
    private Subscription eventSubscription = Subscriptions.empty();
    /**
     * Field initializers run in textual order, so these serial subscriptions must stay above the
     * timer fields whose create calls read them. Otherwise the timers would receive null.
     */
    private final SerialSubscription footballTimerSubscription = new SerialSubscription();
    private final SerialSubscription basketballTimerSubscription = new SerialSubscription();
    protected final ResultSubject<List<FootballMatchChange>> footballChanges = ResultSubject.create();
    protected final FootballMatchChangeRequestRefreshTimer footballTimer = FootballMatchChangeRequestRefreshTimer.create(this.footballTimerSubscription, this.footballChanges);
    protected final ResultSubject<List<BasketballMatchChange>> basketballChanges = ResultSubject.create();
    protected final BasketballMatchChangeRequestRefreshTimer basketballTimer = BasketballMatchChangeRequestRefreshTimer.create(this.basketballTimerSubscription, this.basketballChanges);

    /**
     * Only the timer for the current sport is switched. A null lottery type or another sport
     * changes nothing, and the other sport's timer is never touched here.
     */
    protected void switchRequestRefreshTimer(boolean open) {
        Log.i("BaseScoreMainFragment", new StringBuilder().append("switchRequestRefreshTimer -> ").append(open ? "open" : "close").toString());
        if (this.getLotteryType() != null && this.getLotteryType().getSportType().equals(SportType.Football)) {
            if (open) {
                this.footballTimer.startTimer();
            } else {
                this.footballTimer.stopTimer();
            }
        } else if (this.getLotteryType() != null && this.getLotteryType().getSportType().equals(SportType.Basketball)) {
            if (open) {
                this.basketballTimer.startTimer();
            } else {
                this.basketballTimer.stopTimer();
            }
        }

    }

    @Override
    public ResultSubject<List<FootballMatchChange>> getFootballChanges() {
        return this.footballChanges;
    }

    @Override
    public ResultSubject<List<BasketballMatchChange>> getBasketballChanges() {
        return this.basketballChanges;
    }

    protected abstract ScoreLotteryType getLotteryType();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PublishSubject<Event> eventBus = this.getEventBus();
        CompositeSubscription subscription = new CompositeSubscription();
        this.eventSubscription = subscription;
        // ofType keeps only ScoreSwitchEvent items, and each one reaches switchRequestRefreshTimer
        // through ScoreSwitchSubscriber.
        subscription.add(eventBus.ofType(ScoreSwitchEvent.class).subscribe(new ScoreSwitchSubscriber(this)));
    }

    @Override
    public void onDestroy() {
        // Unsubscribing each SerialSubscription also unsubscribes whatever subscription its timer
        // last placed in it.
        this.eventSubscription.unsubscribe();
        this.footballTimerSubscription.unsubscribe();
        this.basketballTimerSubscription.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Timers stop on every pause. No onResume here restarts them; only a later switch event
        // does.
        this.switchRequestRefreshTimer(false);
        ScoreViewFactory.init();
    }
}
