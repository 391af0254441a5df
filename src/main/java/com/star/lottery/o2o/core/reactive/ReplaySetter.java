/*
 * Replaces the owner's connectable with a fresh replay of the source. It registers itself as that
 * replay's termination hook, so the swap happens again after each completion or error.
 */
package com.star.lottery.o2o.core.reactive;

import rx.functions.Action0;

class ReplaySetter implements Action0 {

    final ConnectableSupplier owner;

    ReplaySetter(ConnectableSupplier owner) {
        this.owner = owner;
    }

    @Override
    public void call() {
        // 源结束时重新创建重放对象，后续订阅将重新订阅源
        this.owner.connectable.set(this.owner.source.doOnTerminate(this).replay());
    }
}
