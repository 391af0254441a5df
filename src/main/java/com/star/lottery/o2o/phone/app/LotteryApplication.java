package com.star.lottery.o2o.phone.app;

import android.app.Application;

import com.bratavik.android.im.manager.IMManager;
import com.star.lottery.o2o.betting.SchemeTypeRegistry;
import com.star.lottery.o2o.betting.digit.DigitAdapterRegistry;
import com.star.lottery.o2o.core.AppHolder;
import com.star.lottery.o2o.match.defines.MatchEventType;
import com.star.lottery.o2o.match.defines.MatchResultType;
import com.star.lottery.o2o.match.defines.MatchScoreRemindType;
import com.star.lottery.o2o.match.defines.RemindMatchType;
import com.star.lottery.o2o.phone.R;

/**
 * The app's Application: registers the Gson adapters, hands the context to AppHolder and the chat's
 * unread count to AppHolder's version counter, before the first activity starts.
 */
public class LotteryApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        SchemeTypeRegistry.registerTypeAdapters();
        DigitAdapterRegistry.register();
        AppHolder.registerTypeAdapter(MatchEventType.class, MatchEventType.TypeAdapter.create());
        AppHolder.registerTypeAdapter(MatchResultType.class, MatchResultType.TypeAdapter.create());
        AppHolder.registerTypeAdapter(MatchScoreRemindType.class, MatchScoreRemindType.TypeAdapter.create());
        AppHolder.registerTypeAdapter(RemindMatchType.class, RemindMatchType.TypeAdapter.create());
        AppHolder.init(this, getApplicationContext(), getString(R.string.app_name));
        IMManager.getInstance().resetIMUnreadChangeDelegate(AppHolder::setVersionCounter);
    }
}
