/*
 * Splash screen that waits 300 ms after creation, then hands control to PermissionRequestAction on
 * a new thread. enterApp configures the analytics SDK, starts MainActivity and finishes this
 * screen. The composite subscription holds the timer, so destroying the activity cancels a pending
 * handoff.
 */
package com.star.lottery.o2o.phone.app.views;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.star.lottery.o2o.core.AppHolder;
import com.star.lottery.o2o.core.Secrecy;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;
import rx.subscriptions.Subscriptions;

public class WelcomeActivity extends Activity {
    final SerialSubscription serialSubscription = new SerialSubscription();
    private Subscription subscription = Subscriptions.empty();

    /**
     * Finishing removes the splash from the back stack, so Back from MainActivity does not return
     * here.
     */
    final void enterApp() {
        com.umeng.analytics.AnalyticsConfig.setAppkey(this, Secrecy.getInstance().getUmengAppKey());
        com.umeng.analytics.MobclickAgent.setDebugMode(AppHolder.isDebug());

        startActivity(new Intent(AppHolder.getContext(), MainActivity.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same composite is also given to PermissionRequestAction.
        CompositeSubscription subscription = new CompositeSubscription();
        this.subscription = subscription;

        // The timer fires on a new background thread, not the main thread.
        subscription.add(Observable.timer(300, TimeUnit.MILLISECONDS, Schedulers.newThread())
                .subscribe(new PermissionRequestAction(this, subscription)));
    }

    @Override
    protected void onDestroy() {
        serialSubscription.unsubscribe();
        subscription.unsubscribe();
        super.onDestroy();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Consuming the Back key-up keeps the user from closing the splash screen while it waits.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }
}
