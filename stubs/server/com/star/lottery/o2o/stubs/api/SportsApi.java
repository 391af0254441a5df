package com.star.lottery.o2o.stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.star.lottery.o2o.stubs.ApiError;
import com.star.lottery.o2o.stubs.Routes;
import com.star.lottery.o2o.stubs.State;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Supplier;

/**
 * API handlers of the sports betting part (football and basketball betting), for the API server
 * stand-in: the sale lists of Jczq, Jclq and Bjdc (sale/compete_list) and of the traditional
 * football games (sale/foot_list), the prize forecast of a sports scheme (buy/award_forecast), and
 * the sports part of the basic data (bettingConfig.sports and .traditionSports). The Jczq, Jclq
 * and Bjdc matches on sale are the match part's schedule: its matches of those types that have
 * not started.
 */
public final class SportsApi {
    public static final int JCZQ = 10011;
    public static final int JCLQ = 10012;
    public static final int BJDC = 20011;
    public static final int TOTO14 = 10031;
    public static final int TOTO9 = 10032;
    public static final int TOTO6 = 10033;
    public static final int GOAL4 = 10034;
    /** The Single betting category of Jczq and of Jclq, whose matches are sold one by one. */
    static final int JCZQ_SINGLE = 1;
    static final int JCLQ_SINGLE = 2;
    /** Play type ids with the number of options each has (the odds a match quotes for it). */
    static final Map<Integer, int[][]> PLAY_TYPES = new LinkedHashMap<>();
    private static final int PAGE_SIZE = 20;
    private static final String[] WEEKDAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    /** The traditional football games' matches: home and guest team. */
    private static final String[][] TOTO_MATCHES = {
            {"曼联", "切尔西"}, {"阿森纳", "利物浦"}, {"皇马", "巴萨"}, {"马竞", "塞维利亚"},
            {"拜仁", "多特蒙德"}, {"国米", "米兰"}, {"尤文", "罗马"}, {"巴黎", "马赛"},
            {"热刺", "曼城"}, {"纽卡", "埃弗顿"}, {"莱比锡", "勒沃库森"}, {"那不勒斯", "拉齐奥"},
            {"里昂", "摩纳哥"}, {"瓦伦西亚", "比利亚"}};

    static {
        // {play type id, option count}
        PLAY_TYPES.put(JCZQ, new int[][]{{0, 3}, {1, 3}, {2, 31}, {3, 8}, {4, 9}});
        PLAY_TYPES.put(JCLQ, new int[][]{{0, 2}, {1, 2}, {2, 12}, {3, 2}});
        PLAY_TYPES.put(BJDC, new int[][]{{0, 3}, {1, 8}, {2, 4}, {3, 25}, {4, 9}});
    }

    private SportsApi() {
    }

    public static void register(Routes routes, State state) {
        routes.add("sale/compete_list", (session, path, params) -> competeList(state, params.getAsJsonObject()));
        routes.add("sale/foot_list", (session, path, params) -> footList(params.getAsInt()));
        routes.add("buy/award_forecast", (session, path, params) -> awardForecast(state, params.getAsJsonObject()));
        // The confirm screens read the sports betting config from the basic data the core part
        // serves.
        Supplier<JsonObject> core = state.basicData;
        state.basicData = () -> {
            JsonObject data = core.get();
            if (data != null) {
                data = data.deepCopy();
                JsonObject bettingConfig = data.has("bettingConfig") && data.get("bettingConfig").isJsonObject()
                        ? data.getAsJsonObject("bettingConfig") : new JsonObject();
                bettingConfig.add("sports", sportsConfig());
                bettingConfig.add("traditionSports", traditionSportsConfig());
                data.add("bettingConfig", bettingConfig);
            }
            return data;
        };
    }

    // ---------------------------------------------------------------- basic data

