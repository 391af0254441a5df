/*
 * Turns values and errors pushed into it into Result items on a one-item replay subject. A
 * dispatcher fans those items out into separate value and error streams.
 */
package com.star.lottery.o2o.core.reactive;

import rx.Observable;
import rx.subjects.ReplaySubject;
import rx.subjects.Subject;

/**
 * 格式化结果订阅器。
 * <p/>
 * 此类型的目的在于将 {@link #onError(Throwable)} 转化为 {@link #onNext(Object)} 的形式分发给事件订阅者。
 *
 * @param <T> 值的类型。
 */
public class ResultSubject<T> extends Subject<T, Result<T>> {

    final Subject<T, T> values;
    final Subject<Throwable, Throwable> errors;
    private final Subject<Result<T>, Result<T>> results;

    protected ResultSubject(Subject<Result<T>, Result<T>> results) {
        super(new ResultsOnSubscribe(results));
        // Each side stream replays only its latest item, so a late subscriber gets the most recent
        // value or error without the older ones.
        values = ReplaySubject.createWithSize(1);
        errors = ReplaySubject.createWithSize(1);
        this.results = results;
        // This internal subscription lasts as long as the subject, so every Result reaches values
        // or errors even when no outside observer is present.
        this.results.subscribe(new ResultDispatcher(this));
    }

    public static <T> ResultSubject<T> create() {
        return new ResultSubject<T>(ReplaySubject.<Result<T>>createWithSize(1));
    }

    public Observable<T> observeValues() {
        return values.asObservable();
    }

    public Observable<Throwable> observeErrors() {
        return errors.asObservable();
    }

    @Override
    public boolean hasObservers() {
        return results.hasObservers();
    }

    @Override
    public void onCompleted() {
        // 忽略此事件
    }

    @Override
    public void onError(Throwable error) {
        // The error is wrapped and not terminated, so the subject keeps accepting items after
        // errors. onCompleted is ignored for the same reason.
        results.onNext(Result.<T>ofError(error));
    }

    @Override
    public void onNext(T value) {
        results.onNext(Result.<T>ofValue(value));
    }
}
