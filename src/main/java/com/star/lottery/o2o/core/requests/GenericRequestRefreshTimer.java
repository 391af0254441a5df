/*
 * Re-runs a request periodically on an Android Handler and feeds each result into a shared
 * ResultSubject. startTimer posts one delayed message, but only while the timer is stopped.
 * handleMessage sends the request and, once it ends, re-arms the timer unless stopTimer has run.
 * The interval is therefore counted from the end of one request to the start of the next, and the
 * stop flag, guarded by the instance lock, keeps startTimer from queuing a second message.
 */
package com.star.lottery.o2o.core.requests;

import android.os.Handler;
import android.os.Message;

import com.star.lottery.o2o.core.reactive.ResultSubject;

import rx.functions.Action0;
import rx.subscriptions.SerialSubscription;

public abstract class GenericRequestRefreshTimer<T> extends Handler {

    /**
     * Message code used both to post the timer message and to remove it.
     */
    private static final int _what = 999;

    private final SerialSubscription _requestSubscription;
    private final ResultSubject<T> _subject;
    /**
     * True means no run is scheduled; it starts out true so that the first startTimer call arms
     * the timer.
     */
    private boolean stop = true;

    protected GenericRequestRefreshTimer(final SerialSubscription requestSubscription, final ResultSubject<T> subject) {
        _requestSubscription = requestSubscription;
        _subject = subject;
    }

    protected abstract GenericRequest<T> createRequest();

    protected abstract long refreshInterval();

    /**
     * Calling this while the timer is already running does nothing.
     */
    public synchronized void startTimer() {
        if (stop) {
            stop = false;
            final Message message = Message.obtain();
            message.what = _what;
            sendMessageDelayed(message, refreshInterval());
        }
    }

    public synchronized void stopTimer() {
        // A request already in flight is not cancelled here, but when it ends it will not schedule
        // another run.
        stop = true;
        removeMessages(_what);
    }

    @Override
    public void handleMessage(final Message msg) {
        // When the request ends with success or error, the next run is scheduled unless
        // stopTimer was called meanwhile.
        // Setting the SerialSubscription cancels any earlier request still in flight before this
        // one starts.
        _requestSubscription.set(createRequest().asBodyObservable()
            .doOnTerminate(new Action0() {
                @Override
                public void call() {
                    synchronized (GenericRequestRefreshTimer.this) {
                        if (!stop) {
                            removeMessages(_what);
                            // Resetting the flag lets startTimer pass its guard and schedule the
                            // next run one interval from now.
                            stop = true;
                            startTimer();
                        }
                    }
                }
            })
            .subscribe(_subject));
    }
}
