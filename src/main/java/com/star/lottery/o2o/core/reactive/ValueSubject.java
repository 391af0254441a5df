package com.star.lottery.o2o.core.reactive;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.Subject;
import rx.subscriptions.CompositeSubscription;

/**
 * 持有当前值的 {@link Observable}。
 *
 * @param <T> 值的类型
 */
@SuppressWarnings("unchecked")
public class ValueSubject<T> extends Observable<T> {

    /**
     * Package-visible so the countdown and its helpers can read it; it is changed only through
     * set.
     */
    T value;
    private final Subject<T, T> subject;
    private final ReadonlyValue readonlyRef;

    protected ValueSubject(T initialValue) {
        this(PublishSubject.<T>create(), initialValue);
    }

    private ValueSubject(PublishSubject<T> subject, T initialValue) {
        // Subscribers receive only later changes; replayLast or provides deliver the current
        // value.
        super(new SubjectOnSubscribe(subject));
        this.subject = subject;
        this.value = initialValue;
        this.readonlyRef = new ReadonlyValue(this);
    }

    protected ValueSubject(Observable<T> source, CompositeSubscription compositeSubscription) {
        // Starts with null and then follows the upstream; the upstream subscription is owned by
        // the given composite.
        this((T) null);
        compositeSubscription.add(source.subscribe(new ValueSubjectUpdater(this)));
    }

    /**
     * 创建持有 {@code null} 值的值订阅器。
     *
     * @param <T> 值的类型
     * @return 创建的实例
     */
    public static <T> ValueSubject<T> create() {
        return new ValueSubject<T>((T) null);
    }

    /**
     * 创建持有指定的初始值的值订阅器。
     *
     * @param initialValue 指定的初始值
     * @param <T>          值类的类型
     * @return 创建的实例
     */
    public static <T> ValueSubject<T> create(final T initialValue) {
        return new ValueSubject<T>(initialValue);
    }

    /**
     * 订阅给定的上游 {@link Observable}，并将该订阅加入指定的 {@link CompositeSubscription}，
     * 创建一个 {@link ValueSubject}。
     *
     * @param upstream 给定的上游 {@link Observable}
     * @param subscription   指定的 {@link CompositeSubscription}
     * @param <T>      值的类型
     * @return 创建的实例
     */
    public static <T> ValueSubject<T> create(Observable<T> upstream, CompositeSubscription subscription) {
        return new ValueSubject<T>(upstream, subscription);
    }

    /**
     * 获取当前持有的值。
     *
     * @return 值
     */
    public final T get() {
        return value;
    }

    public final ReadonlyValue getReadonlyRef() {
        return readonlyRef;
    }

    /**
     * 分发当前值到订阅者。
     */
    public final void provides() {
        // Re-emits the current value even if it has not changed, unlike set.
        subject.onNext(value);
    }

    /**
     * 从当前值开始订阅值的变化。
     *
     * @return 订阅此值的 {@link Observable}
     */
    public final Observable<T> replayLast() {
        // The start value is captured when this method is called, not when the result is
        // subscribed.
        return startWith(value);
    }

    /**
     * 替换当前持有的值并触发最新的值。
     *
     * @param newValue 新的值
     */
    public final void set(T newValue) {
        // Emits only on a real change; equal values and null replacing null are ignored.
        if (((newValue == null) && (value != null))
                || ((newValue != null) && ((value == null) || !newValue.equals(value)))) {
            this.value = newValue;
            subject.onNext(value);
        }
    }

}
