/*
 * Maps any value to true exactly when it is null, and to false otherwise.
 */
package com.star.lottery.o2o.core.observable;

import rx.functions.Func1;

final class NullCheckFunc implements Func1<Object, Boolean> {

    /**
     * {@inheritDoc}
     * 
     * @see rx.functions.Func1#call(java.lang.Object)
     */
    @Override
    public Boolean call(final Object t) {
        return null == t;
    }

}
