package com.star.lottery.o2o.phone.app.views;

import android.Manifest;
import android.support.v4.app.Fragment;

import com.google.gson.JsonObject;
import com.star.lottery.o2o.core.UserLoginManager;
import com.star.lottery.o2o.core.json.JsonUtil;
import com.star.lottery.o2o.core.models.UserInfo;
import com.star.lottery.o2o.phone.R;
import com.star.lottery.o2o.stubs.ApiServer;
import com.star.lottery.o2o.stubs.State;
import com.star.lottery.o2o.stubs.api.MemberApi;
import com.star.lottery.o2o.testing.AppHarness;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;


/**
 * What the phone part's tests share: the app's start (Welcome, then Main), stores and users on
 * the API stand-in.
 */
final class PhoneTesting {
    private static int lastMobile = 60000000;

    private PhoneTesting() {
    }

    /** The app as a user starts it, having granted what it asks for: Welcome, then the main window. */
    static MainActivity startApp() {
        AppHarness.server();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        return AppHarness.follow(welcome, 20000);
    }

    /** The tab's fragment the main window shows. */
    static Fragment shownTab(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.main_real_tab_content);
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
        UserLoginManager.getInstance().setUserInfo(JsonUtil.fromJson(user.toUserInfo().toString(), UserInfo.class));
        return user;
    }
}
