/*
 * Refreshes the list owned by a RefreshHandler: it hides the state view, starts a reload, then
 * calls the pull-down refresh hook.
 */
package com.star.lottery.o2o.core.views;

class ReloadRunnable implements  Runnable{
    final RefreshHandler owner;

    ReloadRunnable(RefreshHandler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.owner.setIsShowStateView(false);
        owner.owner.reload();
        owner.owner.onPullDownRefresh();
    }
}
