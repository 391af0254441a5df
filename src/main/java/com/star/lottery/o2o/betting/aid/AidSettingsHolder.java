/*
 * Lazily creates one shared holder whose constructor reads BettingAidSettings.get() once; every
 * later getSettings call returns that same settings reference.
 */
package com.star.lottery.o2o.betting.aid;

import com.star.lottery.o2o.betting.models.BettingAidSettings;

public class AidSettingsHolder {

    private final BettingAidSettings settings;

    private AidSettingsHolder(){
        settings = BettingAidSettings.get();
    }

    public BettingAidSettings getSettings() {
        return settings;
    }

    private static final Object LOCK = new Object();
    private static AidSettingsHolder instance = null;

    public static AidSettingsHolder getInstance(){
        if(instance != null){
            return instance;
        }
        // The second check under the lock stops two threads that both saw null from each building
        // an instance.
        synchronized (LOCK){
            if(instance != null){
                return instance;
            }
            instance = new AidSettingsHolder();
        }
        return instance;
    }
}
