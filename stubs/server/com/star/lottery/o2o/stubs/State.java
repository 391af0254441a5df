package com.star.lottery.o2o.stubs;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;
import java.util.function.Supplier;

/**
 * The API server stand-in's in-memory state: sessions and users, shared by every part. A part
 * keeps its own data in a class of its own file, reached through part(...), e.g.
 * state.part(Orders.class, Orders::new).
 */
public class State {
    /**
     * The basic data the client keeps (BasicData's JSON, "version" included); none until the core
     * part plugs in a provider.
     */
    public volatile Supplier<JsonObject> basicData = () -> null;

    final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final Map<Integer, User> users = new ConcurrentHashMap<>();
    private final Map<Class<?>, Object> parts = new ConcurrentHashMap<>();
    private final AtomicInteger lastUserId = new AtomicInteger();
    private final AtomicInteger lastDeviceId = new AtomicInteger();

    @SuppressWarnings("unchecked")
    public <T> T part(Class<T> type, Supplier<T> create) {
        return (T) parts.computeIfAbsent(type, t -> create.get());
    }

    /**
     * The version of the current basic data, or null when there is none.
     */
    public String basicDataVersion() {
        JsonObject data = basicData.get();
        return data == null || !data.has("version") ? null : data.get("version").getAsString();
    }

    public String newDeviceId() {
        return "device-" + lastDeviceId.incrementAndGet();
    }

    public User addUser(String mobileNumber, String password) {
        User user = new User(lastUserId.incrementAndGet(), mobileNumber, password);
        users.put(user.userId, user);
        return user;
    }

    public User userByMobileNumber(String mobileNumber) {
        return find(u -> u.mobileNumber.equals(mobileNumber));
    }

    public User userByLoginInfo(String loginInfo) {
        return loginInfo == null ? null : find(u -> loginInfo.equals(u.loginInfo));
    }

    public User userByLoginToken(String loginToken) {
        return loginToken == null ? null : find(u -> loginToken.equals(u.loginToken));
    }

    /**
     * Gives the user a new login info (sent back in CW-LoginInfo) and login token (presented at
     * sys/activate to stay signed in).
     */
    public void signIn(User user) {
        user.loginInfo = UUID.randomUUID().toString();
        user.loginToken = UUID.randomUUID().toString();
    }

    public void signOut(User user) {
        user.loginInfo = null;
        user.loginToken = null;
    }

    private User find(Predicate<User> test) {
        for (User u : users.values()) {
            if (test.test(u)) {
                return u;
            }
        }
        return null;
    }

    public static final class User {
        public final int userId;
        public final String mobileNumber;
        public volatile String password;
        public volatile String loginInfo;
        public volatile String loginToken;
        /**
         * UserInfo.User as the client reads it; the member part keeps it current.
         */
        public final JsonObject user = new JsonObject();

        User(int userId, String mobileNumber, String password) {
            this.userId = userId;
            this.mobileNumber = mobileNumber;
            this.password = password;
            JsonObject profile = new JsonObject();
            profile.addProperty("mobileNumber", mobileNumber);
            user.addProperty("userId", userId);
            user.add("profile", profile);
        }

        /**
         * UserInfo: what sign-in and sys/activate (userData) give the client.
         */
        public JsonObject toUserInfo() {
            JsonObject info = new JsonObject();
            info.add("user", user);
            info.addProperty("loginInfo", loginInfo);
            info.addProperty("loginToken", loginToken);
            return info;
        }
    }
}
