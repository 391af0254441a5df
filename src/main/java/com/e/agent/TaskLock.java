package com.e.agent;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Lets one login task run at a time in the process.
 */
class TaskLock {
    private static final AtomicBoolean held = new AtomicBoolean(false);

    static boolean tryAcquire() {
        return held.compareAndSet(false, true);
    }

    static void release() {
        held.set(false);
    }
}
