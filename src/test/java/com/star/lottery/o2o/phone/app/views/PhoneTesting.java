package com.star.lottery.o2o.phone.app.views;


import com.google.gson.JsonObject;
import com.star.lottery.o2o.core.UserLoginManager;
import com.star.lottery.o2o.core.json.JsonUtil;
import com.star.lottery.o2o.core.models.UserInfo;
import com.star.lottery.o2o.stubs.ApiServer;
import com.star.lottery.o2o.stubs.State;
import com.star.lottery.o2o.stubs.api.MemberApi;
import com.star.lottery.o2o.testing.AppHarness;


/**
 * What the phone part's tests share: the app's start (Welcome, then Main), stores and users on
 * the API stand-in.
 */
final class PhoneTesting {
    private static int lastMobile = 60000000;

    private PhoneTesting() {
    }

    /** A store signed up on the server (as the member part's store sign-up leaves it), open, at a place. */
    static State.User addStore(ApiServer server, String name, double longitude, double latitude) {
        State state = server.getState();
        State.User store = state.addUser("138" + (++lastMobile), "secret");
        MemberApi.know(state, store);
        store.user.addProperty("userType", 1);
        store.user.getAsJsonObject("profile").addProperty("name", name);
        JsonObject location = new JsonObject();
        location.addProperty("longitude", longitude);
        location.addProperty("latitude", latitude);
        JsonObject station = new JsonObject();
        station.addProperty("isBusiness", true);
        station.add("location", location);
        store.user.add("station", station);
        return store;
    }

    /** A user the server has signed in, held by the app as after a login. */
    static State.User signIn(ApiServer server) {
        State state = server.getState();
        State.User user = state.addUser("139" + (++lastMobile), "secret");
        MemberApi.know(state, user);
        state.signIn(user);
        UserLoginManager.getInstance().setUserInfo(JsonUtil.fromJson3(user.toUserInfo().toString(), UserInfo.class));
        return user;
    }
}
