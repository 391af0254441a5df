package com.star.lottery.o2o.stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.star.lottery.o2o.stubs.ApiError;
import com.star.lottery.o2o.stubs.ApiHandler;
import com.star.lottery.o2o.stubs.Routes;
import com.star.lottery.o2o.stubs.Session;
import com.star.lottery.o2o.stubs.StandInKey;
import com.star.lottery.o2o.stubs.State;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Supplier;

/**
 * API handlers of the betting part (digit lottery betting, schemes, stores), for the API server
 * stand-in. The digit lotteries draw in memory: each has a current issue on sale until its
 * deadline, then it is drawn (random numbers) and the next one opens; the draws give the results
 * and the missed-number counts. A scheme bought (buy/lottery) is a member order (MemberApi.addOrder:
 * it shows in the buyer's and the store's orders and moves the balance) with its tickets kept
 * here, which the store prints or cancels.
 */
public final class BettingApi {
    static final int PL3 = 10053;
    static final int FC3D = 30012;
    static final int DC_BALL = 30011;
    static final int SUPER_LOTTO = 10051;
    /** How long an issue is on sale. */
    static final long ISSUE_MILLIS = 30 * 60 * 1000L;
    /** Draws made before the first issue on sale, for results and missed numbers. */
    private static final int HISTORY = 30;
    /** Single bets printed on one ticket, and the largest multiple of one ticket. */
    private static final int SINGLES_PER_TICKET = 5;
    private static final int MULTIPLE_PER_TICKET = 99;
    /** The same scheme again within this time asks the buyer to confirm (result code 102). */
    private static final long REPEAT_MILLIS = 10 * 60 * 1000L;
    private static final int REPEATED = 102;
    private static final int USER_TYPE_STORE = 1;
    private static final String DATE = "yyyy-MM-dd HH:mm:ss";

    /** The play types of each digit lottery: {id, name, compound mode}. */
    private static final Map<Integer, Object[][]> PLAY_TYPES = new LinkedHashMap<>();
    private static final Map<Integer, String> NAMES = new LinkedHashMap<>();

    static {
        PLAY_TYPES.put(PL3, new Object[][]{{0, "直选", "每位至少选1个号码，按位猜中全部3个号码即中奖，奖金{1040}元"},
                {1, "组选3", "至少选2个号码，猜中开奖号码且为组三形态即中奖，奖金{346}元"},
                {2, "组选6", "至少选3个号码，猜中开奖号码且为组六形态即中奖，奖金{173}元"}});
        PLAY_TYPES.put(FC3D, new Object[][]{{0, "直选", "每位至少选1个号码，按位猜中全部3个号码即中奖，奖金{1040}元"},
                {1, "组选3", "至少选2个号码，猜中开奖号码且为组三形态即中奖，奖金{346}元"},
                {2, "组选6", "至少选3个号码，猜中开奖号码且为组六形态即中奖，奖金{173}元"}});
        PLAY_TYPES.put(DC_BALL, new Object[][]{{0, "双色球", "至少选6个红球和1个蓝球，最高奖{500万}元"}});
        PLAY_TYPES.put(SUPER_LOTTO, new Object[][]{{0, "大乐透", "至少选5个前区号码和2个后区号码，最高奖{1000万}元"}});
        NAMES.put(PL3, "排列三");
        NAMES.put(FC3D, "福彩3D");
        NAMES.put(DC_BALL, "双色球");
        NAMES.put(SUPER_LOTTO, "大乐透");
        NAMES.put(SportsApi.JCZQ, "竞彩足球");
        NAMES.put(SportsApi.JCLQ, "竞彩篮球");
        NAMES.put(SportsApi.BJDC, "北京单场");
        NAMES.put(SportsApi.TOTO14, "14场");
        NAMES.put(SportsApi.TOTO9, "任选9场");
        NAMES.put(SportsApi.TOTO6, "六场半全场");
        NAMES.put(SportsApi.GOAL4, "四场进球");
    }

    private BettingApi() {
    }

    /** The betting part's data in the server state. */
    public static final class Data {
        final Map<Integer, Sale> sales = new ConcurrentHashMap<>();
        final Map<Integer, Scheme> schemes = new ConcurrentHashMap<>();
        final List<int[]> shares = new CopyOnWriteArrayList<>();
        final AtomicInteger lastTicketId = new AtomicInteger(5000);
        final Random random = new Random(7);
    }

