/*
 * Shows the current issue of a lottery: its countdown, and either the previous issue's results or
 * the bonus pool. It also keeps sales data and miss items fresh. The shared subjects taken from
 * the BettingDataSource in onAttach feed every binding set up in onViewCreated, and all those
 * bindings are collected into viewSubscription, which onDestroyView releases. Refreshes flow
 * through eventSubject: a refresh token starts a sales request unless the fragment is paused, and
 * a countdown of zero schedules a new token once refreshInterval has passed since the last load.
 * onAttach must run before onViewCreated, because the bindings read lotteryType and salesData.
 */
package com.star.lottery.o2o.betting.digit.confirm;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.star.lottery.o2o.betting.digit.R;
import com.star.lottery.o2o.betting.digit.data.BettingDataSource;
import com.star.lottery.o2o.betting.digit.models.Issue;
import com.star.lottery.o2o.betting.digit.models.MissItem;
import com.star.lottery.o2o.betting.digit.models.SalesData;
import com.star.lottery.o2o.betting.digit.widgets.BaseResultsView;
import com.star.lottery.o2o.core.LotteryType;
import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.events.Event;
import com.star.lottery.o2o.core.reactive.ValueSubject;
import com.star.lottery.o2o.core.reactive.countdown.TickerSource;
import com.star.lottery.o2o.core.viewbinding.ViewBindings;
import com.star.lottery.o2o.core.utils.TypeUtil;
import com.star.lottery.o2o.core.views.BaseFragment;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import rx.Observable;
import rx.Subscription;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;
import rx.subscriptions.Subscriptions;

public class IssueInfoFragment extends BaseFragment {
    /**
     * Thirty seconds in milliseconds; onAttach stores it as the refresh interval.
     */
    private static final int HALF_MINUTE = 30000;
    /**
     * Plain Object tokens compare by identity, so only this instance passes PendingRefreshFilter
     * and starts a sales request.
     */
    static final Object refreshToken = new Object();
    static final Object idleToken = new Object();
    /**
     * Static, so every instance shares it; RefreshDelayer reads it as the minimum gap in
     * milliseconds between loads.
     */
    static int refreshInterval = 5000;
    LotteryType lotteryType;
    ValueSubject<SalesData> salesData;
    ValueSubject<ArrayWrapper<MissItem>> missItems;
    /**
     * True between onPause and onResume; the filters read it so no requests or reloads start while
     * the screen is not in front.
     */
    boolean paused = false;
    private Subscription viewSubscription = Subscriptions.empty();
    private Subscription timerSubscription = Subscriptions.empty();
    private Subscription salesSubscription = Subscriptions.empty();
    final PublishSubject<Object> eventSubject = PublishSubject.create();

    public static IssueInfoFragment newInstance() {
        return new IssueInfoFragment();
    }

    /**
     * SuperLotto and DcBall show a bonus pool; every other type shows the previous issue and its
     * results.
     */
    private boolean hasPrevIssue() {
        return !this.lotteryType.equals(LotteryType.SuperLotto) && !this.lotteryType.equals(LotteryType.DcBall);
    }

    /**
     * Splits milliseconds into days, hours, minutes and seconds, and leaves out leading zero
     * units. For example, 90061000 ms is 1 day plus 01:01:01, shown with a day suffix; 3725000 ms
     * shows 01:02:05; 65000 ms shows 01:05. Zero or a negative value shows the ended text.
     */
    protected CharSequence formatRemainTime(final long remainTime) {
        String display;
        if (remainTime <= 0L) {
            display = this.getString(R.string.betting_digit_issue_ended);
        } else {
            final long seconds = remainTime / 1000L;
            final long secondPart = seconds % 60L;
            final long minutes = seconds / 60L;
            final long minutePart = minutes % 60L;
            final long hours = minutes / 60L;
            final long hourPart = hours % 24L;
            final long days = hours / 24L;
            if (days > 0L) {
                display = String.format("%d天 %02d:%02d:%02d", days, hourPart, minutePart, secondPart);
            } else if (hourPart > 0L) {
                display = String.format("%02d:%02d:%02d", hourPart, minutePart, secondPart);
            } else {
                display = String.format("%02d:%02d", minutePart, secondPart);
            }
        }

        return display;
    }

    protected void onIssueUpdated(final Issue previous, final Issue issue) {
        if (this.paused) {
        }

    }

