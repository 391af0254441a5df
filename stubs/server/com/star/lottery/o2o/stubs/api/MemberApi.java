package com.star.lottery.o2o.stubs.api;

import com.star.lottery.o2o.stubs.Routes;
import com.star.lottery.o2o.stubs.State;

/**
 * API handlers of the member part (register, sign in, profile, wallet, orders, settings), for the API server stand-in.
 */
public final class MemberApi {
    private MemberApi() {
    }

    public static void register(Routes routes, State state) {
    }
}