    /** One digit lottery's issues: the one on sale and the drawn ones (newest last). */
    static final class Sale {
        final int lotteryType;
        final List<Issue> drawn = new ArrayList<>();
        Issue current;

        Sale(int lotteryType) {
            this.lotteryType = lotteryType;
        }
    }

    static final class Issue {
        final int id;
        final String shortName;
        final Date deadline;
        /** Per zone the numbers drawn (digits by position for Pl3/Fc3D); null until drawn. */
        int[][] numbers;

        Issue(int id, String shortName, Date deadline) {
            this.id = id;
            this.shortName = shortName;
            this.deadline = deadline;
        }
    }

    /** A scheme bought: the member order it is, its content and its tickets. */
    public static final class Scheme {
        public final MemberApi.Order order;
        public final int issueId;
        public final String issueName;
        public final int multiple;
        public final boolean append;
        public final List<String> lines;
        public final List<Ticket> tickets = new ArrayList<>();
        final String key;
        final long time = System.currentTimeMillis();

        Scheme(MemberApi.Order order, int issueId, String issueName, int multiple, boolean append, List<String> lines, String key) {
            this.order = order;
            this.issueId = issueId;
            this.issueName = issueName;
            this.multiple = multiple;
            this.append = append;
            this.lines = lines;
            this.key = key;
        }
    }

    /** One ticket of a scheme: its lines, multiple and money; 0 waiting, 1 printed, 2 cancelled. */
    public static final class Ticket {
        public final int ticketId;
        public final List<String> lines;
        public final int multiple;
        public final BigDecimal money;
        public volatile int state;

        Ticket(int ticketId, List<String> lines, int multiple, BigDecimal money) {
            this.ticketId = ticketId;
            this.lines = lines;
            this.multiple = multiple;
            this.money = money;
        }
    }

    public static Data data(State state) {
        return state.part(Data.class, Data::new);
    }

    /** The scheme of that id (the member order id), or null. */
    public static Scheme scheme(State state, int schemeId) {
        return data(state).schemes.get(schemeId);
    }

    public static void register(Routes routes, State state) {
        routes.add("sale/digit_list", (s, p, params) -> salesData(state, params.getAsInt()));
        routes.add("reference/digit_result", (s, p, params) -> results(state, params.getAsInt()));
        routes.add("reference/digit_omit", (s, p, params) -> missItems(state, params.getAsInt()));
        routes.add("buy/count_tickets", (s, p, params) -> SportsApi.isSports(params.getAsJsonObject())
                ? SportsApi.countTickets(state, params.getAsJsonObject()) : splitTickets(parseContent(params.getAsJsonObject())).size());
        routes.add("buy/lottery", (s, p, params) -> ApiHandler.Result.of(SportsApi.isSports(params.getAsJsonObject().getAsJsonObject("schemeContent"))
                ? SportsApi.buy(state, s, params.getAsJsonObject()) : buy(state, s, params.getAsJsonObject()), "投注成功，请等待彩票站出票"));
        routes.add("info/lottery_info_lite", (s, p, params) -> lite(state, s, params.getAsInt()));
        routes.add("store/print_ticket", (s, p, params) -> ApiHandler.Result.of(operate(state, s, params.getAsInt(), true), "出票成功"));
        routes.add("store/cancel_ticket", (s, p, params) -> ApiHandler.Result.of(operate(state, s, params.getAsInt(), false), "撤单成功，票款已退回"));
        routes.add("user/share", (s, p, params) -> {
            JsonObject in = params.getAsJsonObject();
            s.requireUser();
            data(state).shares.add(new int[]{in.get("shareType").getAsInt(),
                    in.has("id") ? in.get("id").getAsInt() : 0, in.get("platformType").getAsInt()});
            return null;
        });
        routes.addText("/aspx/Lottery.aspx", query -> schemePage(state, query));
        routes.addText("/aspx/Tickets.aspx", query -> ticketsPage(state, query, false));
        routes.addText("/aspx/PrintOrders.aspx", query -> ticketsPage(state, query, true));
        // The digit screens read their betting config and sale state from the basic data the
        // core part serves.
        Supplier<JsonObject> core = state.basicData;
        state.basicData = () -> {
            JsonObject data = core.get();
            return data == null ? null : basicData(data.deepCopy());
        };
    }

    // ---------------------------------------------------------------- basic data

