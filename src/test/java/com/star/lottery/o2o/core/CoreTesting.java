package com.star.lottery.o2o.core;

import com.star.lottery.o2o.core.json.JsonUtil;
import com.star.lottery.o2o.core.models.UserInfo;
import com.star.lottery.o2o.stubs.ApiServer;
import com.star.lottery.o2o.stubs.State;
import com.star.lottery.o2o.testing.AppHarness;

import java.util.concurrent.atomic.AtomicReference;

import rx.Observable;

/**
 * What the core tests share: the API stand-in, and waiting for one result of a request. The app's
 * Application (named in the manifest) has set AppHolder up.
 */
final class CoreTesting {
    private static int lastMobile = 50000000;

    private CoreTesting() {
    }

    static ApiServer start() {
        return AppHarness.server();
    }

    /** The one value or error the observable ends with. */
    static Object result(Observable<?> observable) {
        AtomicReference<Object> out = new AtomicReference<>();
        observable.subscribe(out::set, out::set);
        AppHarness.await(() -> out.get() != null, 20000);
        return out.get();
    }

    /** A user the server has signed in; the client holds it as the app does after a login. */
    static State.User signedInUser(ApiServer server) {
        State.User user = server.getState().addUser("139" + (++lastMobile), "secret");
        server.getState().signIn(user);
        return user;
    }

    static UserInfo clientCopy(State.User user) {
        return JsonUtil.fromJson(user.toUserInfo().toString(), UserInfo.class);
    }
}