    /** SportsLotteryConfig: per lottery the play types with the most matches one pass may span. */
    static JsonObject sportsConfig() {
        JsonObject config = new JsonObject();
        config.addProperty("multipleLengthMax", 5);
        JsonArray lotteries = new JsonArray();
        for (Map.Entry<Integer, int[][]> lottery : PLAY_TYPES.entrySet()) {
            JsonObject betting = new JsonObject();
            betting.addProperty("lotteryType", lottery.getKey());
            betting.addProperty("selectedMatchAmountMax", lottery.getKey() == BJDC ? 15 : 8);
            JsonArray playTypes = new JsonArray();
            for (int[] playType : lottery.getValue()) {
                JsonObject item = new JsonObject();
                item.addProperty("playType", playType[0]);
                // Many-option play types (score, half/full time) pass over fewer matches.
                item.addProperty("passAmountMax", playType[1] > 10 ? 4 : playType[1] > 3 ? 6 : lottery.getKey() == BJDC ? 15 : 8);
                playTypes.add(item);
            }
            betting.add("playTypes", playTypes);
            lotteries.add(betting);
        }
        config.add("lotteries", lotteries);
        return config;
    }

    /** TraditionSportsLotteryConfig: each traditional game with its multiple length limit. */
    static JsonObject traditionSportsConfig() {
        JsonObject config = new JsonObject();
        JsonArray lotteries = new JsonArray();
        for (int type : new int[]{TOTO14, TOTO9, TOTO6, GOAL4}) {
            JsonObject betting = new JsonObject();
            betting.addProperty("lotteryType", type);
            betting.addProperty("multipleLengthMax", 5);
            lotteries.add(betting);
        }
        config.add("lotteries", lotteries);
        return config;
    }

    // ---------------------------------------------------------------- sale lists

    /**
     * SportsBettingSalesData: a page of the type's matches on sale (of the league names asked for,
     * all when none; Single categories only the matches sold one by one), with every league on
     * sale and its match count.
     */
    static JsonObject competeList(State state, JsonObject paging) {
        int pageIndex = paging.get("pageIndex").getAsInt();
        JsonObject params = paging.getAsJsonObject("params");
        int lotteryType = params.get("lotteryType").getAsInt();
        if (!PLAY_TYPES.containsKey(lotteryType)) {
            throw new ApiError(ApiError.ERROR, "不支持的彩种");
        }
        List<String> names = new ArrayList<>();
        if (params.has("matchNames") && params.get("matchNames").isJsonArray()) {
            for (JsonElement name : params.getAsJsonArray("matchNames")) {
                names.add(name.getAsString());
            }
        }
        Integer category = params.has("bettingCategory") ? params.get("bettingCategory").getAsInt() : null;
        boolean single = category != null
                && (lotteryType == JCZQ && category == JCZQ_SINGLE || lotteryType == JCLQ && category == JCLQ_SINGLE);

        List<MatchApi.Match> onSale = onSale(state, lotteryType);
        Map<String, Integer> leagues = new LinkedHashMap<>();
        List<MatchApi.Match> shown = new ArrayList<>();
        for (MatchApi.Match m : onSale) {
            leagues.merge(m.matchName, 1, Integer::sum);
            if ((names.isEmpty() || names.contains(m.matchName)) && (!single || singleSale(m))) {
                shown.add(m);
            }
        }
        int from = Math.min(shown.size(), (pageIndex - 1) * PAGE_SIZE);
        int to = Math.min(shown.size(), from + PAGE_SIZE);
        JsonArray records = new JsonArray();
        for (MatchApi.Match m : shown.subList(from, to)) {
            records.add(saleItem(lotteryType, m));
        }
        JsonArray matchTypes = new JsonArray();
        for (Map.Entry<String, Integer> league : leagues.entrySet()) {
            JsonObject type = new JsonObject();
            type.addProperty("name", league.getKey());
            type.addProperty("amount", league.getValue());
            matchTypes.add(type);
        }
        JsonObject data = new JsonObject();
        data.add("records", records);
        data.addProperty("hasMore", to < shown.size());
        data.addProperty("totalCount", shown.size());
        data.add("matchTypes", matchTypes);
        return data;
    }

    /** The type's matches that have not started, soonest first; sale ends ten minutes before. */
    static List<MatchApi.Match> onSale(State state, int lotteryType) {
        long now = System.currentTimeMillis();
        List<MatchApi.Match> list = MatchApi.data(state).select(m -> m.lotteryType == lotteryType
                && m.state == MatchApi.NOT_STARTED && m.startTime.getTime() - 10 * 60_000L > now);
        list.sort((a, b) -> a.startTime.compareTo(b.startTime));
        return list;
    }

