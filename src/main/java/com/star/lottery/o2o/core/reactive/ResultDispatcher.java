/*
 * Splits each Result coming from a ResultSubject into that subject's values stream or its errors
 * stream.
 */
package com.star.lottery.o2o.core.reactive;

import rx.functions.Action1;

@SuppressWarnings("unchecked")
class ResultDispatcher implements Action1 {

    final ResultSubject owner;

    ResultDispatcher(ResultSubject owner) {
        this.owner = owner;
    }

    public void dispatch(Result result) {
        // Only isSuccessful is checked. A successful null value is passed on as a null item, and a
        // failed Result with a null error is passed on as a null error item.
        if (result.isSuccessful()) {
            owner.values.onNext(result.getValue());
        }
        else {
            owner.errors.onNext(result.getError());
        }
    }

    @Override
    public void call(Object result) {
        dispatch((Result) result);
    }
}
