/*
 * Turns a stream of request Observables into their items, and when a request fails because the
 * user is not logged in, holds it until the next login and then subscribes to the same Observable
 * again. The outer RetrySubscriber receives each Observable and starts a RetryAction on a
 * trampoline worker. That action subscribes a LoginRetrySubscriber through the shared
 * SerialSubscription, and the LoginRetrySubscriber forwards items, completion and other errors to
 * the child. Retries are started only by a LoggedInState from UserLoginManager, so a request that
 * keeps failing this way waits again after each login.
 */
package com.star.lottery.o2o.core.requests;

import com.star.lottery.o2o.core.LoggedInState;
import com.star.lottery.o2o.core.UserLoginManager;

import java.util.concurrent.atomic.AtomicInteger;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.SerialSubscription;

public class OperatorRetryOnLogin<T> implements Observable.Operator<T, Observable<T>> {
    public static <T> OperatorRetryOnLogin<T> create() {
        return new OperatorRetryOnLogin<>();
    }

    @Override
    public Subscriber<? super Observable<T>> call(final Subscriber<? super T> child) {
        // Each new inner subscriber is set here, so setting one unsubscribes the previous attempt.
        // Because this subscription is added to the child, unsubscribing the child also stops the
        // current attempt.
        final SerialSubscription serialSubscription = new SerialSubscription();
        child.add(serialSubscription);
        return new RetrySubscriber(child, child, serialSubscription);
    }

    class RetrySubscriber extends Subscriber<Observable<T>> {
        final Subscriber<? super T> child;
        final SerialSubscription serialSubscription;
        final AtomicInteger attempts = new AtomicInteger(0);

        RetrySubscriber(final Subscriber<?> subscriber, final Subscriber<? super T> child,
                        final SerialSubscription serialSubscription) {
            // Passing the child to super shares its subscription list, so the outer subscription
            // ends when the child's does.
            super(subscriber);
            this.child = child;
            this.serialSubscription = serialSubscription;
        }

        @Override
        public void onCompleted() {
            // completion is forwarded by the inner subscriber
        }

        @Override
        public void onError(Throwable e) {
            child.onError(e);
        }

        @Override
        public void onNext(final Observable<T> observable) {
            // Trampoline runs the action on the current thread. The worker is kept so that
            // ResubscribeAction can queue the same action again later.
            final Scheduler.Worker worker = Schedulers.trampoline().createWorker();
            worker.schedule(new RetryAction(worker, observable));
        }

        class RetryAction implements Action0 {

            final Scheduler.Worker worker;
            final Observable<T> observable;

            RetryAction(final Scheduler.Worker worker, final Observable<T> observable) {
                this.worker = worker;
                this.observable = observable;
            }

            @Override
            public void call() {
                attempts.incrementAndGet();
                final LoginRetrySubscriber subscriber = new LoginRetrySubscriber(this);
                serialSubscription.set(subscriber);
                observable.unsafeSubscribe(subscriber);
            }
        }

        class LoginRetrySubscriber extends Subscriber<T> {
            final RetryAction action;

            LoginRetrySubscriber(final RetryAction action) {
                this.action = action;
            }

            @Override
            public void onCompleted() {
                child.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                // result code 201 while logged out: wait for the next login, then subscribe again
                if (e instanceof LotteryResponseError
                        && ((LotteryResponseError) e).getResultCode() == LotteryResponse.RESULT_CODE_NOT_LOGGED_IN
                        && !UserLoginManager.getInstance().isLoggedIn()) {
                    // The wait is added to this subscriber, so it is dropped when the child
                    // unsubscribes or a later attempt replaces this one; first() means one login
                    // starts exactly one retry.
                    add(UserLoginManager.getInstance().observeStateChanges()
                            .ofType(LoggedInState.class)
                            .first()
                            .subscribe(new ResubscribeAction(action))
                    );
                } else {
                    child.onError(e);
                }
            }

            @Override
            public void onNext(T t) {
                child.onNext(t);
            }
        }

        class ResubscribeAction implements Action1<LoggedInState> {
            final RetryAction action;

            ResubscribeAction(final RetryAction action) {
                this.action = action;
            }

            @Override
            public void call(LoggedInState loggedInState) {
                action.worker.schedule(action);
            }
        }
    }
}