    static boolean singleSale(MatchApi.Match m) {
        return m.scheduleId % 2 == 0;
    }

    /** SportsBettingSalesDataItem. */
    static JsonObject saleItem(int lotteryType, MatchApi.Match m) {
        Calendar day = Calendar.getInstance();
        day.setTime(m.startTime);
        SimpleDateFormat time = new SimpleDateFormat("MM-dd HH:mm", Locale.US);
        JsonObject item = new JsonObject();
        item.addProperty("scheduleId", m.scheduleId);
        item.addProperty("matchId", m.scheduleId);
        item.addProperty("matchDateText", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(m.startTime));
        item.addProperty("matchNo", WEEKDAYS[day.get(Calendar.DAY_OF_WEEK) - 1] + String.format(Locale.US, "%03d", m.scheduleId % 100));
        item.addProperty("matchName", m.matchName);
        item.addProperty("matchColor", m.basketball ? "#D0021B" : "#1C7ED6");
        item.addProperty("homeTeam", m.homeTeam);
        item.addProperty("guestTeam", m.guestTeam);
        item.addProperty("rf", m.rf);
        item.addProperty("zf", m.zf);
        item.addProperty("endSaleTimeText", time.format(new Date(m.startTime.getTime() - 10 * 60_000L)) + "截止");
        JsonArray oddsList = new JsonArray();
        for (int[] playType : PLAY_TYPES.get(lotteryType)) {
            JsonObject odds = new JsonObject();
            odds.addProperty("playType", playType[0]);
            JsonArray values = new JsonArray();
            for (float value : odds(m.scheduleId, playType[0], playType[1])) {
                values.add(value);
            }
            odds.add("odds", values);
            oddsList.add(odds);
        }
        item.add("oddsList", oddsList);
        return item;
    }

    /**
     * The odds a match quotes for a play type's options: worked out from the schedule id, so the
     * sale list and the prize forecast agree. Two-decimal values between 1.20 and 9.99.
     */
    static float[] odds(int scheduleId, int playType, int optionCount) {
        float[] odds = new float[optionCount];
        for (int i = 0; i < optionCount; i++) {
            int seed = (scheduleId * 31 + playType * 17 + i * 7) % 88;
            odds[i] = (120 + seed * 10 + (optionCount > 3 ? i * 15 : 0)) / 100f;
            if (odds[i] > 9.99f) {
                odds[i] = 9.99f;
            }
        }
        return odds;
    }

