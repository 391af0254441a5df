package com.star.lottery.o2o.stubs.api;

import com.star.lottery.o2o.stubs.Routes;
import com.star.lottery.o2o.stubs.State;

/**
 * API handlers of the results part (draw and match results), for the API server stand-in.
 */
public final class ResultsApi {
    private ResultsApi() {
    }

    public static void register(Routes routes, State state) {
    }
}
