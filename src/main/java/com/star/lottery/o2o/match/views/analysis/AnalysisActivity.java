/*
 * Runs the match analysis screen for one football or basketball schedule. It takes the sport type
 * and schedule id from the intent, or from saved state, picks the matching analysis config, and
 * exposes these to child views through AnalysisProvider. onCreate wires the header views, click
 * handlers and subscriptions, then calls requestAnalysisData. That method sends the sport-specific
 * request, and its result lands in a per-sport cache consumed by FootballDataAction or
 * BasketballDataAction along with the tab setup. Load state from stateReference drives which views
 * are visible, and every step after checkArguments relies on sportType being set.
 */
package com.star.lottery.o2o.match.views.analysis;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.jakewharton.rxbinding.view.RxView;
import com.star.lottery.o2o.core.BasicDataManager;
import com.star.lottery.o2o.core.IntentFactory;
import com.star.lottery.o2o.core.defines.SportType;
import com.star.lottery.o2o.core.defines.State;
import com.star.lottery.o2o.core.events.Event;
import com.star.lottery.o2o.core.models.BasicData.MatchAnalysisSportConfig;
import com.star.lottery.o2o.core.reactive.ResultSubject;
import com.star.lottery.o2o.core.reactive.ValueSubject;
import com.star.lottery.o2o.core.views.BaseActivity;
import com.star.lottery.o2o.core.widgets.indicator.FixedIndicatorView;
import com.star.lottery.o2o.core.widgets.stateviews.SimpleStateView;
import com.star.lottery.o2o.match.R;
import com.star.lottery.o2o.match.providers.AnalysisProvider;
import com.star.lottery.o2o.match.defines.AnalysisColumnType;
import com.star.lottery.o2o.match.models.AnalysisMatchInfo;
import com.star.lottery.o2o.match.models.BasketballAnalysisMatchData;
import com.star.lottery.o2o.match.models.FootballAnalysisMatchData;
import com.star.lottery.o2o.match.requests.BasketballAnalysisMatchDataRequest;
import com.star.lottery.o2o.match.requests.FootballAnalysisMatchDataRequest;

import rx.Subscription;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;
import rx.subscriptions.Subscriptions;

public class AnalysisActivity extends BaseActivity implements AnalysisProvider {
     /**
      * Resolved in checkArguments. Sports other than Football and Basketball never get a
      * sportConfig, so checkArguments rejects them and none of the sport branches below run for
      * them.
      */
     SportType sportType;
     /**
      * -1 marks a missing id; checkArguments finishes the activity when it stays -1.
      */
     private int scheduleId;
     MatchAnalysisSportConfig sportConfig;
     String analysisKey;

    /**
     * Starts empty so onDestroy can unsubscribe safely even when onCreate returned early after a
     * failed checkArguments.
     */
    private Subscription analysisSubscription = Subscriptions.empty();
    /**
     * Setting a new request here unsubscribes the previous one, so a repeated call to
     * requestAnalysisData replaces any load still in flight instead of running two.
     */
    private final SerialSubscription dataSubscription = new SerialSubscription();
    final ValueSubject<AnalysisColumnType> columnTypeSubject = ValueSubject.create();
     final ValueSubject<AnalysisMatchInfo> matchInfoSubject = ValueSubject.create();
    /**
     * The football request subscribes into this cache; onCreate reads its values and its errors
     * through separate streams.
     */
    private final ResultSubject<FootballAnalysisMatchData> footballDataCache = ResultSubject.create();
     final ValueSubject<FootballAnalysisMatchData> footballDataSubject = ValueSubject.create();
    private final ResultSubject<BasketballAnalysisMatchData> basketballDataCache = ResultSubject.create();
     final ValueSubject<BasketballAnalysisMatchData> basketballDataSubject = ValueSubject.create();
    /**
     * Lifted into each request chain in requestAnalysisData; its state stream drives
     * StateVisibilityAction.
     */
    private final State.Reference stateReference = State.Reference.create();
     boolean dataLoaded = false;

