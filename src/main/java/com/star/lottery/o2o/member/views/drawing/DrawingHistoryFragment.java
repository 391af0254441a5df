/*
 * Shows the drawing history as a paged list. The base list fragment fetches FundRecord pages
 * through the request built in createRequest, makes one row holder per item with create, and fills
 * each row with bind.
 */
package com.star.lottery.o2o.member.views.drawing;

import android.view.ViewGroup;

import com.star.lottery.o2o.core.callbacks.MarkerInterface;
import com.star.lottery.o2o.core.requests.BasePagingLotteryRequest;
import com.star.lottery.o2o.core.views.BaseListFragment;
import com.star.lottery.o2o.member.R;
import com.star.lottery.o2o.member.support.FundRecordViewHolder;
import com.star.lottery.o2o.member.models.FundRecord;
import com.star.lottery.o2o.member.models.FundRecordItem;
import com.star.lottery.o2o.member.requests.DrawingHistoryRequest;

public class DrawingHistoryFragment extends BaseListFragment<FundRecordViewHolder, FundRecordItem, FundRecord> implements
        MarkerInterface {

    @Override
    protected BasePagingLotteryRequest<FundRecord, ?> createRequest() {
        return DrawingHistoryRequest.create();
    }

    @Override
    public FundRecordViewHolder create(ViewGroup parent) {
        FundRecordViewHolder holder = FundRecordViewHolder.create(parent);
        // Every row gets the normal item background colour, whatever background the holder's own
        // layout has.
        holder.getRootView().setBackgroundColor(getResources().getColor(R.color.core_item_bg_normal));
        return holder;
    }

    @Override
    public void bind(FundRecordViewHolder holder, FundRecordItem item, int position) {
        // The holder is given the hosting activity along with the item.
        holder.bind(getActivity(), item);
    }
}
