/*
 * Copies each upstream item into the target through set, so that an item equal to the current
 * value is not emitted again.
 */
package com.star.lottery.o2o.core.reactive;

import rx.functions.Action1;

@SuppressWarnings("unchecked")
class ValueSubjectUpdater implements Action1 {

    final ValueSubject target;

    ValueSubjectUpdater(ValueSubject target) {
        this.target = target;
    }

    @Override
    public void call(Object value) {
        this.target.set(value);
    }

}
