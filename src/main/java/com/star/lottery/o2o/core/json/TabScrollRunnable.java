/*
 * Posted runnable that scrolls to TabViews.selectedTab as that field stands when the runnable
 * runs, not when it was created.
 */
package com.star.lottery.o2o.core.json;

import rx.functions.Action1;

final class TabScrollRunnable implements Runnable {
    final Action1 scrollAction;

    TabScrollRunnable(Action1 scrollAction) {
        this.scrollAction = scrollAction;
    }

    @Override
    public void run() {
        scrollAction.call(TabViews.selectedTab);
    }
}
