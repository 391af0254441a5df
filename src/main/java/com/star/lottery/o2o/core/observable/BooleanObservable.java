/*
 * Builds boolean streams for form-style checks: static factories map a source stream through a
 * predicate, and instance methods derive negated, combined or chosen streams. Each result is a new
 * BooleanObservable whose subscription is forwarded to the wrapped stream, so nothing runs until
 * someone subscribes, and each subscriber subscribes to the source again.
 */
package com.star.lottery.o2o.core.observable;

import rx.Observable;
import rx.functions.Func1;

/**
 * 布尔类型的辅助类。这个所产生的{@linkplain Observable}都继承自原有{@linkplain Observable}的观测行为。
 * 这个的作用在于提供一些简洁的简单判断，比如逻辑非、与、或等。
 */
@SuppressWarnings("unchecked")
public class BooleanObservable extends Observable<Boolean> {

    /**
     * @see Observable#Observable(rx.Observable.OnSubscribe)
     */
    protected BooleanObservable(Observable<Boolean> source) {
        // Subscribing to this object subscribes to source and ties the two subscriptions together.
        super(new ForwardOnSubscribe(source));
    }

    public static BooleanObservable wrap(Observable<Boolean> source) {
        return new BooleanObservable(source);
    }

    public static <T extends CharSequence> BooleanObservable lengthBetween(Observable<T> source, Integer min, Integer max) {
        // Uses the trimmed length; a null bound leaves that side open, and two null bounds always
        // yield false.
        return lengthBetweenCounted(source, min, max, false);
    }

    public static <T extends CharSequence> BooleanObservable lengthBetweenCounted(Observable<T> source, Integer min, Integer max, boolean countCharacterOnly) {
        return new BooleanObservable(source.map(new LengthRangeFunc(countCharacterOnly, min, max)));
    }

    public static <T> BooleanObservable validate(Observable<T> source, Func1<T, Boolean> validation) {
        return new BooleanObservable(source.map(validation));
    }

    public static <T extends CharSequence> BooleanObservable isEmpty(Observable<T> source) {
        return new BooleanObservable(source.map(new EmptyCheckFunc()));
    }

    public static <T> BooleanObservable isNull(Observable<T> source) {
        return new BooleanObservable(source.map(new NullCheckFunc()));
    }

    /**
     * 对这个值取反。
     */
    public BooleanObservable negate() {
        return new BooleanObservable(map(new NegateFunc(this)));
    }

    /**
     * 对这个值与另一个值进行与操作。
     */
    public BooleanObservable and(BooleanObservable other) {
        // Emits nothing until both streams have emitted once; after that, each emission from
        // either side recomputes the AND from the latest pair, so true then false gives false.
        return wrap(Observable.combineLatest(this, other, new AndFunc(this)));
    }

    /**
     * 根据当前布尔类型的值，将这个值映射到目标类型的值。值可能为空。
     * 
     * @param trueValue 如果本对象的值为true，那么选择这个值。
     * @param falseValue 如果本对象的值为false，那么选择这个值。
     */
    public <T> Observable<T> choose(T trueValue, T falseValue) {
        return (Observable<T>) map(new ChooseFunc(this, trueValue, falseValue));
    }

    /**
     * 对这个值与另一个值进行或操作。
     */
    public BooleanObservable or(BooleanObservable other) {
        return wrap(Observable.combineLatest(this, other, new OrFunc(this)));
    }

}
