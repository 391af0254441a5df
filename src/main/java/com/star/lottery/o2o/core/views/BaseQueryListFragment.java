/*
 * Adds query parameters to the paged list, chosen in a child QueryFilterFragment that reports back
 * through QueryFilterListener. On first creation the parameters start from the basic-data filter
 * defaults for the subclass's key; on recreation they come from saved state. Every request built
 * through createRequest carries the current parameters. onQueryFilter swaps them and reloads from
 * scratch. Retains set by a subclass are exposed to the filter dialogs through
 * getQueryFilterRetains.
 */
package com.star.lottery.o2o.core.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.star.lottery.o2o.core.BasicDataManager;
import com.star.lottery.o2o.core.R;
import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.models.BasicData;
import com.star.lottery.o2o.core.models.BasicData.QueryFilter;
import com.star.lottery.o2o.core.models.BasicData.QueryParams;
import com.star.lottery.o2o.core.models.PagedResults;
import com.star.lottery.o2o.core.models.QueryFilterRetain;
import com.star.lottery.o2o.core.requests.BasePagingLotteryRequest;
import com.star.lottery.o2o.core.requests.BasePagingQueryLotteryRequest;
import com.star.lottery.o2o.core.widgets.adapters.BaseViewHolder2;

public abstract class BaseQueryListFragment<VIEW_HOLDER extends BaseViewHolder2<? extends View>, ITEM, E extends PagedResults<ITEM>> extends BaseListFragment<VIEW_HOLDER, ITEM, E> implements QueryFilterListener {
    private static final String KEY_QUERY_PARAMS = "QUERY_PARAMS";
    private ArrayWrapper<QueryFilterRetain> _queryFilterRetains;
    private QueryParams _queryParams;

    @Override
    protected final BasePagingLotteryRequest<E, ?> createRequest() {
        return doCreateRequest().setQueryParams(_queryParams);
    }

    protected abstract BasePagingQueryLotteryRequest<E, ?> doCreateRequest();

    protected abstract QueryFilter.Key getQueryFilterKey();

    @Override
    public ArrayWrapper<QueryFilterRetain> getQueryFilterRetains() {
        return _queryFilterRetains;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.core_list_query, container, false);
    }

    @Override
    protected void onParseArguments(Bundle savedInstanceState, Bundle arguments) {
        super.onParseArguments(savedInstanceState, arguments);
        // First creation: defaults come from the basic data. If the basic data or its query filter
        // is missing, _queryParams stays null.
        if (savedInstanceState == null) {
            QueryFilter queryFilter;
            BasicData data = BasicDataManager.getInstance().getData();
            if (data == null || data.getQueryFilter() == null) {
                queryFilter = null;
            } else {
                queryFilter = data.getQueryFilter();
            }
            if (queryFilter != null) {
                _queryParams = queryFilter.getDefaultQueryParams(getQueryFilterKey());
                return;
            }
            return;
        }
        // Recreation restores the params written by onSaveInstanceState instead of going back to
        // the defaults.
        _queryParams = savedInstanceState.getParcelable(KEY_QUERY_PARAMS);
    }

    @Override
    public void onQueryFilter(QueryParams queryParams) {
        _queryParams = queryParams;
        // Any rows loaded under the old filter are dropped before loading with the new params.
        cleanAndReload();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(KEY_QUERY_PARAMS, _queryParams);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The child filter fragment is added only on first creation; after recreation the child
        // fragment manager brings it back itself. It is targeted at this fragment so it can find
        // its QueryFilterListener.
        if (savedInstanceState == null) {
            QueryFilterFragment queryFilterFragment = QueryFilterFragment.newInstance(getQueryFilterKey(), _queryParams);
            queryFilterFragment.setTargetFragment(this, 0);
            // Unlike commit, commitAllowingStateLoss does not throw if the state was already
            // saved, but the transaction can then be lost.
            getChildFragmentManager().beginTransaction().replace(R.id.core_ist_query_params_container, queryFilterFragment).commitAllowingStateLoss();
        }
    }

    /**
     * These retains are read by FilterItemClickListener to preselect codes in a filter dialog.
     */
    protected void setQueryFilterRetains(ArrayWrapper<QueryFilterRetain> queryFilterRetains) {
        _queryFilterRetains = queryFilterRetains;
    }
}