    /** Adds the digit betting config (BettingConfig.digit) and the digit lotteries' sale configs. */
    static JsonObject basicData(JsonObject data) {
        JsonObject bettingConfig = data.has("bettingConfig") && data.get("bettingConfig").isJsonObject()
                ? data.getAsJsonObject("bettingConfig") : new JsonObject();
        JsonArray lotteries = new JsonArray();
        for (Map.Entry<Integer, Object[][]> lottery : PLAY_TYPES.entrySet()) {
            JsonObject config = new JsonObject();
            config.addProperty("lotteryType", lottery.getKey());
            config.addProperty("multipleLengthMax", 2);
            config.addProperty("multiplePlayType", lottery.getValue().length > 1);
            JsonArray playTypes = new JsonArray();
            for (Object[] playType : lottery.getValue()) {
                JsonObject item = new JsonObject();
                item.addProperty("playType", (Integer) playType[0]);
                item.addProperty("desc", (String) playType[2]);
                item.addProperty("compoundMode", true);
                playTypes.add(item);
            }
            config.add("playTypes", playTypes);
            lotteries.add(config);
        }
        JsonObject digit = new JsonObject();
        digit.add("lotteries", lotteries);
        bettingConfig.add("digit", digit);
        data.add("bettingConfig", bettingConfig);
        JsonArray lotteryConfig = data.has("lotteryConfig") && data.get("lotteryConfig").isJsonArray()
                ? data.getAsJsonArray("lotteryConfig") : new JsonArray();
        for (Map.Entry<Integer, String> name : NAMES.entrySet()) {
            // Only the digit lotteries get a config here; the sports names title their schemes.
            boolean present = !PLAY_TYPES.containsKey(name.getKey());
            for (JsonElement item : lotteryConfig) {
                present |= item.getAsJsonObject().get("lotteryType").getAsInt() == name.getKey();
            }
            if (!present) {
                JsonObject item = new JsonObject();
                item.addProperty("lotteryType", name.getKey());
                item.addProperty("groupId", 3);
                item.addProperty("name", name.getValue());
                item.addProperty("inSale", true);
                lotteryConfig.add(item);
            }
        }
        data.add("lotteryConfig", lotteryConfig);
        return data;
    }

    // ---------------------------------------------------------------- issues and draws

    private static Sale sale(State state, int lotteryType) {
        if (!PLAY_TYPES.containsKey(lotteryType)) {
            throw new ApiError(ApiError.ERROR, "不支持的彩种");
        }
        Data data = data(state);
        Sale sale = data.sales.computeIfAbsent(lotteryType, type -> {
            Sale s = new Sale(type);
            long now = System.currentTimeMillis();
            for (int i = 0; i < HISTORY; i++) {
                Issue issue = newIssue(type, i, new Date(now - (HISTORY - i) * ISSUE_MILLIS));
                issue.numbers = draw(type, data.random);
                s.drawn.add(issue);
            }
            s.current = newIssue(type, HISTORY, new Date(now + ISSUE_MILLIS));
            return s;
        });
        synchronized (sale) {
            // Issues past their deadline are drawn and the next one opens.
            while (sale.current.deadline.getTime() <= System.currentTimeMillis()) {
                sale.current.numbers = draw(lotteryType, data.random);
                sale.drawn.add(sale.current);
                sale.current = newIssue(lotteryType, sale.drawn.size(), new Date(sale.current.deadline.getTime() + ISSUE_MILLIS));
            }
        }
        return sale;
    }

    private static Issue newIssue(int lotteryType, int index, Date deadline) {
        return new Issue(lotteryType * 1000 + index, String.valueOf(24001 + index), deadline);
    }

    /** Drawn numbers: three digits, 6+1 of 33/16 (DcBall) or 5+2 of 35/12 (SuperLotto), zones sorted. */
    private static int[][] draw(int lotteryType, Random random) {
        switch (lotteryType) {
            case DC_BALL:
                return new int[][]{pick(random, 33, 6), pick(random, 16, 1)};
            case SUPER_LOTTO:
                return new int[][]{pick(random, 35, 5), pick(random, 12, 2)};
            default:
                return new int[][]{{random.nextInt(10), random.nextInt(10), random.nextInt(10)}};
        }
    }

    private static int[] pick(Random random, int of, int count) {
        List<Integer> all = new ArrayList<>();
        for (int i = 1; i <= of; i++) {
            all.add(i);
        }
        java.util.Collections.shuffle(all, random);
        return all.subList(0, count).stream().sorted().mapToInt(Integer::intValue).toArray();
    }

