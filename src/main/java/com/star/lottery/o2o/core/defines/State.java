/*
 * Tracks a three-valued request status and lets an Rx pipeline drive it. Reference is a
 * ValueSubject that starts at READY or at a given default. Its is-methods map the replayed latest
 * value to boolean streams. operator() returns an Operator that records the current value and sets
 * PENDING when a subscriber attaches. When that subscriber is unsubscribed, the Operator writes
 * back READY after completion, FAILED after an error, or the recorded value if no terminal event
 * was forwarded.
 */
package com.star.lottery.o2o.core.defines;

import com.star.lottery.o2o.core.reactive.ValueSubject;
import com.star.lottery.o2o.core.observable.BooleanObservable;

import java.util.concurrent.atomic.AtomicReference;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.subscriptions.Subscriptions;

public enum State {
    READY,
    PENDING,
    FAILED;

    public static final class Reference extends ValueSubject<State> {
        private Reference() {
            super(State.READY);
        }

        private Reference(State defaultValue) {
            super(defaultValue);
        }

        public static Reference create() {
            return new Reference();
        }

        public static Reference create(State defaultValue) {
            return new Reference(defaultValue);
        }

        /**
         * Maps each replayed state to whether it equals testingState; the three public checks
         * below differ only in the state they pass.
         */
        private BooleanObservable is(final State testingState) {
            return BooleanObservable.wrap(replayLast().map(new Func1<State, Boolean>() {
                @Override
                public Boolean call(State state) {
                    return state == testingState;
                }
            }));
        }

        public BooleanObservable isFailed() {
            return is(State.FAILED);
        }

        public BooleanObservable isPending() {
            return is(State.PENDING);
        }

        public BooleanObservable isReady() {
            return is(State.READY);
        }

        // 订阅期间状态为 PENDING，结束后根据结果恢复为 READY / FAILED 或原状态
        class Operator<T> implements Observable.Operator<T, T> {
            @Override
            public Subscriber<? super T> call(final Subscriber<? super T> subscriber) {
                // Captured before PENDING is set, so an unsubscribe with no terminal event
                // restores the value the reference held before this subscription.
                final State previousState = get();

                // Shared by the callbacks below and the unsubscribe action: it starts as
                // previousState and a terminal event overwrites it with READY or FAILED.
                final AtomicReference<State> state = new AtomicReference<>(previousState);

                set(State.PENDING);

                // Runs when the downstream subscriber unsubscribes. For example, after onError the
                // reference goes from PENDING to FAILED, while an early unsubscribe puts
                // previousState back.
                subscriber.add(Subscriptions.create(new Action0() {
                    @Override
                    public void call() {
                        set(state.get());
                    }
                }));

                // Built on subscriber, so the two share one subscription list. Events are dropped
                // once downstream is unsubscribed, which also keeps a late terminal event from
                // changing the recorded state.
                return new Subscriber<T>(subscriber) {
                    @Override
                    public void onCompleted() {
                        // The state is recorded before forwarding, so the value is in place if
                        // forwarding leads to the unsubscribe.
                        if (!subscriber.isUnsubscribed()) {
                            state.set(State.READY);

                            subscriber.onCompleted();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!subscriber.isUnsubscribed()) {
                            state.set(State.FAILED);

                            subscriber.onError(e);
                        }
                    }

                    @Override
                    public void onNext(T value) {
                        if (!subscriber.isUnsubscribed()) {
                            subscriber.onNext(value);
                        }
                    }
                };
            }
        }

        /**
         * Meant for Observable.lift. Each subscription goes through call separately, so concurrent
         * subscriptions each restore their own captured state, and whichever unsubscribes last
         * writes the final value.
         */
        public <T> Observable.Operator<T, T> operator() {
            return new Operator<>();
        }

    }
}
