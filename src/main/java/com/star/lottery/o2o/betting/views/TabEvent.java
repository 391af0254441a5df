/*
 * Event carrying the chosen BettingTab; BaseBettingFragment receives it from the bus via
 * ofType(TabEvent.class).
 */
package com.star.lottery.o2o.betting.views;

import com.star.lottery.o2o.core.events.Event;

public class TabEvent implements Event {
    final BettingTab tab;

    public TabEvent(BettingTab tab) {
        this.tab = tab;
    }

    public static TabEvent of(BettingTab tab) {
        return new TabEvent(tab);
    }

    public BettingTab getTab() {
        return this.tab;
    }
}
