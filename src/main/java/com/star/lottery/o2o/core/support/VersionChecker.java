/*
 * Runs an app version check. The constructor attaches a StateListener to the state reference.
 * checkVersion sends a VersionRequest whose load state flows through that reference, and it hands
 * the result and any error to VersionResultHandler and RequestErrorHandler. Those handlers read
 * the package-private activity, fragment and resultCallback fields.
 */
package com.star.lottery.o2o.core.support;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.star.lottery.o2o.core.defines.State;
import com.star.lottery.o2o.core.models.VersionInfo;
import com.star.lottery.o2o.core.requests.VersionRequest;

import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Action2;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;
import rx.subscriptions.Subscriptions;

public class VersionChecker {

    Activity activity;

    /**
     * Hosts the result dialogs through its child fragment manager, so it must be non-null when a
     * result arrives.
     */
    Fragment fragment;

    private Subscription subscription = Subscriptions.empty();
    /**
     * Setting a new request here unsubscribes the previous one, so a second checkVersion cancels
     * the first; after unsubscribe, any later request is cancelled at once.
     */
    private final SerialSubscription requestSubscription = new SerialSubscription();
    private final State.Reference stateReference = State.Reference.create();

    final Action2<Boolean, VersionInfo> resultCallback;

    public VersionChecker(Activity activity, Fragment fragment, Action1<State> onLoadStateAction, Action2<Boolean, VersionInfo> resultCallback) {
        this.activity = activity;

        this.fragment = fragment;

        this.resultCallback = resultCallback;

        CompositeSubscription subscription = new CompositeSubscription();

        // Subscribed in the constructor, so the listener is in place before any request is lifted
        // through the same reference.
        subscription.add(stateReference.replayLast().subscribe(new StateListener(this, onLoadStateAction)));

        this.subscription = subscription;
    }

    private void requestVersion() {
        requestSubscription.set(
                VersionRequest
                        .create()
                        .asBodyObservable()
                        .lift(stateReference.operator())
                        .subscribe(
                                new VersionResultHandler(this),
                                new RequestErrorHandler(this)));
    }

    public void checkVersion(){
        requestVersion();
    }

    /**
     * Ends the state listener and any request in flight, so a late result no longer reaches the
     * host. The host calls it when its view is destroyed.
     */
    public void unsubscribe() {
        subscription.unsubscribe();
        requestSubscription.unsubscribe();
    }
}