    /**
     * Checks run in a fixed order: sport type, schedule id, global analysis config, per-sport
     * config. The first failure shows a message, finishes the activity and returns false, so
     * onCreate must stop at once.
     */
    private boolean checkArguments(Bundle savedInstanceState) {
        int sportTypeId = getIntent().getIntExtra(IntentFactory.EXTRA_SPORT_TYPE_ID, -1);
        // -1 is the default for an absent extra; an unknown id can still yield null, which the
        // null check below catches.
        if (sportTypeId > -1) {
            sportType = SportType.getSportType(sportTypeId);
        }
        // Saved state is only a fallback for when the intent gave no usable sport type, such as
        // after the activity is recreated.
        if (sportType == null && savedInstanceState != null) {
            sportType = SportType.getSportType(savedInstanceState.getInt(IntentFactory.EXTRA_SPORT_TYPE_ID));
        }
        if (sportType == null) {
            showMessage(R.string.match_score_error_sport_type_not_found);
            finish();
            return false;
        }

        scheduleId = getIntent().getIntExtra(IntentFactory.EXTRA_SCHEDULE_ID, -1);
        if (scheduleId == -1 && savedInstanceState != null) {
            scheduleId = savedInstanceState.getInt(IntentFactory.EXTRA_SCHEDULE_ID);
        }

        if (scheduleId == -1) {
            showMessage(R.string.match_score_error_schedule_id_not_found);
            finish();
            return false;
        }

        // Checked before dereferencing getMatchAnalysis below, which would otherwise throw on a
        // missing config.
        if (BasicDataManager.getInstance().getData() == null
                || BasicDataManager.getInstance().getData().getMatchAnalysis() == null) {
            showMessage(R.string.match_error_config_not_found);
            finish();
            return false;
        }

        // Picks the per-sport section of the shared config; any other sport leaves sportConfig
        // null and fails the next check.
        if (sportType.equals(SportType.Football)) {
            sportConfig = BasicDataManager.getInstance().getData().getMatchAnalysis().getFootball();
        } else if (sportType.equals(SportType.Basketball)) {
            sportConfig = BasicDataManager.getInstance().getData().getMatchAnalysis().getBasketball();
        }

        if (sportConfig == null) {
            showMessage(R.string.match_error_config_not_found);
            finish();
            return false;
        }
        return true;
    }



     /**
      * Builds the request for the current sport with match info included, lifts it through
      * stateReference so load state is tracked, and feeds the result into that sport's cache.
      * Storing it in dataSubscription cancels any earlier request.
      */
     final  void requestAnalysisData() {
        if (sportType.equals(SportType.Football)) {
            dataSubscription.set(FootballAnalysisMatchDataRequest.create()
                    .setSportType(sportType)
                    .setScheduleId(scheduleId)
                    .setHasMatchInfo(true)
                    .asBodyObservable()
                    .lift(stateReference.<FootballAnalysisMatchData>operator())
                    .subscribe(footballDataCache));
        } else if (sportType.equals(SportType.Basketball)) {
            dataSubscription.set(BasketballAnalysisMatchDataRequest.create()
                    .setSportType(sportType)
                    .setScheduleId(scheduleId)
                    .setHasMatchInfo(true)
                    .asBodyObservable()
                    .lift(stateReference.<BasketballAnalysisMatchData>operator())
                    .subscribe(basketballDataCache));
        }
    }

    @Override
    public SportType getSportType() {
        return sportType;
    }

     @Override
    public int getScheduleId() {
        return scheduleId;
    }

    @Override
    public ValueSubject<AnalysisColumnType> getColumnTypes() {
        return columnTypeSubject;
    }

    @Override
    public ValueSubject<AnalysisMatchInfo> getMatchInfos() {
        return matchInfoSubject;
    }

    @Override
    public MatchAnalysisSportConfig getSportConfig() {
        return sportConfig;
    }

