/*
 * Inverts each boolean value; the input is unboxed, so a null value cannot be passed.
 */
package com.star.lottery.o2o.core.observable;

import rx.functions.Func1;

class NegateFunc implements Func1<Boolean, Boolean> {

    final BooleanObservable owner;

    NegateFunc(BooleanObservable owner) {
        this.owner = owner;
    }

    @Override
    public Boolean call(Boolean t1) {
        return !t1;
    }
}
