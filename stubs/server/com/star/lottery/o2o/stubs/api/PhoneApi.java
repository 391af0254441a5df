package com.star.lottery.o2o.stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.star.lottery.o2o.stubs.ApiError;
import com.star.lottery.o2o.stubs.Routes;
import com.star.lottery.o2o.stubs.Session;
import com.star.lottery.o2o.stubs.State;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

/**
 * API handlers of the phone app part (the launcher's own screens), for the API server stand-in:
 * the store list near the user (store/list, paged), one store (store/info) and following a user
 * (user/follow). Stores are the users that signed up as stores (MemberApi's data: userType 1 and a
 * station); follows are kept here.
 */
public final class PhoneApi {
    /** StoreFilterCategory codes of the store list (BasicData.queryFilter.store). */
    public static final int CATEGORY_NEARBY = 1;
    public static final int CATEGORY_FOLLOWED = 2;
    private static final int PAGE_SIZE = 20;
    private static final int USER_TYPE_STORE = 1;
    private static final int STARS = 5;
    private static final double EARTH_RADIUS_METRES = 6371000;

    private PhoneApi() {
    }

    /** The phone part's data in the server state: who follows whom. */
    static final class Data {
        final Map<Integer, Set<Integer>> follows = new ConcurrentHashMap<>();
    }

    static Data data(State state) {
        return state.part(Data.class, Data::new);
    }

    public static void register(Routes routes, State state) {
        routes.add("store/list", (s, p, params) -> storeList(state, s, params.getAsJsonObject()));
        routes.add("store/info", (s, p, params) -> {
            JsonObject in = params.getAsJsonObject();
            return storeInfo(state, s, store(state, in.get("userId").getAsInt()), coordinate(in.get("location")));
        });
        routes.add("user/follow", (s, p, params) -> {
            State.User me = s.requireUser();
            JsonObject in = params.getAsJsonObject();
            int userId = in.get("userId").getAsInt();
            if (userId == me.userId) {
                throw new ApiError(ApiError.ERROR, "不能关注自己");
            }
            if (!MemberApi.data(state).users.containsKey(userId)) {
                throw new ApiError(ApiError.ERROR, "用户不存在");
            }
            Set<Integer> mine = data(state).follows.computeIfAbsent(me.userId, k -> ConcurrentHashMap.newKeySet());
            if (in.get("follow").getAsBoolean()) {
                mine.add(userId);
            } else {
                mine.remove(userId);
            }
            return null;
        });
        // The lottery tab finds its store categories in the basic data the core part serves.
        Supplier<JsonObject> core = state.basicData;
        state.basicData = () -> {
            JsonObject data = core.get();
            return data == null ? null : basicData(data.deepCopy());
        };
    }

    /** Adds the store list's categories (BasicData.queryFilter.store) where missing. */
    static JsonObject basicData(JsonObject data) {
        JsonObject queryFilter = data.has("queryFilter") ? data.getAsJsonObject("queryFilter") : new JsonObject();
        if (!queryFilter.has("store")) {
            JsonArray categories = new JsonArray();
            categories.add(category(CATEGORY_NEARBY, "附近彩店", false));
            categories.add(category(CATEGORY_FOLLOWED, "我关注的", true));
            JsonObject store = new JsonObject();
            store.add("categories", categories);
            store.addProperty("defaultIndex", 0);
            queryFilter.add("store", store);
        }
        data.add("queryFilter", queryFilter);
        return data;
    }

    private static JsonObject category(int code, String name, boolean needLogin) {
        JsonObject category = new JsonObject();
        category.addProperty("code", code);
        category.addProperty("name", name);
        category.addProperty("needLogin", needLogin);
        return category;
    }

    /** Whether the follower follows the user (user/follow). */
    public static boolean follows(State state, int followerId, int userId) {
        Set<Integer> followed = data(state).follows.get(followerId);
        return followed != null && followed.contains(userId);
    }

    /** How many users follow the user. */
    public static int fansCount(State state, int userId) {
        int count = 0;
        for (Set<Integer> followed : data(state).follows.values()) {
            count += followed.contains(userId) ? 1 : 0;
        }
        return count;
    }

    /**
     * StoreListData: the stores of the category (nearby: every store; followed: those the signed-in
     * user follows) that sell the lottery type, nearest first, one page (pageIndex from 1).
     */
    private static JsonObject storeList(State state, Session session, JsonObject in) {
        int pageIndex = in.get("pageIndex").getAsInt();
        JsonObject query = in.getAsJsonObject("params");
        JsonElement lotteryType = query.get("lotteryType");
        int category = query.get("queryType").getAsInt();
        double[] here = coordinate(query.get("location"));
        if (category != CATEGORY_NEARBY && category != CATEGORY_FOLLOWED) {
            throw new ApiError(ApiError.ERROR, "未知的彩票店分类");
        }
        State.User me = category == CATEGORY_FOLLOWED ? session.requireUser() : null;

        List<State.User> stores = new ArrayList<>();
        for (State.User user : MemberApi.data(state).users.values()) {
            if (isStore(user) && (me == null || follows(state, me.userId, user.userId))
                    && (lotteryType == null || lotteryType.isJsonNull() || salesTypes(state, user).contains(lotteryType))) {
                stores.add(user);
            }
        }
        stores.sort(Comparator.comparingDouble((State.User u) -> {
            double[] at = coordinate(station(u).get("location"));
            return here == null || at == null ? Double.MAX_VALUE : distance(here, at);
        }).thenComparingInt(u -> u.userId));

        int from = Math.min((pageIndex - 1) * PAGE_SIZE, stores.size());
        int to = Math.min(from + PAGE_SIZE, stores.size());
        JsonArray records = new JsonArray();
        for (State.User store : stores.subList(from, to)) {
            records.add(storeInfo(state, session, store, here));
        }
        JsonObject page = new JsonObject();
        page.add("records", records);
        page.addProperty("hasMore", to < stores.size());
        page.addProperty("totalCount", stores.size());
        return page;
    }

