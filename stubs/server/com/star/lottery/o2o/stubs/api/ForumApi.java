package com.star.lottery.o2o.stubs.api;

import com.star.lottery.o2o.stubs.Routes;
import com.star.lottery.o2o.stubs.State;

/**
 * API handlers of the forum part (boards, topics, replies), for the API server stand-in.
 */
public final class ForumApi {
    private ForumApi() {
    }

    public static void register(Routes routes, State state) {
    }
}
