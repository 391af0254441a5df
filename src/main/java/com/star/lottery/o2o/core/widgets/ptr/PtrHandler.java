package com.star.lottery.o2o.core.widgets.ptr;

import android.view.View;

/**
 * Decides whether a pull may start, and is told when a released pull starts a refresh.
 */
public interface PtrHandler {
    boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header);

    void onRefreshBegin(PtrFrameLayout frame);
}
