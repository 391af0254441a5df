/*
 * Runs the given cache's expiry loop on whichever thread executes it.
 */
package com.star.lottery.o2o.core.cache;

class CleanupRunnable<K, V> implements Runnable {

    final MemoryCache cache;

    CleanupRunnable(MemoryCache cache) {
        this.cache = cache;
    }

    @Override
    public void run() {
        this.cache.runExpiryLoop();
    }
}
