/*
 * Lists digit-lottery scheme rows in a table whose row cells and header all depend on the lottery
 * type. That type arrives only with the scheme details. So onViewCreated subscribes a
 * DigitDetailsAction that stores the type and, on the first emission for the view, runs
 * HeaderInitAction to build the header. The adapter hooks create and bind delegate to
 * buildViewHolder and bindItem, which pass lotteryType to SchemeContentTable. The subscription is
 * kept in a field so onDestroyView can end it.
 */
package com.star.lottery.o2o.betting.views;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.star.lottery.o2o.betting.R;
import com.star.lottery.o2o.betting.models.SchemeContentDetailsDigit;
import com.star.lottery.o2o.betting.models.SchemeContentDigitContent;
import com.star.lottery.o2o.betting.requests.SchemeContentDetailsDigitRequest;
import com.star.lottery.o2o.betting.views2.SchemeContentTable;
import com.star.lottery.o2o.betting.views2.SchemeContentViewHolder;
import com.star.lottery.o2o.core.LotteryType;
import com.star.lottery.o2o.core.requests.BasePagingLotteryRequest;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public class DigitSchemeContentFragment extends BaseSchemeContentFragment<SchemeContentViewHolder, SchemeContentDigitContent, SchemeContentDetailsDigit> {
    /**
     * Set by DigitDetailsAction so the header is built only once per view, even when details are
     * emitted again.
     */
    boolean initialized;
    /**
     * Package-visible so DigitDetailsAction can write it and HeaderInitAction and the row builders
     * can read it; it starts as null.
     */
    LotteryType lotteryType;
    /**
     * Starts as an empty subscription, so onDestroyView can unsubscribe even if onViewCreated
     * never ran.
     */
    private Subscription subscription = Subscriptions.empty();

    public SchemeContentViewHolder buildViewHolder(ViewGroup parent) {
        LinearLayout view = new LinearLayout(getActivity());
        view.setOrientation(LinearLayout.HORIZONTAL);
        view.setBackgroundColor(Color.WHITE);
        // The cell layout comes from SchemeContentTable for the current type; the parent argument
        // is not used.
        return SchemeContentTable.buildRow(getActivity(), view, lotteryType);
    }

    public void bindItem(SchemeContentViewHolder holder, SchemeContentDigitContent item, int position) {
        SchemeContentTable.fillRow(getActivity(), holder, lotteryType, item);
    }

    @Override
    public SchemeContentViewHolder create(ViewGroup parent) {
        return buildViewHolder(parent);
    }

    @Override
    public void bind(SchemeContentViewHolder holder, SchemeContentDigitContent item, int position) {
        bindItem(holder, item, position);
    }

    @Override
    protected BasePagingLotteryRequest<SchemeContentDetailsDigit, ?> createRequest() {
        return SchemeContentDetailsDigitRequest.create()
                .setSchemeId(schemeId);
    }

    @Override
    public void onDestroyView() {
        // Unsubscribed before super, so a late details emission cannot build a header into a view
        // being torn down.
        subscription.unsubscribe();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final LinearLayout listHeader = (LinearLayout) view.findViewById(R.id.betting_scheme_content_details_list_header);
        listHeader.setVisibility(View.VISIBLE);

        CompositeSubscription subscriptions = new CompositeSubscription();
        // Replacing the field drops the reference to the previous view's subscription, which
        // onDestroyView has already ended.
        subscription = subscriptions;
        // A new view has an empty header, so it has to be built again
        initialized = false;
        // The header depends on the lottery type, so it is built once the first details arrive
        subscriptions.add(Subject.observeValues()
                .subscribe(new DigitDetailsAction(this, new HeaderInitAction(this, listHeader))));
    }
}
