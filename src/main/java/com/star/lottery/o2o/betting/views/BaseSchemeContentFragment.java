/*
 * Base for list screens that show the content of one betting scheme, which is identified by an
 * integer id read from the arguments or the restored state. getFragmentClass picks the concrete
 * subclass for a lottery type. It checks Jj first, then traditional sports, then digit, and
 * returns null when the type is null or matches none of them. Each subclass supplies its row
 * holders and builds its paging request from schemeId.
 */
package com.star.lottery.o2o.betting.views;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.star.lottery.o2o.betting.R;
import com.star.lottery.o2o.core.LotteryType;
import com.star.lottery.o2o.core.models.PagedResults;
import com.star.lottery.o2o.core.views.BaseListFragment;
import com.star.lottery.o2o.core.widgets.adapters.BaseViewHolder2;

public abstract class BaseSchemeContentFragment<VIEW_HOLDER extends BaseViewHolder2<? extends View>, ITEM, E extends PagedResults<ITEM>> extends BaseListFragment<VIEW_HOLDER, ITEM, E> {
    /**
     * Stored under the key SCHEME_ID in both the arguments and the saved state, so one parse path
     * reads either source.
     */
    protected int schemeId;

    public static Class<? extends Fragment> getFragmentClass(LotteryType lotteryType) {
        Class<? extends Fragment> schemeContentFragmentClass = null;
        if (lotteryType != null) {
            // The checks run in order, so a type for which more than one predicate holds gets the
            // first matching fragment.
            if (lotteryType.isJj()) {
                schemeContentFragmentClass = JjSchemeContentFragment.class;
            } else if (lotteryType.isTraditionSports()) {
                schemeContentFragmentClass = TraditionSportsSchemeContentFragment.class;
            } else if (lotteryType.isDigit()) {
                schemeContentFragmentClass = DigitSchemeContentFragment.class;
            }
        }

        return schemeContentFragmentClass;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // All three subclasses share this layout; the digit and traditional-sports tables look up
        // its list header by id.
        return inflater.inflate(R.layout.betting_scheme_content_details, container, false);
    }

    @Override
    protected void onParseArguments(Bundle arguments, Bundle restoreState) {
        super.onParseArguments(arguments, restoreState);

        // Arguments win: when they exist, restoreState is ignored. A missing SCHEME_ID key gives 0
        // from getInt.
        Bundle state = arguments != null ? arguments : restoreState;
        schemeId = state.getInt("SCHEME_ID");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Must use the same key that onParseArguments reads, or a fragment recreated without
        // arguments gets id 0.
        outState.putInt("SCHEME_ID", schemeId);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
