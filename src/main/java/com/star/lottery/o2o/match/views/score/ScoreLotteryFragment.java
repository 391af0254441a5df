/*
 * Hosts the score tabs for one lottery type and acts as the ScoreProvider, exposing the current
 * lottery type, the selected column type and a match ids subject. On view creation it builds the
 * tab pager, sets the column subject when a tab is selected, refreshes the attention count and
 * returns to the default tab whenever the lottery type changes, and posts column changes on the
 * event bus. The lottery type comes from saved state or arguments, is saved back in
 * onSaveInstanceState, and can be changed through a dialog whose tag equals the argument key.
 */
package com.star.lottery.o2o.match.views.score;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.star.lottery.o2o.core.events.Event;
import com.star.lottery.o2o.core.reactive.ValueSubject;
import com.star.lottery.o2o.core.widgets.dialogs.DialogResult;
import com.star.lottery.o2o.core.widgets.dialogs.KeyValueEvent;
import com.star.lottery.o2o.core.widgets.indicator.FixedIndicatorView;
import com.star.lottery.o2o.core.widgets.indicator.PagerIndicatorBinder;
import com.star.lottery.o2o.match.R;
import com.star.lottery.o2o.match.attention.AttentionManager;
import com.star.lottery.o2o.match.defines.ScoreColumnType;
import com.star.lottery.o2o.match.defines.ScoreLotteryType;
import com.star.lottery.o2o.match.providers.ScoreProvider;

import rx.Subscription;
import rx.functions.Action0;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public class ScoreLotteryFragment extends ScoreMainFragment implements ScoreProvider {

    // 当前彩票类型
    private static String ARG_SCORE_LOTTERY_TYPE = "SCORE_LOTTERY_TYPE";

    /**
     * Builds the arguments that onParseArguments reads; the int is a lottery type id.
     */
    public static Bundle putArguments(int scoreLotteryType) {
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_SCORE_LOTTERY_TYPE, scoreLotteryType);
        return bundle;
    }

    public static ScoreLotteryFragment self() {
        return new ScoreLotteryFragment();
    }

    /**
     * Created in onParseArguments, so it is null before then; changes flow from here to the pager
     * adapter and the attention count.
     */
    ValueSubject<ScoreLotteryType> lotteryTypeSubject;
    ScorePagerAdapter pagerAdapter;

    /**
     * Tab shown first and the tab returned to on every lottery type change.
     */
    final ScoreColumnType defaultColumnType = ScoreColumnType.Live;

    private Subscription subscription = Subscriptions.empty();

    /**
     * Starts at the default column; TabPageChangeListener sets it when a tab is selected.
     */
    ValueSubject<ScoreColumnType> columnTypeSubject = ValueSubject.create(defaultColumnType);

    /**
     * Returned by getMatchIds; LiveScoreDataAction stores scheme amounts in it.
     */
    private ValueSubject<Integer> attentionCountSubject = ValueSubject.create();

    @Override
    public ValueSubject<ScoreLotteryType> getScoreLotteryTypes() {
        return lotteryTypeSubject;
    }

    @Override
    public ValueSubject<ScoreColumnType> getScoreColumnTypes() {
        return columnTypeSubject;
    }

    @Override
    public ValueSubject<Integer> getMatchIds() {
        return attentionCountSubject;
    }

    @Override
    protected ScoreLotteryType getLotteryType() {
        return lotteryTypeSubject.get();
    }

    @Override
    public void handleDialogEvent(DialogFragment fragment, DialogResult result) {
        String tag = fragment.getTag();
        // Only dialogs tagged with the argument key are handled here; every other dialog goes to
        // the superclass.
        if (ARG_SCORE_LOTTERY_TYPE.equals(tag)) {
            if (KeyValueEvent.class.isInstance(result)) {
                fragment.dismiss();
                // The chosen key is cast to ScoreLotteryType, so the dialog must offer those
                // values as keys.
                ScoreLotteryType lotteryType = (ScoreLotteryType) ((KeyValueEvent) result).getInfo().getKey();
                ScoreLotteryType original = lotteryTypeSubject.get();
                // 判断彩种是否改变
                if (!original.equals(lotteryType)) {
                    // Choosing the same type again only dismisses the dialog; a new type stops the
                    // refresh timer, then sets the subject, then notifies the pager adapter.
                    switchRequestRefreshTimer(false);
                    lotteryTypeSubject.set(lotteryType);
                    pagerAdapter.notifyDataSetChanged();
                }
            }
        } else {
            super.handleDialogEvent(fragment, result);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.match_main_score, container, false);
    }

    @Override
    public void onDestroyView() {
        subscription.unsubscribe();
        super.onDestroyView();
    }

    @Override
    protected void onParseArguments(Bundle savedInstanceState, Bundle arguments) {
        super.onParseArguments(savedInstanceState, arguments);
        // Saved state is preferred over arguments, so a restored fragment keeps a type chosen in
        // the dialog rather than the initial one.
        lotteryTypeSubject = ValueSubject.create(ScoreLotteryType.getScoreLotteryType((savedInstanceState == null ? arguments : savedInstanceState).getInt(ARG_SCORE_LOTTERY_TYPE)));
    }

    @Override
    public void onResume() {
        super.onResume();

        columnTypeSubject.provides();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the id under the same key that onParseArguments reads.
        outState.putInt(ARG_SCORE_LOTTERY_TYPE, lotteryTypeSubject.get().getId());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        PublishSubject<Event> eventBus = getEventBus();

        FixedIndicatorView indicator = (FixedIndicatorView) view.findViewById(R.id.match_activity_score_pager_indicator);
        ViewPager viewPager = (ViewPager) view.findViewById(R.id.match_score_pager);
        TextView countView = (TextView) view.findViewById(R.id.match_attention_amount);

        CompositeSubscription compositeSubscription = new CompositeSubscription();

        // Kept so onDestroyView can cancel every subscription added below.
        subscription = compositeSubscription;

        // The adapter reads lotteryTypeSubject, which onParseArguments has set before the view
        // exists.
        pagerAdapter = new ScorePagerAdapter(this, getChildFragmentManager(), lotteryTypeSubject);
        PagerIndicatorBinder binder = new PagerIndicatorBinder(indicator, viewPager);
        binder.setAdapter(pagerAdapter);

        // Tab selection writes the new column into columnTypeSubject.
        binder.setOnPageSelectedListener(new TabPageChangeListener(this));

        // 更新关注数目
        Action0 countRefresher = new CountUpdateAction(this, countView);

        // 切换彩种时
        compositeSubscription.add(lotteryTypeSubject.replayLast()
                .subscribe(new ScoreTypeAction(this, countRefresher, binder)));

        // Column events are posted only when an event bus exists; the lottery type subscription
        // above refreshes the count and jumps to the default tab.
        if (eventBus != null) {
            compositeSubscription.add(columnTypeSubject.replayLast()
                    .subscribe(new ColumnTypeChangeEventAction(this, eventBus)));
        }

        final DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // 监听关注改变
        compositeSubscription.add(AttentionManager.getInstance().getChanges()
                .subscribe(new AttentionRefreshAction(this, countRefresher)));
    }
}
