/*
 * Exposes a ValueSubject without its set method. Subscribing to it forwards the subscriber to the
 * source, so it sees the same later changes.
 */
package com.star.lottery.o2o.core.reactive;

import rx.Observable;

/**
 * {@link ValueSubject} 的只读引用，不提供修改值的方法。
 */
public final class ReadonlyValue extends Observable {

    final ValueSubject source;

    ReadonlyValue(ValueSubject source) {
        super(new ValueSubjectOnSubscribe(source));
        this.source = source;
    }

    public final Object getValue() {
        return this.source.get();
    }

    public final Observable observeValue() {
        // The current value is read when this method is called, not when someone subscribes.
        return startWith(source.get());
    }
}
