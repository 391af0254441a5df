/*
 * Lazily created singleton that fetches PersistData once, when the instance is built, and returns
 * that same object from getPersistData. getInstance checks for an instance without the lock and
 * again inside it, so only one instance is constructed.
 */
package com.star.lottery.o2o.core;

import com.star.lottery.o2o.core.models.PersistData;

/**
 * 持久存储
 */
public class PersistManager {

    private static final Object LOCK = new Object();

    private static PersistManager INSTANCE = null;

    private final PersistData persistData = PersistData.get();

    private PersistManager() {
        super();
    }

    public static PersistManager getInstance() {
        if (INSTANCE != null) {
            return INSTANCE;
        }

        synchronized (LOCK) {
            if (INSTANCE != null) {
                return INSTANCE;
            }

            INSTANCE = new PersistManager();
        }

        return INSTANCE;
    }

    public PersistData getPersistData(){
        return persistData;
    }

}