    /** StoreInfo of the store as the session's user sees it from where they are (null: unknown). */
    private static JsonObject storeInfo(State state, Session session, State.User store, double[] here) {
        JsonObject profile = store.user.getAsJsonObject("profile");
        JsonObject station = station(store);
        JsonObject info = new JsonObject();
        info.addProperty("userId", store.userId);
        info.add("avatar", profile.get("avatar"));
        info.add("name", profile.get("name"));
        info.addProperty("fansCount", fansCount(state, store.userId));
        double[] at = coordinate(station.get("location"));
        if (here != null && at != null) {
            double metres = distance(here, at);
            info.addProperty("distanceText", metres < 1000
                    ? String.format(Locale.US, "%dm", Math.round(metres))
                    : String.format(Locale.US, "%.1fkm", metres / 1000));
        }
        info.add("evaluate", stars(state, store.userId));
        JsonElement hours = station.get("businessHour");
        if (hours != null && hours.isJsonObject()) {
            info.addProperty("businessHourText", "营业时间 " + hours.getAsJsonObject().get("startTime").getAsString()
                    + "-" + hours.getAsJsonObject().get("endTime").getAsString());
        }
        info.add("isBusiness", station.get("isBusiness"));
        info.add("inSalesLotteryType", salesTypes(state, store));
        State.User me = session.getUser();
        info.addProperty("isConcern", me != null && follows(state, me.userId, store.userId));
        info.add("address", station.get("address"));
        info.add("phoneNumber", station.get("phoneNumber"));
        info.add("location", station.get("location"));
        return info;
    }

    /** The store's mean service rating (MemberApi orders' evaluateScore, 1 to 5) as five star fills; null before any. */
    private static JsonArray stars(State state, int storeId) {
        int sum = 0;
        int count = 0;
        for (MemberApi.Order order : MemberApi.data(state).orders) {
            Integer score = order.evaluateScore;
            if (order.storeId == storeId && score != null) {
                sum += score;
                count++;
            }
        }
        if (count == 0) {
            return null;
        }
        double mean = (double) sum / count;
        JsonArray stars = new JsonArray();
        for (int i = 0; i < STARS; i++) {
            double fill = Math.max(0, Math.min(1, mean - i));
            stars.add(fill >= 0.75 ? 1F : fill >= 0.25 ? 0.5F : 0F);
        }
        return stars;
    }

    private static State.User store(State state, int userId) {
        State.User user = MemberApi.data(state).users.get(userId);
        if (user == null || !isStore(user)) {
            throw new ApiError(ApiError.ERROR, "彩票店不存在");
        }
        return user;
    }

    private static boolean isStore(State.User user) {
        JsonElement type = user.user.get("userType");
        return type != null && type.getAsInt() == USER_TYPE_STORE && user.user.get("station") != null;
    }

    private static JsonObject station(State.User store) {
        return store.user.getAsJsonObject("station");
    }

    /**
     * The types the store sells (store/saleslotterytype_setting); until it names them, every type
     * on sale in the basic data.
     */
    private static JsonArray salesTypes(State state, State.User store) {
        JsonElement types = station(store).get("inSalesLotteryType");
        if (types != null && types.isJsonArray()) {
            return types.getAsJsonArray();
        }
        JsonArray all = new JsonArray();
        JsonObject data = state.basicData.get();
        if (data != null && data.has("lotteryConfig")) {
            for (JsonElement config : data.getAsJsonArray("lotteryConfig")) {
                JsonObject c = config.getAsJsonObject();
                if (!c.has("inSale") || c.get("inSale").getAsBoolean()) {
                    all.add(c.get("lotteryType"));
                }
            }
        }
        return all;
    }

    /** Coordinate JSON (longitude, latitude) as {latitude, longitude}; null when missing. */
    private static double[] coordinate(JsonElement location) {
        if (location == null || !location.isJsonObject()) {
            return null;
        }
        JsonObject c = location.getAsJsonObject();
        return new double[]{c.get("latitude").getAsDouble(), c.get("longitude").getAsDouble()};
    }

    /** Great-circle distance in metres. */
    private static double distance(double[] a, double[] b) {
        double lat1 = Math.toRadians(a[0]);
        double lat2 = Math.toRadians(b[0]);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_METRES * Math.asin(Math.sqrt(h));
    }
}
