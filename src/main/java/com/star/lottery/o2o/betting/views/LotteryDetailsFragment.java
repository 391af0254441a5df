package com.star.lottery.o2o.betting.views;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.star.lottery.o2o.betting.R;
import com.star.lottery.o2o.betting.models.LotteryDetails;
import com.star.lottery.o2o.betting.requests.LotteryDetailsRequest;
import com.star.lottery.o2o.core.IntentFactory;
import com.star.lottery.o2o.core.LotteryType;
import com.star.lottery.o2o.core.reactive.ValueSubject;
import com.star.lottery.o2o.core.views.BaseFragment;
import com.star.lottery.o2o.core.views.ErrorHandler;
import com.star.lottery.o2o.core.widgets.progressbars.RoundProgressBar;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;
import rx.subscriptions.Subscriptions;

/**
 * The native scheme details of LotteryDetailsActivity: the scheme's summary (LotteryDetailsRenderer)
 * above its content list, reloaded when the activity asks (SimpleBettingEvent).
 */
public class LotteryDetailsFragment extends BaseFragment {

    int schemeId;

    View infoContainer;
    View buyContainer;
    View bottomContainer;

    private final ValueSubject<LotteryDetails> details = ValueSubject.create();
    private final SerialSubscription requestSubscription = new SerialSubscription();
    private Subscription viewSubscription = Subscriptions.empty();

    public static LotteryDetailsFragment newInstance(int schemeId) {
        LotteryDetailsFragment fragment = new LotteryDetailsFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("SCHEME_ID", schemeId);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * "label：value", the value in the remarkable colour when asked.
     */
    CharSequence buildInfoSpan(String label, String value, boolean remarkable) {
        SpannableStringBuilder text = new SpannableStringBuilder(label).append("：");
        int start = text.length();
        text.append(value == null ? "" : value);
        if (remarkable) {
            text.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.core_text_remarkable)),
                    start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    void openDetails(LotteryType lotteryType) {
        startActivity(IntentFactory.resultsIntent(lotteryType));
    }

    void resetAndReload() {
        details.set(null);
        requestSubscription.set(LotteryDetailsRequest.create()
                .setSchemeId(schemeId)
                .asBodyObservable()
                .subscribe(new Action1<LotteryDetails>() {
                    @Override
                    public void call(LotteryDetails lotteryDetails) {
                        details.set(lotteryDetails);
                    }
                }, ErrorHandler.create(getActivity(), "获取方案详情失败")));
    }

    @Override
    protected void onParseArguments(Bundle savedInstanceState, Bundle arguments) {
        super.onParseArguments(savedInstanceState, arguments);
        schemeId = (savedInstanceState != null ? savedInstanceState : arguments).getInt("SCHEME_ID");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("SCHEME_ID", schemeId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.betting_lottery_details, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        infoContainer = view.findViewById(R.id.betting_lottery_details_info_container);
        buyContainer = view.findViewById(R.id.betting_lottery_details_buy_container);
        bottomContainer = view.findViewById(R.id.betting_lottery_details_bottom_container);
        Button buyButton = (Button) view.findViewById(R.id.betting_lottery_details_buy);

        CompositeSubscription subscriptions = new CompositeSubscription();
        viewSubscription = subscriptions;
        subscriptions.add(details.replayLast().subscribe(new LotteryDetailsRenderer(this,
                (TextView) view.findViewById(R.id.betting_lottery_details_name),
                (TextView) view.findViewById(R.id.betting_lottery_details_cost),
                (ImageView) view.findViewById(R.id.betting_lottery_details_logo),
                (RoundProgressBar) view.findViewById(R.id.betting_lottery_details_progress),
                (TextView) view.findViewById(R.id.betting_lottery_details_percent),
                (TextView) view.findViewById(R.id.betting_lottery_details_state),
                (TextView) view.findViewById(R.id.betting_lottery_details_won),
                buyButton, getEventBus())));
        subscriptions.add(RxView.clicks(buyButton).subscribe(new ButtonTagReader(this, buyButton)));
        subscriptions.add(getEventBus().ofType(SimpleBettingEvent.class).subscribe(new ReloadAction(this)));

        resetAndReload();
    }

    @Override
    public void onDestroyView() {
        requestSubscription.set(Subscriptions.empty());
        viewSubscription.unsubscribe();
        super.onDestroyView();
    }
}
