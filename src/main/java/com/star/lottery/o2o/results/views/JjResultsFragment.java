/*
 * Shows a paged list of sport results for one lottery type, filtered by a selectable match date.
 * Subclasses supply the lottery type, which feeds both the results request and the item views. The
 * date held in selectedDateSubject feeds the request and decides which drop-down option is
 * highlighted. Subscriptions made in onViewCreated go into one composite that onDestroyView
 * releases and replaces. Both a finished load and a load error stop the loading view's animation.
 */
package com.star.lottery.o2o.results.views;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.star.lottery.o2o.core.LotteryType;
import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.events.ViewEvent;
import com.star.lottery.o2o.core.models.CodeNamePair;
import com.star.lottery.o2o.core.models.PagedResults;
import com.star.lottery.o2o.core.reactive.ValueSubject;
import com.star.lottery.o2o.core.requests.BasePagingLotteryRequest;
import com.star.lottery.o2o.core.views.BaseListFragment;
import com.star.lottery.o2o.core.widgets.adapters.BaseViewHolder2;
import com.star.lottery.o2o.results.R;
import com.star.lottery.o2o.results.item.JjResultHolder;
import com.star.lottery.o2o.results.item.JjResultViews;
import com.star.lottery.o2o.results.models.JjResultInfo;
import com.star.lottery.o2o.results.models.JjResultsData;
import com.star.lottery.o2o.results.requests.JjBettingSportResultsRequest;

import rx.subscriptions.CompositeSubscription;

public abstract class JjResultsFragment extends BaseListFragment {

    /**
     * After unsubscribing, this is replaced rather than reused, because an unsubscribed composite
     * would unsubscribe anything added to it on the next onViewCreated.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * May stay null, and each use in these files checks for null before clearing its animation.
     */
    View loadingView;

    /**
     * Holds the chosen date option; createRequest treats an empty value as no date code, and the
     * drop-down highlights the option with the same code.
     */
    final ValueSubject<CodeNamePair> selectedDateSubject = ValueSubject.create();

    /**
     * Options listed in the drop-down; clicking the header opens nothing while this is null or
     * empty.
     */
    ArrayWrapper<CodeNamePair> options;

    /**
     * Given a new window each time a header click opens the list.
     */
    PopupWindow dropDownWindow;

    /**
     * Builds the popup content: one centred item per option, stacked vertically, then a filler
     * view that takes the leftover height and dismisses the popup when clicked. With three
     * options, items 1 and 2 get a top margin of -1 pixel, so each shares one pixel row with the
     * item above it.
     */
    View createDropDownView() {
        LinearLayout container = new LinearLayout(getActivity());
        container.setOrientation(LinearLayout.VERTICAL);
        for (int optionIndex = 0; optionIndex < options.size(); optionIndex++) {
            CodeNamePair option = options.get(optionIndex);
            TextView textView = new TextView(getActivity());
            // The option whose code equals the selected one gets the remarkable text colour, and
            // every other option gets the primary colour.
            if (option.getCode() == selectedDateSubject.get().getCode()) {
                textView.setTextColor(getActivity().getResources().getColor(R.color.core_text_remarkable));
            } else {
                textView.setTextColor(getActivity().getResources().getColor(R.color.core_text_primary));
            }
            textView.setText(option.getName());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getActivity().getResources().getDimension(R.dimen.core_text_medium));
            textView.setBackgroundResource(R.drawable.result_drop_down_item_bg);
            textView.setGravity(Gravity.CENTER);
            textView.setOnClickListener(new PairClickListener(this, option));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    getResources().getDimensionPixelSize(R.dimen.results_drop_down_item_height));
            // overlap the borders of neighbouring items
            if (optionIndex > 0) {
                layoutParams.setMargins(0, -1, 0, 0);
            }
            container.addView(textView, layoutParams);
        }
        View backgroundView = new View(getActivity());
        backgroundView.setBackgroundDrawable(new ColorDrawable(0x6A000000));
        // Zero height with weight 1 gives this view whatever vertical space the items leave
        // unused.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 0);
        params.weight = 1;
        container.addView(backgroundView, params);
        backgroundView.setOnClickListener(new DismissPopupClickListener(this));
        return container;
    }

    public JjResultHolder newHolder(ViewGroup parent) {
        return JjResultViews.createJjItem(getActivity(), lotteryType());
    }

    @SuppressWarnings("unused")
    public void bindResult(JjResultHolder holder, JjResultInfo info, int position) {
        JjResultViews.bindJjItem(getActivity(), holder, info, getEventBus());
    }

    @Override
    public BaseViewHolder2 create(ViewGroup parent) {
        return newHolder(parent);
    }

    /**
     * Casts without checking: data must be a JjResultInfo and the holder one built by newHolder,
     * or a ClassCastException follows.
     */
    @Override
    public void bind(BaseViewHolder2 holder, Object data, int position) {
        bindResult(((JjResultHolder) holder), (JjResultInfo) data, position);
    }

    protected abstract LotteryType lotteryType();

    @Override
    protected BasePagingLotteryRequest<JjResultsData, ?> createRequest() {
        // When no date has been chosen, the request carries a null date code.
        Integer matchDateCode = selectedDateSubject.get() == null ? null : selectedDateSubject.get().getCode();
        return JjBettingSportResultsRequest
                .create()
                .setLotteryType(lotteryType().getId())
                .setMatchDateCode(matchDateCode);
    }

    /**
     * Calls super.afterReload directly because this class's afterReload forwards here, so calling
     * the overridden version would recurse without end.
     */
    protected void onResultsLoaded(JjResultsData value) {
        super.afterReload(value);
        if (loadingView != null) {
            loadingView.clearAnimation();
        }
    }

    @Override
    protected void afterReload(PagedResults value) {
        // Relies on each loaded page being JjResultsData, the type that createRequest's request is
        // declared with.
        onResultsLoaded((JjResultsData) value);
    }

    @Override
    protected void onPullDownRefresh() {

    }

    @Override
    protected void cleanData() {
        super.cleanData();
    }

    @Override
    protected Drawable getListDivider() {
        return getResources().getDrawable(R.drawable.core_list_separator_full);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.results_content, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View dropDownHeaderContainer = view.findViewById(R.id.result_drop_down_header_container);
        View dropDownHeader = view.findViewById(R.id.result_drop_down_header);
        TextView dropDownHeaderOption = (TextView) view.findViewById(R.id.result_drop_down_header_option);
        // On a load error, the list data is cleared and the loading animation stops.
        setOnLoadDataError(new LoadDataErrorAction(this));

        dropDownHeader.setOnClickListener(new DropDownClickListener(this, dropDownHeaderOption));
        // Each subscription goes into subscriptions so that onDestroyView can release them all
        // together.
        subscriptions.add(Subject.observeValues().subscribe(new MatchDatesAction(this)));
        subscriptions.add(selectedDateSubject.subscribe(new CodeNamePairAction(this, dropDownHeaderContainer, dropDownHeaderOption)));
        subscriptions.add(getEventBus().ofType(ViewEvent.class).subscribe(new SelectionChangeAction(this)));
    }

    @Override
    public void onDestroyView() {
        subscriptions.unsubscribe();
        subscriptions = new CompositeSubscription();
        super.onDestroyView();
    }
}
