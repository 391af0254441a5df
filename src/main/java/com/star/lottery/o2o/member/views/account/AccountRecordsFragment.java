/*
 * Paged list of fund records built on BaseQueryListFragment, which receives the request, the query
 * filter key and the view holder that renders each FundRecordItem. After each reload, the filter
 * retains returned with the data are passed to setQueryFilterRetains. Tapping an item opens
 * AccountDetailsFragment for that item's id.
 */
package com.star.lottery.o2o.member.views.account;

import android.view.ViewGroup;

import com.star.lottery.o2o.core.callbacks.MarkerInterface;
import com.star.lottery.o2o.core.models.BasicData;
import com.star.lottery.o2o.core.requests.BasePagingQueryLotteryRequest;
import com.star.lottery.o2o.core.views.BaseQueryListFragment;
import com.star.lottery.o2o.member.R;
import com.star.lottery.o2o.member.support.FundRecordViewHolder;
import com.star.lottery.o2o.member.models.AccountRecords;
import com.star.lottery.o2o.member.models.FundRecordItem;
import com.star.lottery.o2o.member.requests.AccountRecordsRequest;

public class AccountRecordsFragment extends BaseQueryListFragment<FundRecordViewHolder, FundRecordItem, AccountRecords> implements MarkerInterface {

    @Override
    protected boolean isItemClickable() {
        // Returning true lets the base class deliver taps to onItemClick.
        return true;
    }

    @Override
    public FundRecordViewHolder create(ViewGroup container) {
        return FundRecordViewHolder.create(container);
    }

    @Override
    public void bind(FundRecordViewHolder holder , FundRecordItem item , int position) {
        holder.bind(getActivity(), item);
    }

    @Override
    protected void afterReload(AccountRecords data) {
        super.afterReload(data);
        // super runs first, then the retains from the response are stored for the query filter.
        setQueryFilterRetains(data.getRetains());
    }

    @Override
    protected BasePagingQueryLotteryRequest<AccountRecords, ?> doCreateRequest() {
        return AccountRecordsRequest.create();
    }

    @Override
    protected BasicData.QueryFilter.Key getQueryFilterKey() {
        return BasicData.QueryFilter.Key.ACCOUNT_DETAILS;
    }

    @Override
    protected void onItemClick(FundRecordItem data , int position) {
        // A null item opens nothing; otherwise its id becomes AccountDetailsFragment's KEY_ID
        // argument.
        if (data != null) {
            // 查看账户详情
            startFragment(getString(R.string.member_account_detail) , AccountDetailsFragment.class , AccountDetailsFragment.createArguments(data.getId()));
        }
    }
}
