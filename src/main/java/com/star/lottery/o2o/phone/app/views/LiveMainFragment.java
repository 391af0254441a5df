/*
 * Hosts the live screen, which has a score tab and a lottery results tab. The chosen tab and score
 * lottery type are held in two ValueSubjects, and both survive recreation through the saved-state
 * bundle. onParseArguments seeds those subjects. onViewCreated wires view clicks, the subjects and
 * the event bus to the small action classes in this package. onDestroyView releases every
 * subscription together. The actions read and write liveTab, lotteryType and popupWindow directly,
 * and swap the child content fragment when the tab or lottery type changes.
 */
package com.star.lottery.o2o.phone.app.views;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.star.lottery.o2o.core.classes.KeyValueInfo;
import com.star.lottery.o2o.core.events.Event;
import com.star.lottery.o2o.core.json.TabViews;
import com.star.lottery.o2o.core.reactive.ValueSubject;
import com.star.lottery.o2o.core.views.BaseFragment;
import com.star.lottery.o2o.match.event.ScoreColumnEvent;
import com.star.lottery.o2o.match.defines.ScoreLotteryType;
import com.star.lottery.o2o.phone.R;

import java.util.ArrayList;

import rx.Subscription;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public class LiveMainFragment extends BaseFragment {
    /**
     * Replaced with a new window by LotteryTypePopupAction each time the menu opens, and dismissed
     * by LotteryTypeItemClickListener. It stays null until the first open.
     */
    PopupWindow popupWindow;

    /**
     * Bundle key for the lottery type id. The tab ordinal is stored under the literal "LIVE_TYPE"
     * key instead.
     */
    private static String SCORE_LOTTERY_TYPE_KEY = "SCORE_LOTTERY_TYPE";
    private final ScoreLotteryType defaultLotteryType = ScoreLotteryType.Jczq;
    /**
     * Starts as an empty subscription so onDestroyView can unsubscribe even when onViewCreated has
     * not assigned the composite yet.
     */
    private Subscription subscription = Subscriptions.empty();

    /**
     * Has no initializer, so it is null until onParseArguments creates it. onSaveInstanceState and
     * the actions dereference it.
     */
    ValueSubject<ResultTab> liveTab;
    /**
     * Replaced in onParseArguments by a subject seeded from saved state, arguments or the default
     * type.
     */
    ValueSubject<ScoreLotteryType> lotteryType = ValueSubject.create();

    final View buildLotteryTypeMenu(ArrayList<KeyValueInfo> liveTabList, KeyValueInfo selected) {
        LinearLayout parentView = new LinearLayout(getActivity());
        parentView.setOrientation(LinearLayout.VERTICAL);
        parentView.setBackgroundResource(R.drawable.core_drop_down_selection_box_bg);

        // Each entry's value text becomes one centered, clickable row. Tapping a row hands that
        // entry to LotteryTypeItemClickListener.
        for (int i = 0; i < liveTabList.size(); i++) {

            KeyValueInfo info = liveTabList.get(i);
            TextView intemView = new TextView(getActivity());
            // Separators go only between rows. For three entries the order is row, line, row,
            // line, row.
            if (i > 0) {
                View line = TabViews.createSeparator(getActivity());
                LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, TabViews.separatorSize);
                // The same separator padding insets the line on both the left and the right.
                lineParams.setMargins(getResources().getDimensionPixelSize(R.dimen.core_drop_down_item_separator_padding), 0, getResources().getDimensionPixelSize(R.dimen.core_drop_down_item_separator_padding), 0);
                parentView.addView(line, lineParams);
            }

            intemView.setText(info.getValue().toString());
            // getDimension already returns pixels, so COMPLEX_UNIT_PX applies that size without
            // scaling it again.
            intemView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getActivity().getResources().getDimension(R.dimen.core_text_medium));
            intemView.setBackgroundResource(R.drawable.core_item_clickable_bg);
            intemView.setGravity(Gravity.CENTER);
            intemView.setOnClickListener(new LotteryTypeItemClickListener(this, info));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.core_drop_down_item_height));
            // Every row gets a margin of separatorSize on all four sides.
            params.setMargins(TabViews.separatorSize, TabViews.separatorSize, TabViews.separatorSize, TabViews.separatorSize);
            parentView.addView(intemView, params);
        }
        return parentView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lap_live_main, container, false);
    }

    @Override
    public void onDestroyView() {
        // Stops the click, subject and event bus subscriptions, so nothing updates the views after
        // they are destroyed.
        subscription.unsubscribe();
        super.onDestroyView();

    }

    @Override
    protected void onParseArguments(Bundle savedInstanceState, Bundle args) {
        super.onParseArguments(savedInstanceState, args);

        // Saved state takes precedence over the arguments; with neither, both subjects fall back to
        // Score and defaultLotteryType.
        savedInstanceState = savedInstanceState == null ? args : savedInstanceState;
        ResultTab liveTab = null;
        ScoreLotteryType lotteryType = null;
        // A bundle lacking "LIVE_TYPE" makes getInt return 0, which selects ResultTab.values()[0].
        // An ordinal outside the enum range would throw.
        if (savedInstanceState != null) {
            liveTab = ResultTab.values()[savedInstanceState.getInt("LIVE_TYPE")];
            // Only a null result from getScoreLotteryType falls back to defaultLotteryType below.
            lotteryType = ScoreLotteryType.getScoreLotteryType(savedInstanceState.getInt(SCORE_LOTTERY_TYPE_KEY));
        }

        this.liveTab = ValueSubject.create(liveTab == null ? ResultTab.Score : liveTab);
        this.lotteryType = ValueSubject.create(lotteryType == null ? defaultLotteryType : lotteryType);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The tab is saved as an ordinal, so reordering the ResultTab constants changes what an
        // old bundle restores.
        outState.putInt("LIVE_TYPE", liveTab.get().ordinal());
        // The type is saved by id and restored through getScoreLotteryType in onParseArguments.
        outState.putInt(SCORE_LOTTERY_TYPE_KEY, lotteryType.get().getId());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final PublishSubject<Event> eventBus = getEventBus();
        final TextView titleText = (TextView) view.findViewById(R.id.lap_live_main_score);
        final View scoreTab = view.findViewById(R.id.lap_live_main_score_view);
        final View resultTab = view.findViewById(R.id.lap_live_main_lottery_result);
        final View filterView = view.findViewById(R.id.lap_live_main_filter);
        final View settingView = view.findViewById(R.id.lap_live_main_setting);
        final ImageView arrowImage = (ImageView) view.findViewById(R.id.lap_live_main_score_arrow);

        final CompositeSubscription subscriptions = new CompositeSubscription();
        // Kept in the field so that onDestroyView releases every subscription added below with one
        // call.
        subscription = subscriptions;

        subscriptions.add(com.jakewharton.rxbinding.view.RxView.clicks(scoreTab).subscribe(new LotteryTypePopupAction(this, scoreTab)));
        subscriptions.add(com.jakewharton.rxbinding.view.RxView.clicks(resultTab).subscribe(new ShowResultAction(this)));
        subscriptions.add(com.jakewharton.rxbinding.view.RxView.clicks(filterView).subscribe(new PublishMatchEventAction(this, eventBus)));
        subscriptions.add(com.jakewharton.rxbinding.view.RxView.clicks(settingView).subscribe(new OpenSettingAction(this)));
        // Each lottery type value retitles the header and replaces the content with a score
        // fragment for that type.
        subscriptions.add(lotteryType.subscribe(new LotteryTypeSelectedAction(this, titleText)));
        // Hides the filter view while the score list shows the Attention column.
        subscriptions.add(eventBus.ofType(ScoreColumnEvent.class).subscribe(new AttentionVisibilityAction(this, filterView)));
        subscriptions.add(liveTab.replayLast().subscribe(new LiveTabAction(this, titleText, scoreTab, resultTab, arrowImage, filterView, settingView)));
    }
}