    /** The results text as the app shows it: "1,2,3" or "01,02,..|07". */
    private static String resultsText(int lotteryType, int[][] numbers) {
        StringBuilder text = new StringBuilder();
        for (int zone = 0; zone < numbers.length; zone++) {
            if (zone > 0) {
                text.append('|');
            }
            for (int i = 0; i < numbers[zone].length; i++) {
                if (i > 0) {
                    text.append(',');
                }
                text.append(numbers.length > 1 ? String.format(Locale.US, "%02d", numbers[zone][i]) : String.valueOf(numbers[zone][i]));
            }
        }
        return text.toString();
    }

    /** SalesData: the issue on sale, the last drawn one (with its results), no presales. */
    static JsonObject salesData(State state, int lotteryType) {
        Sale sale = sale(state, lotteryType);
        synchronized (sale) {
            JsonObject data = new JsonObject();
            data.add("currentIssue", issue(sale, sale.current));
            data.add("prevIssue", issue(sale, sale.drawn.get(sale.drawn.size() - 1)));
            data.add("presaleIssues", new JsonArray());
            return data;
        }
    }

    private static JsonObject issue(Sale sale, Issue issue) {
        JsonObject json = new JsonObject();
        json.addProperty("id", issue.id);
        json.addProperty("shortName", issue.shortName);
        json.addProperty("deadline", new SimpleDateFormat(DATE, Locale.US).format(issue.deadline));
        if (sale.lotteryType == DC_BALL || sale.lotteryType == SUPER_LOTTO) {
            // The pool grows by the money of the issues drawn so far.
            json.addProperty("bonusPoolText", String.format(Locale.US, "%,d 元", 500000000L + sale.drawn.size() * 12345678L));
        }
        if (issue.numbers != null) {
            json.addProperty("results", resultsText(sale.lotteryType, issue.numbers));
        }
        return json;
    }

    /** The results of a drawn issue. */
    static String results(State state, int issueId) {
        Sale sale = sale(state, issueId / 1000);
        synchronized (sale) {
            for (Issue issue : sale.drawn) {
                if (issue.id == issueId) {
                    return resultsText(sale.lotteryType, issue.numbers);
                }
            }
        }
        throw new ApiError(ApiError.NO_RESULTS, "该期尚未开奖");
    }

    /**
     * MissItem per play type: for each option (part, index) the issues drawn since that number
     * came (position by position for direct play, anywhere for the group plays and the balls).
     */
    static JsonArray missItems(State state, int lotteryType) {
        Sale sale = sale(state, lotteryType);
        JsonArray items = new JsonArray();
        synchronized (sale) {
            for (Object[] playType : PLAY_TYPES.get(lotteryType)) {
                int id = (Integer) playType[0];
                boolean balls = lotteryType == DC_BALL || lotteryType == SUPER_LOTTO;
                int parts = balls ? 2 : id == 0 ? 3 : 1;
                JsonArray details = new JsonArray();
                for (int part = 0; part < parts; part++) {
                    int options = balls ? (lotteryType == DC_BALL ? (part == 0 ? 33 : 16) : (part == 0 ? 35 : 12)) : 10;
                    for (int index = 0; index < options; index++) {
                        int number = balls ? index + 1 : index;
                        int missed = 0;
                        for (int i = sale.drawn.size() - 1; i >= 0; i--) {
                            int[][] numbers = sale.drawn.get(i).numbers;
                            boolean hit = balls ? contains(numbers[part], number)
                                    : id == 0 ? numbers[0][part] == number : contains(numbers[0], number);
                            if (hit) {
                                break;
                            }
                            missed++;
                        }
                        JsonObject path = new JsonObject();
                        path.addProperty("part", part);
                        path.addProperty("index", index);
                        JsonObject value = new JsonObject();
                        value.add("indexPath", path);
                        value.addProperty("value", missed);
                        details.add(value);
                    }
                }
                JsonObject item = new JsonObject();
                item.addProperty("playType", id);
                item.add("details", details);
                items.add(item);
            }
        }
        return items;
    }

    private static boolean contains(int[] numbers, int number) {
        for (int n : numbers) {
            if (n == number) {
                return true;
            }
        }
        return false;
    }

    // ---------------------------------------------------------------- schemes

    /** A digit scheme's content (DigitSchemeContent) as the server reads it. */
    static final class Content {
        int lotteryType;
        int cost;
        boolean append;
        final List<int[]> issues = new ArrayList<>();
        /** Per entry: play type, units, and the text of its numbers. */
        final List<Object[]> entries = new ArrayList<>();
    }

