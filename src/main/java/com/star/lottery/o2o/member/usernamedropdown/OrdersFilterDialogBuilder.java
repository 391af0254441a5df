/*
 * Builder for the orders filter dialog: create sets the filter title and adds cancel and confirm
 * buttons. putArguments writes all lottery types, the selected types, the issue-time options and
 * the selected issue time into the Bundle read by OrdersFilterDialogFragment.readArguments. The
 * key strings on both sides must stay identical.
 */
package com.star.lottery.o2o.member.usernamedropdown;

import android.os.Bundle;

import com.star.lottery.o2o.core.AppHolder;
import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.defines.DirectionType;
import com.star.lottery.o2o.core.models.CodeNamePair;
import com.star.lottery.o2o.core.widgets.dialogs.DirectionDialogBuilder;
import com.star.lottery.o2o.member.R;

import java.util.ArrayList;

/**
 * 订单过滤对话框构建
 *
 */
public final class OrdersFilterDialogBuilder extends DirectionDialogBuilder<OrdersFilterDialogBuilder, OrdersFilterDialogFragment> {

    private final ArrayWrapper<Integer> lotteryTypes;

    private final ArrayList<Integer> selectedLotteryTypes;

    private final ArrayWrapper<CodeNamePair> issueTimeOptions;   //日期可选项

    private final int issueTime; //选中的日期

    /**
     * lotteryTypes and issueTimeOptions are dereferenced in putArguments, so both must be
     * non-null; selectedLotteryTypes may be null.
     */
    public OrdersFilterDialogBuilder(DirectionType directionType, ArrayWrapper<Integer> lotteryTypes, ArrayList<Integer> selectedLotteryTypes, ArrayWrapper<CodeNamePair> issueTimeOptions, int issueTime) {
        super(directionType);
        this.lotteryTypes = lotteryTypes;
        this.selectedLotteryTypes = selectedLotteryTypes;
        this.issueTimeOptions = issueTimeOptions;
        this.issueTime = issueTime;
    }

    public static OrdersFilterDialogBuilder create(DirectionType directionType, ArrayWrapper<Integer> lotteryTypes, ArrayList<Integer> selectedLotteryTypes, ArrayWrapper<CodeNamePair> issueTimeOptions, int issueTime) {
        OrdersFilterDialogBuilder builder = new OrdersFilterDialogBuilder(directionType, lotteryTypes, selectedLotteryTypes, issueTimeOptions, issueTime);
        // The title string is read through the Context from AppHolder.getContext, not through a
        // caller's context.
        builder.setTitle(AppHolder.getContext().getString(R.string.core_filter));
        return builder
                .addCancelButton()
                .addConfirmButton();
    }

    @Override
    protected OrdersFilterDialogBuilder self() {
        return this;
    }

    @Override
    protected void putArguments(Bundle args) {
        super.putArguments(args);

        args.putIntegerArrayList("OrdersFilterDialogFragment_FILTER_LOTTERY_TYPES", lotteryTypes.toList());
        // Leaving the selection out when it is null makes the fragment start with every lottery
        // type selected.
        if (selectedLotteryTypes != null) {
            args.putIntegerArrayList("OrdersFilterDialogFragment_LOTTERY_TYPES", selectedLotteryTypes);
        }
        // The options go in as a Parcelable array, which the fragment casts back one element at a
        // time.
        args.putParcelableArray("OrdersFilterDialogFragment_FILTER_ISSUE_TIME", issueTimeOptions.toArray());
        // Always written, so the fragment's getInt reads this value instead of its default of 0.
        args.putInt("OrdersFilterDialogFragment_ISSUE_TIME", issueTime);
    }

    @Override
    protected Class<OrdersFilterDialogFragment> getFragmentClass() {
        return OrdersFilterDialogFragment.class;
    }
}
