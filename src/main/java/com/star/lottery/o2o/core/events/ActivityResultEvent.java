/*
 * Immutable holder for the request code, result code and Intent of an onActivityResult callback,
 * passed along as an Event.
 */
package com.star.lottery.o2o.core.events;

import android.content.Intent;

/**
 * 用于表示Activity.onActivityResult事件。
 */
public class ActivityResultEvent implements Event {
    private final int requestCode;

    private final int resultCode;

    /**
     * May be null when the finishing activity supplied no result Intent.
     */
    private final Intent data;

    public ActivityResultEvent(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;

        this.resultCode = resultCode;

        this.data = data;
    }

    /**
     * Equivalent to the public constructor; neither one checks its arguments.
     */
    public static ActivityResultEvent create(int requestCode, int resultCode, Intent data) {
        return new ActivityResultEvent(requestCode, resultCode, data);
    }

    public int getRequestCode() {
        return requestCode;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Intent getData() {
        return data;
    }
}