    /**
     * TraditionSportsBettingSalesData: the game's current issue (sale ends tomorrow at 20:00) and
     * its matches (14 for Toto14 and Toto9, 6 for Toto6, 4 for Goal4).
     */
    static JsonObject footList(int lotteryType) {
        int count = lotteryType == TOTO14 || lotteryType == TOTO9 ? 14 : lotteryType == TOTO6 ? 6 : lotteryType == GOAL4 ? 4 : 0;
        if (count == 0) {
            throw new ApiError(ApiError.ERROR, "不支持的彩种");
        }
        Calendar end = Calendar.getInstance();
        end.add(Calendar.DAY_OF_MONTH, 1);
        end.set(Calendar.HOUR_OF_DAY, 20);
        end.set(Calendar.MINUTE, 0);
        end.set(Calendar.SECOND, 0);
        end.set(Calendar.MILLISECOND, 0);
        int issueNo = end.get(Calendar.YEAR) % 100 * 1000 + end.get(Calendar.DAY_OF_YEAR);
        JsonObject issue = new JsonObject();
        issue.addProperty("id", lotteryType * 100000 + issueNo);
        issue.addProperty("name", String.valueOf(issueNo));
        issue.addProperty("endSaleTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(end.getTime()));
        JsonArray matches = new JsonArray();
        for (int i = 0; i < count; i++) {
            JsonObject match = new JsonObject();
            match.addProperty("scheduleId", 900 + i + 1);
            match.addProperty("matchId", issueNo * 100 + i + 1);
            match.addProperty("matchNo", String.valueOf(i + 1));
            match.addProperty("matchName", i < 4 ? "英超" : i < 8 ? "西甲" : "欧冠");
            match.addProperty("matchColor", "#1C7ED6");
            match.addProperty("homeTeam", TOTO_MATCHES[i][0]);
            match.addProperty("guestTeam", TOTO_MATCHES[i][1]);
            matches.add(match);
        }
        JsonObject data = new JsonObject();
        data.add("currentIssue", issue);
        data.add("matchs", matches);
        return data;
    }

    // ---------------------------------------------------------------- prize forecast

    /**
     * PrizeRoughInfo of one multiple: maxAmount when every chosen match ends with its best odds
     * (every pass combination wins), minAmount for the smallest win (the fewest matches a pass
     * needs, each with its lowest odds). Dan matches are in every combination. A bet is 2 yuan.
     */
    static JsonObject awardForecast(State state, JsonObject params) {
        int lotteryType = params.get("lotteryType").getAsInt();
        int playType = params.get("playType").getAsInt();
        if (!PLAY_TYPES.containsKey(lotteryType)) {
            throw new ApiError(ApiError.ERROR, "不支持的彩种");
        }
        if (!params.has("passModes") || !params.get("passModes").isJsonArray() || params.getAsJsonArray("passModes").size() == 0) {
            throw new ApiError(ApiError.ERROR, "请选择过关方式");
        }
        List<String> passModes = new ArrayList<>();
        for (JsonElement mode : params.getAsJsonArray("passModes")) {
            passModes.add(mode.getAsString());
        }
        List<float[]> chosen = new ArrayList<>();
        List<Boolean> dans = new ArrayList<>();
        for (JsonElement element : params.getAsJsonArray("contents")) {
            JsonObject content = element.getAsJsonObject();
            float[] range = matchOdds(state, lotteryType, playType, content.get("matchId").getAsInt(), content.get("content").getAsString());
            chosen.add(range);
            dans.add(content.has("dan") && content.get("dan").getAsBoolean());
        }
        if (chosen.isEmpty()) {
            throw new ApiError(ApiError.ERROR, "请选择比赛");
        }
        float min = Float.MAX_VALUE;
        float max = 0;
        for (String mode : passModes) {
            int[] passes = passArray(mode);
            for (int pass : passes) {
                if (pass == 1 && "P1_1".equals(mode)) {
                    // Single: every option of every match is a bet of its own (with its multiple).
                    for (float[] range : chosen) {
                        max += range[2];
                        min = Math.min(min, range[0]);
                    }
                    continue;
                }
                float[] sums = combine(chosen, dans, pass);
                max += sums[1];
                if (sums[0] > 0) {
                    min = Math.min(min, sums[0]);
                }
            }
        }
        JsonObject info = new JsonObject();
        info.addProperty("minAmount", min == Float.MAX_VALUE ? 0 : round(2 * min));
        info.addProperty("maxAmount", round(2 * max));
        return info;
    }

    /**
     * A match's chosen options: the lowest and highest of their odds, and the sum of odds times
     * multiple. Content is "id,id" of the scheme's play type, or "id[|multiple],...#playType"
     * groups joined by "_".
     */
    static float[] matchOdds(State state, int lotteryType, int playType, int matchId, String content) {
        MatchApi.Match match = null;
        for (MatchApi.Match m : onSale(state, lotteryType)) {
            if (m.scheduleId == matchId) {
                match = m;
            }
        }
        if (match == null) {
            throw new ApiError(ApiError.ERROR, "比赛" + matchId + "已停售");
        }
        float low = Float.MAX_VALUE;
        float high = 0;
        float sum = 0;
        for (String group : content.split("_")) {
            int type = playType;
            String options = group;
            int hash = group.indexOf('#');
            if (hash >= 0) {
                type = Integer.parseInt(group.substring(hash + 1));
                options = group.substring(0, hash);
            }
            int[] spec = playTypeSpec(lotteryType, type);
            float[] odds = odds(match.scheduleId, type, spec[1]);
            for (String option : options.split(",")) {
                if (option.isEmpty()) {
                    continue;
                }
                String[] idAndMultiple = option.split("\\|");
                int id = Integer.parseInt(idAndMultiple[0]);
                int multiple = idAndMultiple.length > 1 ? Integer.parseInt(idAndMultiple[1]) : 1;
                if (id < 0 || id >= odds.length) {
                    throw new ApiError(ApiError.ERROR, "选项错误");
                }
                low = Math.min(low, odds[id] * multiple);
                high = Math.max(high, odds[id] * multiple);
                sum += odds[id] * multiple;
            }
        }
        if (high == 0) {
            throw new ApiError(ApiError.ERROR, "请选择比赛选项");
        }
        return new float[]{low, high, sum};
    }

    static int[] playTypeSpec(int lotteryType, int playType) {
        for (int[] spec : PLAY_TYPES.get(lotteryType)) {
            if (spec[0] == playType) {
                return spec;
            }
        }
        throw new ApiError(ApiError.ERROR, "不支持的玩法");
    }

    /**
     * The match counts a pass mode combines: "P3_4" (3 matches, 4 bets) is 2 and 3, M串1 is M.
     * The same table as the client's PassType.
     */
    static int[] passArray(String mode) {
        String sizes = PASS_ARRAYS.get(mode);
        if (sizes == null) {
            if (mode.matches("P\\d+_1")) {
                return new int[]{Integer.parseInt(mode.substring(1, mode.indexOf('_')))};
            }
            throw new ApiError(ApiError.ERROR, "不支持的过关方式" + mode);
        }
        int[] result = new int[sizes.length()];
        for (int i = 0; i < result.length; i++) {
            result[i] = sizes.charAt(i) - '0';
        }
        return result;
    }

    /** PassType's M串N with N > 1: the match counts of its combinations. */
    private static final Map<String, String> PASS_ARRAYS = new LinkedHashMap<>();

    static {
        String[] table = {"P2_3:12", "P3_3:2", "P3_4:23", "P3_6:12", "P3_7:123", "P4_4:3", "P4_5:34", "P4_6:2",
                "P4_10:12", "P4_11:234", "P4_14:123", "P4_15:1234", "P5_5:4", "P5_6:45", "P5_10:2", "P5_15:12",
                "P5_16:345", "P5_20:23", "P5_25:123", "P5_26:2345", "P5_30:1234", "P5_31:12345", "P6_6:5",
                "P6_7:56", "P6_15:2", "P6_20:3", "P6_21:12", "P6_22:456", "P6_35:23", "P6_41:123", "P6_42:3456",
                "P6_50:234", "P6_56:1234", "P6_57:23456", "P6_62:12345", "P6_63:123456", "P7_7:6", "P7_8:67",
                "P7_21:5", "P7_35:4", "P7_120:234567", "P7_127:1234567", "P8_8:7", "P8_9:78", "P8_28:6",
                "P8_56:5", "P8_70:4", "P8_247:2345678", "P8_255:12345678"};
        for (String entry : table) {
            String[] pair = entry.split(":");
            PASS_ARRAYS.put(pair[0], pair[1]);
        }
    }

    static int choose(int n, int k) {
        int c = 1;
        for (int i = 0; i < k; i++) {
            c = c * (n - i) / (i + 1);
        }
        return c;
    }

    /**
     * Over every combination of pass matches that holds all dan matches: the smallest product of
     * lowest odds and the sum of the products of highest odds.
     */
    static float[] combine(List<float[]> chosen, List<Boolean> dans, int pass) {
        float[] result = {0, 0};
        int n = chosen.size();
        if (pass > n) {
            return result;
        }
        float min = Float.MAX_VALUE;
        for (int mask = 0; mask < 1 << n; mask++) {
            if (Integer.bitCount(mask) != pass) {
                continue;
            }
            boolean allDans = true;
            float low = 1;
            float high = 1;
            for (int i = 0; i < n; i++) {
                boolean in = (mask & 1 << i) != 0;
                if (!in && dans.get(i)) {
                    allDans = false;
                }
                if (in) {
                    low *= chosen.get(i)[0];
                    high *= chosen.get(i)[1];
                }
            }
            if (allDans) {
                min = Math.min(min, low);
                result[1] += high;
            }
        }
        result[0] = min == Float.MAX_VALUE ? 0 : min;
        return result;
    }

    static float round(float value) {
        return Math.round(value * 100) / 100f;
    }
}
