/*
 * Debounces refresh requests through a Handler. Each request drops any pending message 1 and posts
 * a new one 100 ms later, so a burst inside that window triggers one refreshView.
 */
package com.star.lottery.o2o.match.views.score;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * 刷新的处理
 */
class RefreshHandler extends Handler {
    /**
     * The owner is held weakly; once it is collected, a pending message does nothing.
     */
    private final WeakReference<ScoreListFragment> ownerRef;

    public RefreshHandler(ScoreListFragment owner) {
        this.ownerRef = new WeakReference<>(owner);
    }

    public void requestRefresh() {
        this.removeMessages(1);
        this.sendEmptyMessageDelayed(1, 100L);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                ScoreListFragment fragment = this.ownerRef.get();
                if (fragment != null) {
                    fragment.refreshView();
                }
                break;
            default:
                super.handleMessage(msg);
        }

    }
}
