package com.star.lottery.o2o.stubs.api;

import com.star.lottery.o2o.stubs.Routes;
import com.star.lottery.o2o.stubs.State;

/**
 * API handlers of the match part (match lists and analysis), for the API server stand-in.
 */
public final class MatchApi {
    private MatchApi() {
    }

    public static void register(Routes routes, State state) {
    }
}
