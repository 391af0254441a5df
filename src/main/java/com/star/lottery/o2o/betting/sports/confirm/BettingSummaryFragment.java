/*
 * Shows a cost summary for a betting screen. SummaryTextAction redraws the text from each
 * costState value, and every value from inputMultiple makes SummaryRefreshAction recompute the
 * cost. Both subscriptions live from onViewCreated until onDestroyView.
 */
package com.star.lottery.o2o.betting.sports.confirm;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.star.lottery.o2o.betting.models.IPlayType;
import com.star.lottery.o2o.betting.sports.R;
import com.star.lottery.o2o.betting.views.BaseBettingFragment;

import java.text.DecimalFormat;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public abstract class BettingSummaryFragment extends BaseBettingFragment {
    /**
     * Two or three decimals: 1.5 prints as "1.50" and 2.345 as "2.345"; integerFormat prints 2.6
     * as "3".
     */
    public static final DecimalFormat oddsFormat = new DecimalFormat("0.00#");
    public static final DecimalFormat integerFormat = new DecimalFormat("0");
    private Subscription subscription = Subscriptions.empty();

    protected abstract IPlayType getPlayType();

    /**
     * Redeclared so SummaryRefreshAction, in this package, can call it.
     */
    @Override
    protected abstract int calculateAmount();

    @Override
    public void onDestroyView() {
        subscription.unsubscribe();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The layout must contain betting_sports_summary as a TextView.
        TextView summaryView = (TextView) view.findViewById(R.id.betting_sports_summary);
        CompositeSubscription s = new CompositeSubscription();
        subscription = s;

        s.add(costState.replayLast().subscribe(new SummaryTextAction(this, summaryView)));
        s.add(inputMultiple.subscribe(new SummaryRefreshAction(this)));
    }
}
