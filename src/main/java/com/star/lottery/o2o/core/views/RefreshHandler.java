/*
 * Pull-to-refresh callback for a ListFragment: it decides when a pull may start and schedules the
 * reload.
 */
package com.star.lottery.o2o.core.views;

import android.view.View;

import com.star.lottery.o2o.core.defines.State;
import com.star.lottery.o2o.core.widgets.ptr.PtrDefaultHandler;
import com.star.lottery.o2o.core.widgets.ptr.PtrFrameLayout;
import com.star.lottery.o2o.core.widgets.ptr.PtrHandler;

class RefreshHandler implements PtrHandler {

    final ListFragment owner;

    RefreshHandler(ListFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // A pull starts only if the fragment allows it, no load is PENDING, and PtrDefaultHandler
        // says the content can be pulled down.
        return owner.isCanPullDownRefresh()
                && owner.state.get() != State.PENDING
                && PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout pendingLayout) {
        // Posts to the fragment's layout rather than the frame argument, so the ReloadRunnable
        // runs on a later pass of the UI thread's message loop.
        owner.pendingLayout.post(new ReloadRunnable(this));
    }

}