    static Content parseContent(JsonObject in) {
        Content content = new Content();
        content.lotteryType = in.get("lotteryType").getAsInt();
        content.cost = in.get("cost").getAsInt();
        content.append = in.has("append") && in.get("append").getAsBoolean();
        if (!PLAY_TYPES.containsKey(content.lotteryType) || !in.has("contents")) {
            throw new ApiError(ApiError.ERROR, "不支持的方案内容");
        }
        if (in.has("issues")) {
            for (JsonElement issue : in.getAsJsonArray("issues")) {
                content.issues.add(new int[]{issue.getAsJsonObject().get("issueId").getAsInt(),
                        issue.getAsJsonObject().get("multiple").getAsInt()});
            }
        }
        for (JsonElement element : in.getAsJsonArray("contents")) {
            JsonObject entry = element.getAsJsonObject();
            int playType = entry.get("playType").getAsInt();
            JsonObject numbers = entry.getAsJsonObject("content");
            Map<Integer, List<Integer>> optional = paths(numbers.get("optionalArray"));
            Map<Integer, List<Integer>> required = paths(numbers.get("requiredArray"));
            int units = units(content.lotteryType, playType, optional, required);
            if (units <= 0) {
                throw new ApiError(ApiError.ERROR, "投注内容不完整");
            }
            content.entries.add(new Object[]{playType, units, numbersText(content.lotteryType, playType, optional, required)});
        }
        if (content.entries.isEmpty()) {
            throw new ApiError(ApiError.ERROR, "请至少选择1注");
        }
        return content;
    }

    /** IndexPaths {part, index} grouped by part. */
    private static Map<Integer, List<Integer>> paths(JsonElement array) {
        Map<Integer, List<Integer>> parts = new TreeMap<>();
        if (array != null && array.isJsonArray()) {
            for (JsonElement path : array.getAsJsonArray()) {
                parts.computeIfAbsent(path.getAsJsonObject().get("part").getAsInt(), k -> new ArrayList<>())
                        .add(path.getAsJsonObject().get("index").getAsInt());
            }
        }
        return parts;
    }

    private static int count(Map<Integer, List<Integer>> parts, int part) {
        List<Integer> list = parts.get(part);
        return list == null ? 0 : list.size();
    }

    /** C(n, k). */
    static long choose(int n, int k) {
        if (k < 0 || k > n) {
            return 0;
        }
        long result = 1;
        for (int i = 1; i <= k; i++) {
            result = result * (n - k + i) / i;
        }
        return result;
    }

    /**
     * The bets an entry stands for: direct play the product of the positions, group 3 two of the
     * numbers in either order, group 6 three of them, the ball games the combinations of each zone
     * (dan numbers fixed).
     */
    static int units(int lotteryType, int playType, Map<Integer, List<Integer>> optional, Map<Integer, List<Integer>> required) {
        switch (lotteryType) {
            case DC_BALL:
                return (int) (zone(optional, required, 0, 6) * zone(optional, required, 1, 1));
            case SUPER_LOTTO:
                return (int) (zone(optional, required, 0, 5) * zone(optional, required, 1, 2));
            default:
                if (playType == 0) {
                    return count(optional, 0) * count(optional, 1) * count(optional, 2);
                }
                int n = count(optional, 0);
                int dan = count(required, 0);
                return playType == 1 ? (int) choose(n, 2 - dan) * 2 : (int) choose(n, 3 - dan);
        }
    }

    private static long zone(Map<Integer, List<Integer>> optional, Map<Integer, List<Integer>> required, int part, int size) {
        int dan = count(required, part);
        return dan >= size ? 0 : choose(count(optional, part), size - dan);
    }

    private static String numbersText(int lotteryType, int playType, Map<Integer, List<Integer>> optional, Map<Integer, List<Integer>> required) {
        boolean balls = lotteryType == DC_BALL || lotteryType == SUPER_LOTTO;
        StringBuilder text = new StringBuilder(balls ? "" : PLAY_TYPES.get(lotteryType)[playType][1] + " ");
        int parts = balls ? 2 : playType == 0 ? 3 : 1;
        for (int part = 0; part < parts; part++) {
            if (part > 0) {
                text.append(balls ? " | " : ",");
            }
            List<String> numbers = new ArrayList<>();
            for (int index : required.getOrDefault(part, new ArrayList<>())) {
                numbers.add("(" + (balls ? String.format(Locale.US, "%02d", index + 1) : String.valueOf(index)) + ")");
            }
            for (int index : optional.getOrDefault(part, new ArrayList<>())) {
                numbers.add(balls ? String.format(Locale.US, "%02d", index + 1) : String.valueOf(index));
            }
            text.append(String.join(balls ? " " : "", numbers));
        }
        return text.toString();
    }

