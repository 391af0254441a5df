/*
 * Alternating one-second timer. While running, it swaps message codes 1 and 0 each second and sets
 * the owner's loading flag to true on 1 and false on 0. requestUpdate starts the cycle only when
 * idle; cancelUpdates marks it idle and removes both pending codes.
 */
package com.star.lottery.o2o.match.views.score;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * 计时处理
 */
class TimerHandler extends Handler {
    private final WeakReference<ScoreListFragment> ownerRef;
    private boolean idle = true;

    TimerHandler(ScoreListFragment owner) {
        this.ownerRef = new WeakReference<>(owner);
    }

    final void requestUpdate() {
        this.scheduleMessage(1);
    }

    private void scheduleMessage(int what) {
        if (this.idle) {
            this.idle = false;
            Message message = Message.obtain();
            message.what = what;
            this.sendMessageDelayed(message, 1000L);
        }
    }

    final void cancelUpdates() {
        this.idle = true;
        this.removeMessages(0);
        this.removeMessages(1);
    }

    @Override
    public void handleMessage(Message msg) {
        ScoreListFragment fragment = this.ownerRef.get();
        if (fragment != null && !this.idle) {
            fragment.setLoading(msg.what == 1);
            // Setting idle true just before scheduleMessage lets its guard pass and post the
            // opposite code, which leaves idle false again. The sequence is true at 1 s, false at
            // 2 s, true at 3 s.
            this.idle = !this.idle;
            this.scheduleMessage(msg.what != 0 ? 0 : 1);
        }

    }
}
