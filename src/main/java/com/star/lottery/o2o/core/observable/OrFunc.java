/*
 * Combines two boolean values by logical OR; both arguments are unboxed, so neither may be null.
 */
package com.star.lottery.o2o.core.observable;

import rx.functions.Func2;

class OrFunc implements Func2<Boolean, Boolean, Boolean> {

    final BooleanObservable owner;

    OrFunc(BooleanObservable owner) {
        this.owner = owner;
    }

    @Override
    public Boolean call(Boolean t1, Boolean t2) {
        return t1 || t2;
    }

}