    /** The price of a bet: 2 yuan, 3 with the SuperLotto add-on. */
    private static int price(Content content) {
        return content.append ? 3 : 2;
    }

    /**
     * Tickets: the single bets five to a ticket, each compound entry its own ticket, for every
     * issue; a multiple over 99 takes more tickets.
     */
    static List<Ticket> splitTickets(Content content) {
        List<List<String>> groups = new ArrayList<>();
        List<Integer> groupUnits = new ArrayList<>();
        List<String> singles = new ArrayList<>();
        for (Object[] entry : content.entries) {
            int units = (Integer) entry[1];
            if (units == 1) {
                singles.add((String) entry[2]);
                if (singles.size() == SINGLES_PER_TICKET) {
                    groups.add(singles);
                    groupUnits.add(singles.size());
                    singles = new ArrayList<>();
                }
            } else {
                List<String> one = new ArrayList<>();
                one.add((String) entry[2]);
                groups.add(one);
                groupUnits.add(units);
            }
        }
        if (!singles.isEmpty()) {
            groups.add(singles);
            groupUnits.add(singles.size());
        }
        List<Ticket> tickets = new ArrayList<>();
        List<int[]> issues = content.issues.isEmpty() ? java.util.Collections.singletonList(new int[]{0, 1}) : content.issues;
        for (int[] issue : issues) {
            for (int g = 0; g < groups.size(); g++) {
                for (int left = issue[1]; left > 0; left -= MULTIPLE_PER_TICKET) {
                    int multiple = Math.min(left, MULTIPLE_PER_TICKET);
                    tickets.add(new Ticket(0, groups.get(g), multiple,
                            BigDecimal.valueOf((long) groupUnits.get(g) * price(content) * multiple)));
                }
            }
        }
        return tickets;
    }

