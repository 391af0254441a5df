/*
 * Handles a tap on one option of a match analysis filter. The view's queryFilter map holds the
 * chosen code for each filter key, and a tap writes this option's code under its key, reapplies
 * the filter to the data source and then refreshes the view.
 */
package com.star.lottery.o2o.match.widgets;

import android.view.View;

import com.star.lottery.o2o.core.models.BasicData;
import com.star.lottery.o2o.core.models.CodeNamePair;

class MatchFilterClickListener implements View.OnClickListener {

    final MatchResultDataView view;
    final BasicData.MatchAnalysisQueryFilterInfo info;
    final CodeNamePair pair;

    MatchFilterClickListener(MatchResultDataView view, BasicData.MatchAnalysisQueryFilterInfo info, CodeNamePair pair) {
        this.view = view;
        this.info = info;
        this.pair = pair;
    }

    @Override
    public void onClick(View v) {
        // Returns early when the key is already present and its stored code compares == to this
        // option's code, so tapping the current choice does not refilter or refresh.
        if (view.queryFilter.containsKey(info.getKey())
                && view.queryFilter.get(info.getKey()) == pair.getCode())
            return;
        view.queryFilter.put(info.getKey(), pair.getCode());
        view.applyFilterToDataSource();
        view.refresh();
    }
}
