/*
 * Runs a Runnable on the main thread after a 16 ms delay by sending it as a message to one shared
 * main-looper Handler.
 */
package com.star.lottery.o2o.core.anim;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class DelayedPoster {

    private static final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Only messages tagged 1000 by post carry a Runnable in obj.
            if (msg != null && msg.what == 1000) {
                Runnable runnable = (Runnable) msg.obj;
                runnable.run();
            }
        }
    };

    // Runs the runnable after about one frame (16 ms).
    public static void post(Runnable runnable) {
        Message msg = new Message();
        msg.what = 1000;
        msg.obj = runnable;
        handler.sendMessageDelayed(msg, 16);
    }
}
