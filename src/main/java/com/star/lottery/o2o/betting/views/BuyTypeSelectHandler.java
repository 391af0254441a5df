/*
 * Rx action that forwards each tab event to the betting fragment's onTabChosen, passing the
 * event's tab.
 */
package com.star.lottery.o2o.betting.views;

import rx.functions.Action1;

class BuyTypeSelectHandler implements Action1<TabEvent> {
    final BaseBettingFragment fragment;

    BuyTypeSelectHandler(BaseBettingFragment fragment) {
        this.fragment = fragment;
    }

    public void onBuyTypeSelected(TabEvent event) {
        fragment.onTabChosen(event.getTab());
    }

    @Override
    public void call(TabEvent event) {
        onBuyTypeSelected(event);
    }
}