    protected void onIssueMessage(final Issue issue, final String message) {
        if (this.paused) {
        }

    }

    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // The data source is looked up from the activity or the target fragment; the subjects
        // taken from it are the ones every binding in onViewCreated reads and writes.
        final BettingDataSource dataSource = TypeUtil.getInstance(BettingDataSource.class, activity, this.getTarget());
        this.lotteryType = dataSource.getLotteryType();
        this.salesData = dataSource.getSalesData();
        this.missItems = dataSource.getMissItems();
        // Replaces the static default of 5000 for every instance.
        refreshInterval = HALF_MINUTE;
    }

    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.betting_digit_issue_info, container, false);
    }

    public void onDestroyView() {
        // Releases every binding, the countdown and any running sales request before the base
        // class tears the view down.
        this.viewSubscription.unsubscribe();
        this.timerSubscription.unsubscribe();
        this.salesSubscription.unsubscribe();
        super.onDestroyView();
    }

    public void onPause() {
        super.onPause();
        this.paused = true;
    }

    public void onResume() {
        super.onResume();
        this.paused = false;
        if (this.salesData.get() != null) {
            this.salesData.provides();
        }
    }

    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        this.setTargetFragment(null, -1);
    }

    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Ticker fed with each issue's deadline. Its values are the remaining milliseconds, which
        // the formatter, the reminder and the refresh delayer all read.
        final TickerSource remainTimeSource = TickerSource.create();
        final PublishSubject<Event> bus = this.getEventBus();
        final View indicator = view.findViewById(R.id.core_pending_indicator);
        final TextView currentIssue = (TextView) view.findViewById(R.id.betting_digit_current_issue);
        final TextView remainTime = (TextView) view.findViewById(R.id.betting_digit_remain_time);
        final TextView prevIssue = (TextView) view.findViewById(R.id.betting_digit_prev_issue);
        final BaseResultsView prevResults = (BaseResultsView) view.findViewById(R.id.betting_digit_prev_results);
        final TextView bonusPool = (TextView) view.findViewById(R.id.betting_digit_bonus_pool);
        final CompositeSubscription viewSubscription = new CompositeSubscription();
        this.viewSubscription = viewSubscription;
        prevResults.setLotteryType(this.lotteryType);
        // Each new sales data value pushes the deadline of its current issue into the ticker.
        viewSubscription.add(this.salesData.map(new DeadlineMapper(this)).subscribe(remainTimeSource));
        viewSubscription.add(ViewBindings.bindTextView(currentIssue).text.bind(this.salesData.map(new DeadlineTextFunc(this))));
        // Types with a previous issue show its label and results. The others reuse prevIssue for a
        // bonus pool label, set only when the sales data passes HasBonusPoolFunc, and show the
        // pool amount itself.
        if (this.hasPrevIssue()) {
            prevResults.setVisibility(View.VISIBLE);
            viewSubscription.add(ViewBindings.bindTextView(prevIssue).text.bind(this.salesData.map(new PrevResultTextFunc(this))));
        } else {
            bonusPool.setVisibility(View.VISIBLE);
            viewSubscription.add(ViewBindings.bindTextView(prevIssue).text.bind(this.salesData.filter(new HasBonusPoolFunc(this)).map(new BonusPoolLabelFunc(this))));
            viewSubscription.add(ViewBindings.bindTextView(bonusPool).text.bind(this.salesData.map(new BonusPoolTextFunc(this))));
        }

        // Passed to the results loader, which can then tell the first load apart from later ones.
        final AtomicBoolean firstPrevResults = new AtomicBoolean(true);
        if (this.hasPrevIssue()) {
            // Previous results reload only when the previous issue id changes and the fragment is
            // not paused; switchOnNext drops an older load once a newer one starts.
            viewSubscription.add(prevResults.resultsHolder.bind(Observable.switchOnNext(this.salesData.filter(new NotPausedFunc(this)).distinctUntilChanged(new PrevIssueIdFunc(this)).map(new PrevResultsLoader(this, firstPrevResults, bus)))));
        }

        viewSubscription.add(ViewBindings.bindTextView(remainTime).text.bind(remainTimeSource.map(new RemainTimeFormatter(this))));
        viewSubscription.add(remainTimeSource.subscribe(new RemainTimeReminder(this), new IssueErrorLogger(this)));
        // Time of the last sales load. The terminate and loaded actions write it, and
        // RefreshDelayer reads it.
        final AtomicLong timer = new AtomicLong(0L);
        viewSubscription.add(remainTimeSource.flatMap(new RefreshDelayer(this, timer)).subscribe(this.eventSubject));
        // A SerialSubscription holds one request at a time: setting a new request unsubscribes the
        // previous one.
        final SerialSubscription contentSubscription = new SerialSubscription();
        viewSubscription.add(contentSubscription);
        // Each refresh token that passes the pause check starts a sales request, and the loading
        // indicator stays visible until that request ends.
        viewSubscription.add(this.eventSubject.filter(new PendingRefreshFilter(this)).subscribe(new SalesDataRequestAction(this, indicator, contentSubscription, timer), new SalesDataErrorLogger(this)));
        // switchOnNext keeps only the latest miss items load running.
        viewSubscription.add(Observable.switchOnNext(this.eventSubject.filter(new CanRefreshFunc(this)).map(new MissDataFunc(this))).subscribe(new MissItemsUpdater(this), new MissItemsErrorLogger(this)));
        final AtomicBoolean currentIssueInitialized = new AtomicBoolean(true);
        // Runs once for each change of the current issue id.
        viewSubscription.add(this.salesData.distinctUntilChanged(new CurrentIssueIdFunc(this)).subscribe(new IssueChangeAction(this, currentIssueInitialized), new IssueChangeErrorAction(this)));
        // When the view first appears with no data yet, a refresh token asks for a load at once;
        // otherwise the data already held drives the bindings.
        if (this.salesData.get() == null) {
            this.eventSubject.onNext(refreshToken);
        }

    }

}
