/*
 * Maps each boolean to one of two fixed values, trueValue for true and falseValue for false;
 * either value may be null, but the input must not.
 */
package com.star.lottery.o2o.core.observable;

import rx.functions.Func1;

class ChooseFunc implements Func1<Boolean, Object> {

    final BooleanObservable owner;
    final Object trueValue;
    final Object falseValue;

    ChooseFunc(BooleanObservable owner, Object trueValue, Object falseValue) {
        this.owner = owner;
        this.trueValue = trueValue;
        this.falseValue = falseValue;
    }

    @Override
    public Object call(Boolean t1) {
        return t1 ? trueValue : falseValue;
    }

}
