package com.star.lottery.o2o.phone.app;

import android.app.Application;

import com.star.lottery.o2o.betting.SchemeTypeRegistry;
import com.star.lottery.o2o.core.AppHolder;
import com.star.lottery.o2o.phone.R;

/**
 * The app's Application: registers the Gson adapters, then hands the context to AppHolder, before
 * the first activity starts.
 */
public class LotteryApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        SchemeTypeRegistry.registerTypeAdapters();
        AppHolder.init(this, getApplicationContext(), getString(R.string.app_name));
    }
}
