package com.star.lottery.o2o.stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.star.lottery.o2o.stubs.ApiError;
import com.star.lottery.o2o.stubs.Routes;
import com.star.lottery.o2o.stubs.Session;
import com.star.lottery.o2o.stubs.StandInKey;
import com.star.lottery.o2o.stubs.State;

import java.math.BigDecimal;
import java.math.RoundingMode;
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

    // ---------------------------------------------------------------- schemes

    /** Whether a scheme content (SchemeCreateRequest's schemeContent) is a sports one. */
    public static boolean isSports(JsonObject schemeContent) {
        if (schemeContent == null || !schemeContent.has("lotteryType")) {
            return false;
        }
        int type = schemeContent.get("lotteryType").getAsInt();
        return PLAY_TYPES.containsKey(type) || isTradition(type);
    }

    static boolean isTradition(int lotteryType) {
        return lotteryType == TOTO14 || lotteryType == TOTO9 || lotteryType == TOTO6 || lotteryType == GOAL4;
    }

    /** A sports scheme as the server reads it: its bets, the lines it prints, and its tickets. */
    static final class Scheme {
        int lotteryType;
        int multiple;
        int cost;
        long units;
        int tickets;
        int issueId;
        String issueName = "";
        final List<String> lines = new ArrayList<>();
    }

    /**
     * Reads a Jczq, Jclq or Bjdc scheme (SportsSchemeContent: the matches on sale with their
     * options, and the pass modes) or a traditional one (TraditionSportsSchemeContent: the current
     * issue and its code), counting its bets as the confirm screens do.
     */
    static Scheme parseScheme(State state, JsonObject in) {
        Scheme scheme = new Scheme();
        scheme.lotteryType = in.get("lotteryType").getAsInt();
        scheme.cost = in.get("cost").getAsInt();
        scheme.multiple = in.has("multiple") ? in.get("multiple").getAsInt() : 1;
        if (scheme.multiple < 1) {
            throw new ApiError(ApiError.ERROR, "倍数不正确");
        }
        int perTicket = 99;
        if (isTradition(scheme.lotteryType)) {
            JsonObject issue = footList(scheme.lotteryType).getAsJsonObject("currentIssue");
            if (!in.has("issueId") || in.get("issueId").getAsInt() != issue.get("id").getAsInt()) {
                throw new ApiError(ApiError.ERROR, "该期已截止销售，请重新投注");
            }
            scheme.issueId = issue.get("id").getAsInt();
            scheme.issueName = issue.get("name").getAsString();
            String code = in.get("content").getAsString();
            scheme.units = traditionUnits(scheme.lotteryType, code);
            scheme.lines.add(code);
            scheme.tickets = (scheme.multiple + perTicket - 1) / perTicket;
            return scheme;
        }
        int playType = in.get("playType").getAsInt();
        List<String> passModes = new ArrayList<>();
        if (in.has("passModes") && in.get("passModes").isJsonArray()) {
            for (JsonElement mode : in.getAsJsonArray("passModes")) {
                passModes.add(mode.getAsString());
            }
        }
        if (passModes.isEmpty()) {
            throw new ApiError(ApiError.ERROR, "请选择过关方式");
        }
        List<int[]> groups = new ArrayList<>();
        List<Boolean> dans = new ArrayList<>();
        int multiples = 0;
        for (JsonElement element : in.getAsJsonArray("contents")) {
            JsonObject content = element.getAsJsonObject();
            int matchId = content.get("matchId").getAsInt();
            matchOdds(state, scheme.lotteryType, playType, matchId, content.get("content").getAsString());
            List<Integer> counts = new ArrayList<>();
            for (String group : content.get("content").getAsString().split("_")) {
                int count = 0;
                String options = group.contains("#") ? group.substring(0, group.indexOf('#')) : group;
                for (String option : options.split(",")) {
                    if (!option.isEmpty()) {
                        count++;
                        multiples += option.contains("|") ? Integer.parseInt(option.substring(option.indexOf('|') + 1)) : 1;
                    }
                }
                counts.add(count);
            }
            int[] array = new int[counts.size()];
            for (int i = 0; i < array.length; i++) {
                array[i] = counts.get(i);
            }
            groups.add(array);
            dans.add(content.has("dan") && content.get("dan").getAsBoolean());
            scheme.lines.add(matchId + ":" + content.get("content").getAsString() + (dans.get(dans.size() - 1) ? "(胆)" : ""));
        }
        if (groups.isEmpty()) {
            throw new ApiError(ApiError.ERROR, "请选择比赛");
        }
        for (String mode : passModes) {
            if ("P1_1".equals(mode)) {
                // Single: every option is a bet of its own, with its own multiple.
                scheme.units += multiples;
                scheme.tickets += multiples;
            } else {
                scheme.units += passUnits(groups, dans, mode);
                scheme.tickets += (scheme.multiple + perTicket - 1) / perTicket;
            }
        }
        scheme.lines.add(String.join(",", passModes).replace("P", "").replace("_", "串"));
        return scheme;
    }

    /**
     * The bets of a pass mode. A match's options are pooled; only a mode that needs every match
     * and several combination sizes (M串N, N > 1) takes one play type of each match at a time, as
     * the client's MixNormalPassUnitsCalculator counts it. Dan matches are in every combination.
     */
    static long passUnits(List<int[]> groups, List<Boolean> dans, String mode) {
        int[] passes = passArray(mode);
        int n = groups.size();
        int matchCount = Integer.parseInt(mode.substring(1, mode.indexOf('_')));
        boolean normal = matchCount == n && !mode.endsWith("_1");
        long units = 0;
        if (normal) {
            int[] choice = new int[n];
            while (true) {
                for (int pass : passes) {
                    for (int mask = 0; mask < 1 << n; mask++) {
                        if (Integer.bitCount(mask) == pass) {
                            long product = 1;
                            for (int i = 0; i < n; i++) {
                                if ((mask & 1 << i) != 0) {
                                    product *= groups.get(i)[choice[i]];
                                }
                            }
                            units += product;
                        }
                    }
                }
                int i = 0;
                while (i < n && ++choice[i] == groups.get(i).length) {
                    choice[i++] = 0;
                }
                if (i == n) {
                    return units;
                }
            }
        }
        for (int pass : passes) {
            for (int mask = 0; mask < 1 << n; mask++) {
                if (Integer.bitCount(mask) != pass) {
                    continue;
                }
                long product = 1;
                for (int i = 0; i < n; i++) {
                    boolean in = (mask & 1 << i) != 0;
                    if (!in && dans.get(i)) {
                        product = 0;
                    } else if (in) {
                        int pooled = 0;
                        for (int count : groups.get(i)) {
                            pooled += count;
                        }
                        product *= pooled;
                    }
                }
                units += product;
            }
        }
        return units;
    }

    /**
     * The bets of a traditional code: per match its options joined by "," ("*" none, "#" after a
     * dan), matches (and Goal4's and Toto6's two halves of a match) joined by "_". Toto14, Goal4
     * and Toto6 need every part picked; Toto9 any 9 picked matches holding every dan.
     */
    static long traditionUnits(int lotteryType, String code) {
        String[] parts = code.split("_", -1);
        int expected = lotteryType == GOAL4 ? 8 : lotteryType == TOTO6 ? 12 : 14;
        if (parts.length != expected) {
            throw new ApiError(ApiError.ERROR, "方案内容不正确");
        }
        int[] counts = new int[parts.length];
        boolean[] dans = new boolean[parts.length];
        for (int i = 0; i < parts.length; i++) {
            String part = parts[i];
            dans[i] = part.endsWith("#");
            part = dans[i] ? part.substring(0, part.length() - 1) : part;
            counts[i] = "*".equals(part) || part.isEmpty() ? 0 : part.split(",").length;
        }
        if (lotteryType != TOTO9) {
            long units = 1;
            for (int count : counts) {
                units *= count;
            }
            return units;
        }
        return toto9Units(counts, dans, 0, 0);
    }

    private static long toto9Units(int[] counts, boolean[] dans, int from, int picked) {
        if (picked == 9) {
            for (int i = from; i < counts.length; i++) {
                if (dans[i]) {
                    return 0;
                }
            }
            return 1;
        }
        if (from == counts.length) {
            return 0;
        }
        long units = counts[from] == 0 ? 0 : counts[from] * toto9Units(counts, dans, from + 1, picked + 1);
        if (!dans[from]) {
            units += toto9Units(counts, dans, from + 1, picked);
        }
        return units;
    }

    /** The tickets a sports scheme takes (buy/count_tickets). */
    public static int countTickets(State state, JsonObject schemeContent) {
        return parseScheme(state, schemeContent).tickets;
    }

    /**
     * Creates a sports scheme (Params of SchemeCreateRequest) as the betting part creates a digit
     * one: the buyer signed in, the store a store, the cost as the bets count, the pay password
     * when the buyer set one; the balance pays (MemberApi.addOrder) and the scheme joins the
     * betting part's schemes, so its pages and the store's printing work alike. The body is the
     * new scheme's id.
     */
    public static Integer buy(State state, Session session, JsonObject params) {
        State.User buyer = session.requireUser();
        State.User store = MemberApi.data(state).users.get(params.get("stationUserId").getAsInt());
        if (store == null || !store.user.has("userType") || store.user.get("userType").getAsInt() != 1) {
            throw new ApiError(ApiError.ERROR, "投注站不存在");
        }
        Scheme scheme = parseScheme(state, params.getAsJsonObject("schemeContent"));
        if (scheme.units * 2 * scheme.multiple != scheme.cost) {
            throw new ApiError(ApiError.ERROR, "方案金额不正确");
        }
        String payPassword = MemberApi.data(state).payPasswords.get(buyer.userId);
        if (payPassword != null) {
            JsonElement sent = params.get("payPassword");
            String password = sent == null || sent.isJsonNull() ? null : StandInKey.decryptBase64(sent.getAsString());
            if (!payPassword.equals(password)) {
                throw new ApiError(ApiError.PAY_PASSWORD, "支付密码错误");
            }
        }
        String detail = (isTradition(scheme.lotteryType) ? "第" + scheme.issueName + "期 " : "")
                + scheme.units + "注 " + scheme.multiple + "倍";
        MemberApi.Order order = MemberApi.addOrder(state, buyer, store.userId, scheme.lotteryType, BigDecimal.valueOf(scheme.cost), detail);
        BettingApi.Data betting = BettingApi.data(state);
        BettingApi.Scheme saved = new BettingApi.Scheme(order, scheme.issueId, scheme.issueName, scheme.multiple, false,
                scheme.lines, buyer.userId + "/" + order.orderId);
        BigDecimal perTicket = BigDecimal.valueOf(scheme.cost).divide(BigDecimal.valueOf(scheme.tickets), 2, RoundingMode.HALF_UP);
        for (int i = 0; i < scheme.tickets; i++) {
            saved.tickets.add(new BettingApi.Ticket(betting.lastTicketId.incrementAndGet(), scheme.lines,
                    Math.min(scheme.multiple, 99), perTicket));
        }
        betting.schemes.put(order.orderId, saved);
        return order.orderId;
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
