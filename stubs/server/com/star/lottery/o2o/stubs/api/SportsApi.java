package com.star.lottery.o2o.stubs.api;

import com.star.lottery.o2o.stubs.Routes;
import com.star.lottery.o2o.stubs.State;

/**
 * API handlers of the sports betting part (football and basketball betting), for the API server stand-in.
 */
public final class SportsApi {
    private SportsApi() {
    }

    public static void register(Routes routes, State state) {
    }
}
