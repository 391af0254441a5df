package com.star.lottery.o2o.stubs.api;

import com.star.lottery.o2o.stubs.Routes;
import com.star.lottery.o2o.stubs.State;

/**
 * API handlers of the phone app part (the launcher's own screens), for the API server stand-in.
 */
public final class PhoneApi {
    private PhoneApi() {
    }

    public static void register(Routes routes, State state) {
    }
}
