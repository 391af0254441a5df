/*
 * On each lottery-type provider event from the bus, replaces the match fragment's current
 * selection with an empty HasDanSportsSelection and redraws the list. The provider itself is never
 * read.
 */
package com.star.lottery.o2o.betting.sports.tradition.confirm;

import com.star.lottery.o2o.betting.models.HasDanSportsSelection;
import com.star.lottery.o2o.betting.providers.DefaultLotteryTypeProvider;

import rx.functions.Action1;

class SelectionResetAction implements Action1<DefaultLotteryTypeProvider>
{
    final TraditionMatchFragment fragment;

    SelectionResetAction(TraditionMatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(DefaultLotteryTypeProvider provider) {
        onSelectionCleared(provider);
    }

    public void onSelectionCleared(DefaultLotteryTypeProvider provider) {
        fragment.selection =new HasDanSportsSelection();
        fragment.refreshUi();
    }
}
