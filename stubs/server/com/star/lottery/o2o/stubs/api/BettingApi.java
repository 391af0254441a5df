package com.star.lottery.o2o.stubs.api;

import com.star.lottery.o2o.stubs.Routes;
import com.star.lottery.o2o.stubs.State;

/**
 * API handlers of the betting part (digit lottery betting, schemes, stores), for the API server stand-in.
 */
public final class BettingApi {
    private BettingApi() {
    }

    public static void register(Routes routes, State state) {
    }
}
