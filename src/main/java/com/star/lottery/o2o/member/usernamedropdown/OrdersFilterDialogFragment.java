/*
 * Popup dialog for filtering orders by lottery type and issue time. readArguments restores the
 * option lists and selections from the Bundle written by OrdersFilterDialogBuilder. onViewCreated
 * fills two GridLayouts with checkable items: lottery items use LotteryTypeToggleAction, which
 * allows any number of selections, and issue-time items use IssueTimeSelectAction, which keeps
 * exactly one. Those actions write selectedLotteryTypes and selectedIssueTime directly, and the
 * button coded Integer.MAX_VALUE dispatches both values as an OrdersFilter. Click subscriptions
 * stay active until onDestroyView.
 */
package com.star.lottery.o2o.member.usernamedropdown;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.GridLayout;

import com.star.lottery.o2o.core.LotteryType;
import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.models.CodeNamePair;
import com.star.lottery.o2o.core.widgets.dialogs.BaseDialogFragment;
import com.star.lottery.o2o.core.widgets.dialogs.SlidingPopupDialogFragment;
import com.star.lottery.o2o.member.R;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public class OrdersFilterDialogFragment extends SlidingPopupDialogFragment {

    private ArrayWrapper<Integer> lotteryTypes;

    /**
     * Package-private and changed in place by LotteryTypeToggleAction; the result hands on this
     * same list.
     */
    ArrayList<Integer> selectedLotteryTypes; //选中的彩种

    private ArrayWrapper<CodeNamePair> issueTimeOptions; //日期选项

    /**
     * Holds one code from issueTimeOptions and is written by IssueTimeSelectAction.
     */
    int selectedIssueTime; //选中的日期

    /**
     * Starts as an empty subscription, so onDestroyView can unsubscribe even if onViewCreated
     * never ran.
     */
    private Subscription subscription = Subscriptions.empty();

    @Override
    protected View createBodyView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.member_dialog_orders_filter, container, false);
    }

    @Override
    protected void readArguments(Bundle args) {
        super.readArguments(args);
        ArrayList<Integer> types = args.getIntegerArrayList("OrdersFilterDialogFragment_FILTER_LOTTERY_TYPES");
        if (types != null) {
            lotteryTypes = ArrayWrapper.of(types.toArray(new Integer[types.size()]));
        }
        if (args.containsKey("OrdersFilterDialogFragment_LOTTERY_TYPES")) {
            selectedLotteryTypes = args.getIntegerArrayList("OrdersFilterDialogFragment_LOTTERY_TYPES");
        }
        // When the builder sent no selection, every available type starts selected; for example,
        // types [1, 3] give the selection [1, 3].
        if (selectedLotteryTypes == null) {
            selectedLotteryTypes = new ArrayList<>();
            for (Integer type : lotteryTypes) {
                selectedLotteryTypes.add(type);
            }
        }

        Parcelable[] parcels = args.getParcelableArray("OrdersFilterDialogFragment_FILTER_ISSUE_TIME");
        if (parcels != null) {
            // A Bundle may return a plain Parcelable[], which a whole-array cast to CodeNamePair[]
            // would reject, so each element is cast separately.
            CodeNamePair[] pairs = new CodeNamePair[parcels.length];
            for (int i = 0; i < parcels.length; i++) {
                pairs[i] = (CodeNamePair) parcels[i];
            }
            issueTimeOptions = ArrayWrapper.wrap(pairs);
        }
        // getInt returns 0 when the key is absent.
        selectedIssueTime = args.getInt("OrdersFilterDialogFragment_ISSUE_TIME");
    }

    @Override
    protected void onButtonClicked(BaseDialogFragment.ButtonItem item) {
        // Other buttons go to the base handler. This path sends the live selection list, not a
        // copy.
        if (item.getCode() == Integer.MAX_VALUE) {

            dispatchDialogEvent(OrdersFilter.of(selectedLotteryTypes, selectedIssueTime));

        } else {
            super.onButtonClicked(item);
        }
    }

    @Override
    public void onDestroyView() {
        subscription.unsubscribe();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        GridLayout lotteriesLayout = (GridLayout) view.findViewById(R.id.member_dialog_orders_filter_lotteries);
        GridLayout issueTimeLayout = (GridLayout) view.findViewById(R.id.member_dialog_orders_filter_issue_time);

        Button confirmedButton = getDefaultButton();

        // Every click subscription is collected here, and it is stored in subscription before any
        // are added, so onDestroyView releases all of them.
        CompositeSubscription tmpSubscription = new CompositeSubscription();
        subscription = tmpSubscription;

        int row = 0;
        int col = 0;
        for (int i = 0; i < lotteryTypes.size(); i++) {

            Integer lotteryType = lotteryTypes.get(i);
            String name = LotteryType.getName(lotteryType);
            // Types without a name are skipped before col advances, so they leave no gap in the
            // grid.
            if (TextUtils.isEmpty(name)) {
                continue;
            }
            CheckedTextView checkView = (CheckedTextView) LayoutInflater.from(view.getContext()).
                    inflate(R.layout.core_dialog_optional_item, lotteriesLayout, false);
            checkView.setText(name);

            if (selectedLotteryTypes.contains(lotteryType)) {
                checkView.setChecked(true);
            }

            tmpSubscription.add(com.jakewharton.rxbinding.view.RxView.clicks(checkView).
                    subscribe(new LotteryTypeToggleAction(this, lotteryType, checkView, confirmedButton)));

            // The row and col counters fill cells row by row; with getColumnCount() equal to 3,
            // the items land at (0,0), (0,1), (0,2) and then (1,0).
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(row), GridLayout.spec(col));
            params.setGravity(Gravity.FILL);
            lotteriesLayout.addView(checkView, params);

            // 排满一行后换行
            if (col == lotteriesLayout.getColumnCount() - 1) {
                row++;
                col = 0;
            } else {
                col++;
            }
        }

        // Arranging waits for the first global layout, after the grid has been laid out with its
        // children.
        lotteriesLayout.getViewTreeObserver().addOnGlobalLayoutListener(new LotteryGridLayoutListener(this, lotteriesLayout));

        // One list is shared by every IssueTimeSelectAction. It grows as the loop runs, so by the
        // time a click arrives each action sees all the option views.
        List<CheckedTextView> checkViews = new ArrayList<>();
        row = 0;
        col = 0;
        for (int i = 0; i < issueTimeOptions.size(); i++) {

            CodeNamePair idp = issueTimeOptions.get(i);
            CheckedTextView checkView = (CheckedTextView) LayoutInflater.from(view.getContext()).
                    inflate(R.layout.core_dialog_optional_item, issueTimeLayout, false);

            checkView.setText(idp.getName());
            // The code is stored as the tag so IssueTimeSelectAction can parse it back and match
            // the view to check.
            checkView.setTag(idp.getCode());
            // If selectedIssueTime matches no option code, no issue-time item starts checked.
            if (selectedIssueTime == idp.getCode()) {
                checkView.setChecked(true);
            }

            checkViews.add(checkView);
            tmpSubscription.add(com.jakewharton.rxbinding.view.RxView.clicks(checkView).subscribe(new IssueTimeSelectAction(this, idp, checkViews)));

            GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(row), GridLayout.spec(col));
            params.setGravity(Gravity.FILL);
            issueTimeLayout.addView(checkView, params);

            if (col == issueTimeLayout.getColumnCount() - 1) {
                row++;
                col = 0;
            } else {
                col++;
            }
        }
        issueTimeLayout.getViewTreeObserver().addOnGlobalLayoutListener(new IssueTimeGridLayoutListener(this, issueTimeLayout));

    }
}
