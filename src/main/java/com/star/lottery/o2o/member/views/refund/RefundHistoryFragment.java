/*
 * Shows the refund history as a paged list, reusing the fund-record row holder. BaseListFragment
 * obtains its data through createRequest and calls create and bind for each row.
 */
package com.star.lottery.o2o.member.views.refund;

import android.view.ViewGroup;

import com.star.lottery.o2o.core.callbacks.MarkerInterface;
import com.star.lottery.o2o.core.requests.BasePagingLotteryRequest;
import com.star.lottery.o2o.core.views.BaseListFragment;
import com.star.lottery.o2o.member.R;
import com.star.lottery.o2o.member.models.FundRecord;
import com.star.lottery.o2o.member.models.FundRecordItem;
import com.star.lottery.o2o.member.requests.RefundHistoryRequest;
import com.star.lottery.o2o.member.support.FundRecordViewHolder;

public class RefundHistoryFragment
        extends BaseListFragment<FundRecordViewHolder, FundRecordItem, FundRecord>
        implements MarkerInterface {

    @Override
    public FundRecordViewHolder create(ViewGroup parent) {
        FundRecordViewHolder holder = FundRecordViewHolder.create(parent);
        // Each row gets the normal item background colour from resources.
        holder.getRootView().setBackgroundColor(getResources().getColor(R.color.core_item_bg_normal));
        return holder;
    }

    @Override
    public void bind(FundRecordViewHolder holder, FundRecordItem item, int position) {
        holder.bind(getActivity(), item);
    }

    @Override
    protected BasePagingLotteryRequest<FundRecord, ?> createRequest() {
        // Returns a new paging request each time the list asks for one.
        return RefundHistoryRequest.create();
    }
}
