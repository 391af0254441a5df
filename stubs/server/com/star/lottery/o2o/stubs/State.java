package com.star.lottery.o2o.stubs;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;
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

    /**
     * A user's news as of now (UserInfo.User.news, NewsSituation), which toUserInfo sends; none
     * until the member part plugs in a provider.
     */
    public volatile Function<User, JsonObject> news = user -> null;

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
        User user = new User(this, lastUserId.incrementAndGet(), mobileNumber, password);
        users.put(user.userId, user);
        return user;
    }

    public User userByMobileNumber(String mobileNumber) {
        return find(u -> u.mobileNumber.equals(mobileNumber));
    }

    public User userByLoginInfo(String loginInfo) {
        return loginInfo == null ? null : find(u -> loginInfo.equals(u.loginInfo) || u.earlierLoginInfos.contains(loginInfo));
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
        user.earlierLoginInfos.clear();
    }

    public void signOut(User user) {
        user.loginInfo = null;
        user.loginToken = null;
        user.earlierLoginInfos.clear();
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
        private final State state;
        public final int userId;
        public final String mobileNumber;
        public volatile String password;
        public volatile String loginInfo;
        public volatile String loginToken;
        /**
         * The login infos this sign-in had before its current one (the member part renews it when
         * the user's data change): a client still naming one of them holds this login.
         */
        public final java.util.Set<String> earlierLoginInfos = ConcurrentHashMap.newKeySet();
        /**
         * UserInfo.User as the client reads it; the member part keeps it current.
         */
        public final JsonObject user = new JsonObject();

        User(State state, int userId, String mobileNumber, String password) {
            this.state = state;
            this.userId = userId;
            this.mobileNumber = mobileNumber;
            this.password = password;
            JsonObject profile = new JsonObject();
            profile.addProperty("mobileNumber", mobileNumber);
            user.addProperty("userId", userId);
            user.add("profile", profile);
        }

        /**
         * UserInfo: what sign-in and sys/activate (userData) give the client, with the user's news
         * as of now.
         */
        public JsonObject toUserInfo() {
            JsonObject info = new JsonObject();
            JsonObject news = state.news.apply(this);
            JsonObject current = news == null ? user : user.deepCopy();
            if (news != null) {
                current.add("news", news);
            }
            info.add("user", current);
            info.addProperty("loginInfo", loginInfo);
            info.addProperty("loginToken", loginToken);
            return info;
        }
    }
}
