/*
 * Click handler for a row title: it adds or removes the row's match id in the fragment's expanded
 * list, then toggles the news panel to match.
 */
package com.star.lottery.o2o.betting.sports.confirm;

import android.view.View;

import com.star.lottery.o2o.betting.sports.holders.SportsOptionViews;
import com.star.lottery.o2o.betting.sports.models.SportsBettingSalesDataItem;

class ExpandMatchNewsClickListener implements View.OnClickListener {
    final BaseMatchSelectionFragment owner;
    final int position;

    ExpandMatchNewsClickListener(BaseMatchSelectionFragment owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The row is looked up when the click happens, by the position captured at bind time.
        SportsBettingSalesDataItem item = (SportsBettingSalesDataItem) owner.getItem(position);
        // Boxed as Integer so that remove below removes the id by value, not the element at that
        // index.
        Integer matchId = item.getMatchId();
        if (owner.expandedMatchIds.contains(matchId)) {
            owner.expandedMatchIds.remove(matchId);
        } else {
            owner.expandedMatchIds.add(matchId);
        }
        SportsOptionViews.toggleMatchNews(owner.getActivity(), v, owner.itemWidth, owner.itemSpacing, owner.expandedMatchIds.contains(matchId), true);
    }
}
