/*
 * Click handler for a match title. It flips the match's id in the fragment's selectedMatchIds,
 * then redraws the title's news panel to show the new state.
 */
package com.star.lottery.o2o.betting.sports.tradition.confirm;

import android.view.View;

import com.star.lottery.o2o.betting.sports.holders.SportsOptionViews;
import com.star.lottery.o2o.betting.sports.models.TraditionSportsMatch;

class MatchSelectClickListener implements View.OnClickListener
{
    final TraditionMatchFragment fragment;
    final int position;

    MatchSelectClickListener(TraditionMatchFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        TraditionSportsMatch item=(TraditionSportsMatch) fragment.getItems().get(position);
        Integer id=item.getMatchId();
        if (fragment.selectedMatchIds.contains(id)){
            // id is an Integer, so this calls remove(Object) and drops the id itself; an int here
            // would remove by index instead.
            fragment.selectedMatchIds.remove(id);
        }
        else {
            fragment.selectedMatchIds.add(id);
        }

        SportsOptionViews.toggleMatchNews(fragment.getActivity(), view, fragment.itemWidth, fragment.listPadding, fragment.selectedMatchIds.contains(id),true);
    }
}