    /**
     * Creates the scheme (Params of SchemeCreateRequest): the buyer signed in, the issue still on
     * sale, the cost as the content computes, the pay password when the buyer set one (RSA, as
     * Secrecy.encryptStringToBase64 sends it), no repeat unless confirmed, then the balance pays
     * (MemberApi.addOrder). The body is the new scheme's id.
     */
    static Integer buy(State state, Session session, JsonObject params) {
        State.User buyer = session.requireUser();
        State.User store = MemberApi.data(state).users.get(params.get("stationUserId").getAsInt());
        if (store == null || !store.user.has("userType") || store.user.get("userType").getAsInt() != USER_TYPE_STORE) {
            throw new ApiError(ApiError.ERROR, "投注站不存在");
        }
        Content content = parseContent(params.getAsJsonObject("schemeContent"));
        Sale sale = sale(state, content.lotteryType);
        if (content.issues.size() != 1 || content.issues.get(0)[0] != sale.current.id) {
            throw new ApiError(ApiError.ERROR, "该期已截止销售，请重新投注");
        }
        int multiple = content.issues.get(0)[1];
        if (multiple < 1) {
            throw new ApiError(ApiError.ERROR, "倍数不正确");
        }
        long units = 0;
        for (Object[] entry : content.entries) {
            units += (Integer) entry[1];
        }
        if (units * price(content) * multiple != content.cost) {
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
        Data data = data(state);
        StringBuilder key = new StringBuilder(buyer.userId + "/" + store.userId + "/" + content.lotteryType + "/" + multiple);
        List<String> lines = new ArrayList<>();
        for (Object[] entry : content.entries) {
            lines.add((String) entry[2]);
            key.append('/').append(entry[2]);
        }
        boolean checkRepeated = !params.has("checkRepeated") || params.get("checkRepeated").getAsBoolean();
        if (checkRepeated) {
            for (Scheme scheme : data.schemes.values()) {
                if (scheme.key.contentEquals(key) && System.currentTimeMillis() - scheme.time < REPEAT_MILLIS) {
                    throw new ApiError(REPEATED, "您刚刚投注过相同的方案，确定要再次投注吗？");
                }
            }
        }
        String detail = NAMES.get(content.lotteryType) + " 第" + sale.current.shortName + "期 " + units + "注 " + multiple + "倍";
        MemberApi.Order order = MemberApi.addOrder(state, buyer, store.userId, content.lotteryType,
                BigDecimal.valueOf(content.cost), detail);
        Scheme scheme = new Scheme(order, sale.current.id, sale.current.shortName, multiple, content.append, lines, key.toString());
        for (Ticket ticket : splitTickets(content)) {
            scheme.tickets.add(new Ticket(data.lastTicketId.incrementAndGet(), ticket.lines, ticket.multiple, ticket.money));
        }
        data.schemes.put(order.orderId, scheme);
        return order.orderId;
    }

    private static Scheme requireScheme(State state, int schemeId) {
        Scheme scheme = scheme(state, schemeId);
        if (scheme == null) {
            throw new ApiError(ApiError.ERROR, "方案不存在");
        }
        return scheme;
    }

    private static String name(State.User user) {
        JsonObject profile = user == null ? null : user.user.getAsJsonObject("profile");
        return profile != null && profile.has("name") ? profile.get("name").getAsString() : "";
    }

    /**
     * LotteryDetailsLite for the buyer or the store: title and store, the other side to contact,
     * the share, and (once printed, for the buyer) whether the store was rated.
     */
    static JsonObject lite(State state, Session session, int schemeId) {
        State.User user = session.requireUser();
        Scheme scheme = requireScheme(state, schemeId);
        MemberApi.Order order = scheme.order;
        if (user.userId != order.buyerId && user.userId != order.storeId) {
            throw new ApiError(ApiError.ERROR, "无权查看该方案");
        }
        State.User store = MemberApi.data(state).users.get(order.storeId);
        boolean isBuyer = user.userId == order.buyerId;
        JsonObject lite = new JsonObject();
        lite.addProperty("title", NAMES.get(order.lotteryType) + (scheme.issueName.isEmpty() ? "" : " 第" + scheme.issueName + "期"));
        lite.addProperty("subTitle", name(store));
        JsonObject contact = new JsonObject();
        contact.addProperty("userId", isBuyer ? order.storeId : order.buyerId);
        contact.addProperty("title", isBuyer ? "联系投注站" : "联系彩民");
        lite.add("contact", contact);
        JsonObject share = new JsonObject();
        share.addProperty("title", "我在" + name(store) + "投注了" + NAMES.get(order.lotteryType));
        share.addProperty("content", order.detailText);
        share.addProperty("pageUrl", "aspx/Lottery.aspx?lotteryID=" + order.orderId);
        lite.add("share", share);
        if (isBuyer && order.status >= 1 && order.status <= 4) {
            lite.addProperty("isEvaluated", order.evaluateScore != null);
        }
        return lite;
    }

    /**
     * The store prints or cancels one ticket of a scheme at that store. A cancelled ticket's money
     * goes back to the buyer; once no ticket waits, the order is printed (or cancelled, when none
     * was printed).
     */
    static Object operate(State state, Session session, int ticketId, boolean print) {
        State.User user = session.requireUser();
        for (Scheme scheme : data(state).schemes.values()) {
            for (Ticket ticket : scheme.tickets) {
                if (ticket.ticketId != ticketId) {
                    continue;
                }
                MemberApi.Order order = scheme.order;
                if (order.storeId != user.userId) {
                    throw new ApiError(ApiError.ERROR, "无权操作该票");
                }
                synchronized (scheme) {
                    if (ticket.state != 0 || order.status != 0) {
                        throw new ApiError(ApiError.ERROR, "该票已处理");
                    }
                    ticket.state = print ? 1 : 2;
                    if (!print) {
                        State.User buyer = MemberApi.data(state).users.get(order.buyerId);
                        MemberApi.move(state, buyer, ticket.money, "撤单退款", "订单" + order.orderId + " 票" + ticketId);
                    }
                    boolean waiting = false;
                    boolean printed = false;
                    for (Ticket t : scheme.tickets) {
                        waiting |= t.state == 0;
                        printed |= t.state == 1;
                    }
                    if (!waiting) {
                        order.status = printed ? 1 : 5;
                    }
                }
                return null;
            }
        }
        throw new ApiError(ApiError.ERROR, "票不存在");
    }

    // ---------------------------------------------------------------- pages

    private static Map<String, String> query(String query) {
        Map<String, String> values = new LinkedHashMap<>();
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                values.put(kv[0], kv.length > 1 ? java.net.URLDecoder.decode(kv[1], java.nio.charset.StandardCharsets.UTF_8) : "");
            }
        }
        return values;
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
    }

    /** Text as a single-quoted JavaScript string's content, safe inside a script element. */
    private static String jsString(String text) {
        return text.replace("\\", "\\\\").replace("'", "\\'").replace("<", "\\u003c");
    }

    private static Scheme pageScheme(State state, Map<String, String> query) {
        try {
            return scheme(state, Integer.parseInt(query.getOrDefault("lotteryID", "")));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static final String[] ORDER_STATES = {"等待出票", "已出票", "已中奖", "已派奖", "未中奖", "已撤单"};
    private static final String[] TICKET_STATES = {"等待出票", "已出票", "已撤单"};

    /** The scheme page (WebUrls.lotteryUrl): the scheme, its state, and a link to its tickets (ticketDetails()). */
    static String schemePage(State state, String rawQuery) {
        Scheme scheme = pageScheme(state, query(rawQuery));
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>方案详情</title></head><body>");
        if (scheme == null) {
            return html.append("<p>方案不存在</p></body></html>").toString();
        }
        MemberApi.Order order = scheme.order;
        html.append("<h3>").append(escape(NAMES.get(order.lotteryType))).append(scheme.issueName.isEmpty() ? "" : " 第" + scheme.issueName + "期").append("</h3>")
                .append("<p>方案编号：").append(order.orderId).append("</p>")
                .append("<p>").append(escape(order.detailText)).append("，共").append(order.money.toPlainString()).append("元</p>")
                .append("<p>状态：").append(ORDER_STATES[order.status]).append("</p><ul>");
        for (String line : scheme.lines) {
            html.append("<li>").append(escape(line)).append("</li>");
        }
        return html.append("</ul><a href=\"javascript:androidListener.ticketDetails()\">查看票样（")
                .append(scheme.tickets.size()).append("张）</a></body></html>").toString();
    }

    /**
     * The tickets page (WebUrls.ticketsUrl) or the store's print page (printOrdersUrl): the
     * tickets with their state, the header info (setInfo), and for the store print and cancel
     * buttons (print(), cancel()).
     */
    static String ticketsPage(State state, String rawQuery, boolean print) {
        Scheme scheme = pageScheme(state, query(rawQuery));
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>")
                .append(print ? "打印订单" : "彩票票样").append("</title></head><body>");
        if (scheme == null) {
            return html.append("<p>方案不存在</p></body></html>").toString();
        }
        MemberApi.Order order = scheme.order;
        State.User store = MemberApi.data(state).users.get(order.storeId);
        State.User buyer = MemberApi.data(state).users.get(order.buyerId);
        JsonObject info = new JsonObject();
        info.addProperty("name", print ? name(buyer) : name(store));
        JsonObject contact = new JsonObject();
        contact.addProperty("userId", print ? order.buyerId : order.storeId);
        contact.addProperty("title", print ? "联系彩民" : "联系投注站");
        info.add("contact", contact);
        html.append("<script>androidListener.setInfo('").append(jsString(info.toString())).append("');</script><ol>");
        int waiting = 0;
        for (Ticket ticket : scheme.tickets) {
            waiting += ticket.state == 0 ? 1 : 0;
        }
        for (Ticket ticket : scheme.tickets) {
            html.append("<li>票号 ").append(ticket.ticketId).append("：").append(escape(String.join("；", ticket.lines)))
                    .append(" ").append(ticket.multiple).append("倍 ").append(ticket.money.toPlainString()).append("元 ")
                    .append(TICKET_STATES[ticket.state]);
            if (print && ticket.state == 0) {
                for (boolean printIt : new boolean[]{true, false}) {
                    JsonObject operate = new JsonObject();
                    operate.addProperty("ticketId", ticket.ticketId);
                    operate.addProperty("tips", (printIt ? "确认已打印票号 " : "确认撤销票号 ") + ticket.ticketId + "？");
                    operate.addProperty("isLast", waiting == 1);
                    html.append(" <button onclick=\"androidListener.").append(printIt ? "print" : "cancel").append("('")
                            .append(escape(jsString(operate.toString()))).append("')\">").append(printIt ? "出票" : "撤单").append("</button>");
                }
            }
            html.append("</li>");
        }
        return html.append("</ol></body></html>").toString();
    }
}
