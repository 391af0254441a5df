package com.star.lottery.o2o.stubs.api;

import com.star.lottery.o2o.stubs.Routes;
import com.star.lottery.o2o.stubs.State;

/**
 * API handlers of the message part (messages and chat), for the API server stand-in.
 */
public final class MessageApi {
    private MessageApi() {
    }

    public static void register(Routes routes, State state) {
    }
}
