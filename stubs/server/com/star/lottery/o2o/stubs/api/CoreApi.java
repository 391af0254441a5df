package com.star.lottery.o2o.stubs.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.star.lottery.o2o.stubs.ApiServer;
import com.star.lottery.o2o.stubs.Routes;
import com.star.lottery.o2o.stubs.Session;
import com.star.lottery.o2o.stubs.State;

/**
 * Core part of the API server stand-in: sys/activate (ActivateRequest). sys/basic_data
 * (BaseDataRequest) and sys/check_for_updates (VersionRequest) belong here too.
 */
public final class CoreApi {
    private CoreApi() {
    }

    public static void register(Routes routes, State state) {
        routes.add(ApiServer.ACTIVATE_PATH, (session, path, params) -> activate(state, session, params.getAsJsonObject()));
    }

    /**
     * ActivateInfo. The server has already opened the session from params.security; this keeps
     * the device id the client holds or gives a new one, sends basic data when the client's copy
     * is not the current one, and signs in again the user whose login token the client presents
     * (userData: UserInfo encrypted with the session's cipher key).
     */
    private static JsonObject activate(State state, Session session, JsonObject params) {
        String deviceId = string(params, "deviceId");
        session.setDeviceId(deviceId != null ? deviceId : state.newDeviceId());
        State.User user = state.userByLoginToken(string(params, "loginToken"));
        session.setUser(user);

        JsonObject info = new JsonObject();
        info.addProperty("deviceId", session.getDeviceId());
        String version = state.basicDataVersion();
        if (version != null && !version.equals(string(params, "basicDataVersion"))) {
            info.add("basicData", state.basicData.get());
        }
        if (user != null) {
            info.addProperty("userData", session.encrypt(ApiServer.GSON.toJson(user.toUserInfo())));
        }
        return info;
    }

    private static String string(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
