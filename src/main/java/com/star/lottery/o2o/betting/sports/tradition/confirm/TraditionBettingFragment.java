/*
 * Hosts the traditional sports betting screen: a row of lottery-type tabs, a container for the
 * chosen type's match list and a confirm button. The chosen type lives in lotteryTypeState, which
 * is restored from the arguments or saved state. Tab taps set it, and a subscription to it calls
 * selectCategory and posts a provider for the type on the event bus. Confirm clicks post a
 * BettingSelection on the same bus, which the match fragment turns into a betting request.
 */
package com.star.lottery.o2o.betting.sports.tradition.confirm;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jakewharton.rxbinding.view.RxView;
import com.star.lottery.o2o.betting.models.IBettingCategory;
import com.star.lottery.o2o.betting.sports.confirm.BaseBettingCategoryFragment;
import com.star.lottery.o2o.betting.sports.tradition.R;
import com.star.lottery.o2o.core.LotteryType;
import com.star.lottery.o2o.core.events.Event;
import com.star.lottery.o2o.core.json.TabViews;
import com.star.lottery.o2o.core.reactive.ValueSubject;

import java.util.Arrays;
import java.util.List;

import rx.Subscription;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public class TraditionBettingFragment extends BaseBettingCategoryFragment
{
    /**
     * Created in onParseArguments, so it stays null until the arguments have been parsed;
     * getCurrentLotteryType and onSaveInstanceState both read it.
     */
    ValueSubject<LotteryType> lotteryTypeState;
    /**
     * Starts empty so onDestroyView can unsubscribe even if onViewCreated never ran.
     */
    private Subscription confirmSubscription=Subscriptions.empty();

    /**
     * Only these two types get tabs, even though createOptionsFragment also builds fragments for
     * Goal4 and Toto6.
     */
    private static final List<LotteryType> SUPPORTED_TYPES =Arrays.asList(LotteryType.Toto9, LotteryType.Toto14);

    public static TraditionBettingFragment newInstance(LotteryType lotteryType) {
        TraditionBettingFragment fragment=new TraditionBettingFragment();
        Bundle args=new Bundle();
        args.putParcelable("LOTTERY_TYPE", lotteryType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.betting_sports_tradition, container,false);
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing before the base teardown stops clicks and type changes from reaching a
        // destroyed view.
        confirmSubscription.unsubscribe();
        super.onDestroyView();
    }

    @Override
    protected LotteryType getCurrentLotteryType() {
        return lotteryTypeState.get();
    }

    @Override
    protected void onCategoryChanged(LotteryType type, IBettingCategory category) {
        Fragment optionsFragment=createOptionsFragment(type);
        // A type with no match fragment leaves both the container and the recorded category
        // unchanged.
        if (optionsFragment!=null){
            getChildFragmentManager().beginTransaction().replace(R.id.betting_options_container,optionsFragment).commit();
            recordCategory(type,null);
        }
    }

    @Override
    protected void onParseArguments(Bundle newState, Bundle oldState) {
        super.onParseArguments(newState, oldState);
        // Falls back to the saved state and then to Toto9, so if neither bundle carries
        // LOTTERY_TYPE the screen starts on Toto9.
        if (newState==null){
            newState=oldState;
        }
        LotteryType state =null;
        if (newState!=null){
            state =newState.getParcelable("LOTTERY_TYPE");
        }
        if (state ==null) {
            state = LotteryType.Toto9;
        }
        lotteryTypeState =ValueSubject.create(state);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("LOTTERY_TYPE", lotteryTypeState.get());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        PublishSubject<Event> eventBus=getEventBus();

        View confirmButton = view.findViewById(R.id.betting_options_confirm);
        LinearLayout container=(LinearLayout)view.findViewById(R.id.betting_category_container);

        CompositeSubscription cs=new CompositeSubscription();
        // Stored before subscribing, so every subscription added below is released together in
        // onDestroyView.
        confirmSubscription =cs;
        cs.add(RxView.clicks(confirmButton).subscribe(new ConfirmClickAction(this, eventBus)));
        // Each type written to lotteryTypeState, including by the tab callback, is passed to
        // LotteryTypeSelectAction.
        cs.add(lotteryTypeState.replayLast().subscribe(new LotteryTypeSelectAction(this, eventBus)));

        // The tab selected at first is the current type, and the tab callback only updates
        // lotteryTypeState.
        TabViews.showTabs(getActivity(), container, SUPPORTED_TYPES, lotteryTypeState.get(), new ShortNameFunc(this), new LotteryTypeSelectedAction(this));

    }

    private static Fragment createOptionsFragment(LotteryType type) {
        Fragment fragment=null;
        // Returns null for any type not listed here.
        switch (type){
            case Toto14:fragment=Toto14MatchFragment.newInstance();break;
            case Toto9:fragment= Toto9MatchFragment.newInstance();break;
            case Goal4:fragment= Goal4MatchFragment.newInstance();break;
            case Toto6:fragment= Toto6MatchFragment.newInstance();break;
        }
        return fragment;
    }
}