    /**
     * The layout is inflated before checkArguments, so a failed check finishes the activity with
     * analysisSubscription still empty.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.match_activity_analysis);
        if (!checkArguments(savedInstanceState))
            return;

        final PublishSubject<Event> bus = getEventBus();
        SimpleStateView stateView = (SimpleStateView) findViewById(R.id.core_loading_state);
         View containerView = findViewById(R.id.match_analysis_activity_container);
         FixedIndicatorView tabIndicatorView = (FixedIndicatorView) findViewById(R.id.match_analysis_activity_pager_indicator);
         ViewPager pagerView = (ViewPager) findViewById(R.id.match_analysis_activity_pager);
        final View backView = findViewById(R.id.match_analysis_back);
        final View refreshView = findViewById(R.id.match_analysis_refresh);
        final View matchInfoView = findViewById(R.id.match_analysis_match_info_container);
        final NetworkImageView homeTeamLogoView = (NetworkImageView) findViewById(R.id.match_analysis_home_team_logo);
        final TextView homeTeamNameView = (TextView) findViewById(R.id.match_analysis_home_team);
        final NetworkImageView guestTeamLogoView = (NetworkImageView) findViewById(R.id.match_analysis_guest_team_logo);
        final TextView guestTeamNameView = (TextView) findViewById(R.id.match_analysis_guest_team);
        final TextView matchNameStartTimeView = (TextView) findViewById(R.id.match_analysis_match_name_start_time);
        final TextView homeScoreView = (TextView) findViewById(R.id.match_analysis_home_score);
        final TextView matchStateView = (TextView) findViewById(R.id.match_analysis_match_state);
        final TextView guestScoreView = (TextView) findViewById(R.id.match_analysis_guest_score);
        final TextView halfScoreView = (TextView) findViewById(R.id.match_analysis_half_score);

        // Backgrounds and default team logos are chosen per sport; the logos show until a network
        // image loads.
        if (sportType.equals(SportType.Football)) {
            containerView.setBackgroundResource(R.mipmap.match_analysis_football);
            tabIndicatorView.setBackgroundResource(R.mipmap.match_analysis_football_indicator);
            homeTeamLogoView.setDefaultImageResId(R.mipmap.match_home_team_logo_football);
            guestTeamLogoView.setDefaultImageResId(R.mipmap.match_guest_team_logo_football);
        } else if (sportType.equals(SportType.Basketball)) {
            containerView.setBackgroundResource(R.mipmap.match_analysis_basketball);
            tabIndicatorView.setBackgroundResource(R.mipmap.match_analysis_basketball_indicator);
            homeTeamLogoView.setDefaultImageResId(R.mipmap.match_home_team_logo_basketball);
            guestTeamLogoView.setDefaultImageResId(R.mipmap.match_guest_team_logo_basketball);
        }

        // The screen width feeds wrapperWidth. The int sum is halved before it is widened to
        // float, so 1080 - 120 - 120 - 400 = 440 gives 220.0, and an odd 441 also gives 220.0.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // Half of the screen width left over beside the back, refresh and match info views
        final float wrapperWidth = (displayMetrics.widthPixels - backView.getLayoutParams().width - refreshView.getLayoutParams().width-matchInfoView.getLayoutParams().width)/2;

        // Every subscription tied to this screen goes into one composite, so onDestroy can release
        // them all with a single call.
        CompositeSubscription subscriptions = new CompositeSubscription();
        analysisSubscription = subscriptions;

        // Back clicks finish the activity; refresh clicks go to RefreshPublishAction with the
        // event bus.
        subscriptions.add(RxView.clicks(backView).subscribe(new FinishActivityAction(this)));
        subscriptions.add(RxView.clicks(refreshView).subscribe(new RefreshPublishAction(this, bus)));

        // A single tab setup is shared with whichever sport data action is subscribed below.
        final TabSetupAction tabSetupAction = new TabSetupAction(this, tabIndicatorView, pagerView);
        if (sportType.equals(SportType.Football)) {
            // Only the current sport's cache is observed, so the other cache is never consumed.
            subscriptions.add(footballDataCache.observeValues().subscribe(new FootballDataAction(this, tabSetupAction)));
        } else if (sportType.equals(SportType.Basketball)) {
            subscriptions.add(basketballDataCache.observeValues().subscribe(new BasketballDataAction(this, tabSetupAction)));
        }

        // Match info changes rebind the header views; wrapperWidth is passed in for their layout.
        subscriptions.add(matchInfoSubject.subscribe(new MatchInfoBindAction(this, homeTeamLogoView, homeTeamNameView,wrapperWidth, guestTeamLogoView, guestTeamNameView, matchNameStartTimeView, homeScoreView, matchStateView, guestScoreView, halfScoreView)));

        // The state view is optional. Without it there is no reload listener, no error binding and
        // no visibility switching.
        if (stateView != null) {
            stateView.setOnReloadListener(new StateReloadListener(this));
            if (sportType.equals(SportType.Football)) {
                subscriptions.add(stateView.errorProperty.bind(footballDataCache.observeErrors()));
            } else if (sportType.equals(SportType.Basketball)) {
                subscriptions.add(stateView.errorProperty.bind(basketballDataCache.observeErrors()));
            }
            subscriptions.add(stateReference.replayLast().subscribe(new StateVisibilityAction(this, stateView, containerView, tabIndicatorView, pagerView)));
        }

        // The request is sent last, after every consumer of the caches and the state is
        // subscribed.
        requestAnalysisData();
    }

    /**
     * The in-flight request is cancelled first, then all screen subscriptions, before the base
     * class tears down.
     */
    @Override
    protected void onDestroy() {
        dataSubscription.unsubscribe();
        analysisSubscription.unsubscribe();
        super.onDestroy();
    }

    /**
     * Stores the same keys that checkArguments reads back from saved state when the activity is
     * recreated.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putInt(IntentFactory.EXTRA_SPORT_TYPE_ID, sportType.getId());
        outState.putInt(IntentFactory.EXTRA_SCHEDULE_ID, scheduleId);
    }
}
