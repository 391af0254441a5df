package com.star.lottery.o2o.stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.star.lottery.o2o.stubs.ApiError;
import com.star.lottery.o2o.stubs.Routes;
import com.star.lottery.o2o.stubs.State;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;

/**
 * API handlers of the draw results part, for the API server stand-in: the latest draw of every
 * lottery (award/list), the issues of a number lottery or a Toto lottery with one issue's prize
 * table (award/digit_list, digit_detail, foot_list, foot_detail), and the results of the sports
 * lotteries by match date (award/compete_detail), which are the ended matches of the match
 * part's schedule (MatchApi). The lotteries the betting part sells (BettingApi: DcBall,
 * SuperLotto, Fc3D, Pl3) show that part's draws; the others are drawn here (Draws).
 */
public final class ResultsApi {
    /** LotteryType ids. */
    public static final int DC_BALL = 30011;
    public static final int SUPER_LOTTO = 10051;
    public static final int SEVEN_STAR = 10052;
    public static final int FC3D = 30012;
    public static final int PL3 = 10053;
    public static final int PL5 = 10054;
    public static final int TOTO14 = 10031;
    public static final int TOTO9 = 10032;
    public static final int TOTO6 = 10033;
    public static final int GOAL4 = 10034;
    static final int[] DIGIT = {DC_BALL, SUPER_LOTTO, SEVEN_STAR, FC3D, PL3, PL5};
    static final int[] TOTO = {TOTO14, TOTO6, GOAL4};
    static final int[] JJ = {MatchApi.JCZQ, MatchApi.JCLQ, MatchApi.BJDC};
    private static final int PAGE_SIZE = 10;
    private static final int ISSUES = 12;
    private static final String[] TEAMS = {"曼联", "切尔西", "阿森纳", "利物浦", "热刺", "埃弗顿", "皇马", "巴萨",
            "马竞", "塞维利亚", "拜仁", "多特", "尤文", "米兰", "国米", "罗马", "巴黎", "里昂", "波尔图", "本菲卡",
            "阿贾克斯", "埃因霍温", "凯尔特人", "流浪者", "莱比锡", "那不勒斯", "比利亚雷亚尔", "纽卡斯尔"};
    private static final String[] LEVELS = {"一等奖", "二等奖", "三等奖", "四等奖", "五等奖", "六等奖"};

    private ResultsApi() {
    }

    public static Draws data(State state) {
        return state.part(Draws.class, () -> new Draws(state));
    }

    public static void register(Routes routes, State state) {
        Draws draws = data(state);
        routes.add("award/list", (s, p, params) -> latest(state, draws));
        routes.add("award/digit_list", (s, p, params) -> issues(draws, params.getAsJsonObject(), true));
        routes.add("award/foot_list", (s, p, params) -> issues(draws, params.getAsJsonObject(), false));
        routes.add("award/digit_detail", (s, p, params) -> digitDetail(draws.issue(params.getAsJsonObject())));
        routes.add("award/foot_detail", (s, p, params) -> totoDetail(draws.issue(params.getAsJsonObject())));
        routes.add("award/compete_detail", (s, p, params) -> sportsResults(state, params.getAsJsonObject()));
    }

    /** ResultsListItem[]: the latest draw of each lottery, then the latest match date of each sports lottery. */
    static JsonArray latest(State state, Draws draws) {
        JsonArray list = new JsonArray();
        for (int type : DIGIT) {
            Issue issue = draws.issues(type).get(0);
            list.add(item(type, issue.issueText + " " + new SimpleDateFormat("MM-dd", Locale.US).format(issue.awardTime),
                    issue.results));
        }
        for (int type : TOTO) {
            Issue issue = draws.issues(type).get(0);
            list.add(item(type, issue.issueText, issue.results.replace(',', ' ')));
        }
        MatchApi.Matches matches = MatchApi.data(state);
        synchronized (matches) {
            for (int type : JJ) {
                List<MatchApi.Match> ended = ended(matches, type, null);
                if (!ended.isEmpty()) {
                    MatchApi.Match last = ended.get(0);
                    list.add(item(type, last.dateText(), last.homeTeam + " " + last.hScore + ":" + last.gScore + " " + last.guestTeam));
                }
            }
        }
        return list;
    }

    private static JsonObject item(int lotteryType, String issueText, String remark) {
        JsonObject item = new JsonObject();
        item.addProperty("lotteryType", lotteryType);
        item.addProperty("issueText", issueText);
        item.addProperty("remark", remark);
        return item;
    }

    /**
     * DigitResultsListData / ZcSportResultsListData: a page of a lottery's issues, latest first,
     * with the latest issue's details. The params are the bare lottery type.
     */
    static JsonObject issues(Draws draws, JsonObject paging, boolean digit) {
        int type = paging.get("params").getAsInt();
        List<Issue> issues = draws.issues(type);
        if (issues == null || (digit != isDigit(type))) {
            throw new ApiError(ApiError.ERROR, "不支持的彩种");
        }
        int pageIndex = paging.get("pageIndex").getAsInt();
        int from = Math.min(issues.size(), (pageIndex - 1) * PAGE_SIZE);
        int to = Math.min(issues.size(), from + PAGE_SIZE);
        JsonArray records = new JsonArray();
        for (Issue issue : issues.subList(from, to)) {
            JsonObject info = new JsonObject();
            info.addProperty("issueId", issue.issueId);
            info.addProperty("issueText", issue.issueText);
            info.addProperty("awardTimeText", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(issue.awardTime));
            info.addProperty("results", issue.results);
            records.add(info);
        }
        JsonObject data = new JsonObject();
        data.add("records", records);
        data.addProperty("hasMore", to < issues.size());
        data.add("currentIssueDetails", digit ? digitDetail(issues.get(0)) : totoDetail(issues.get(0)));
        return data;
    }

    static boolean isDigit(int type) {
        return Arrays.stream(DIGIT).anyMatch(t -> t == type);
    }

    /** DigitResultsData: the prize table (SuperLotto: base and additional per level but the last) and the sales. */
    static JsonObject digitDetail(Issue issue) {
        JsonArray bonus = new JsonArray();
        for (int i = 0; i < issue.levels.length; i++) {
            JsonObject level = bonusRow(issue.levels[i], issue.bonus[i], issue.winners[i]);
            if (issue.lotteryType == SUPER_LOTTO && i < issue.levels.length - 1) {
                JsonArray details = new JsonArray();
                details.add(bonusRow("基本", issue.bonus[i], issue.winners[i]));
                details.add(bonusRow("追加", issue.bonus[i] * 3 / 5, issue.winners[i] / 2));
                level.add("details", details);
            }
            bonus.add(level);
        }
        JsonObject data = new JsonObject();
        data.add("bonusDetails", bonus);
        data.add("saleDetails", sales(issue));
        return data;
    }

    /** ZcResultsData: the issue's matches with their results, the prize table and the sales. */
    static JsonObject totoDetail(Issue issue) {
        JsonArray matches = new JsonArray();
        for (int i = 0; i < issue.matches.size(); i++) {
            int[] m = issue.matches.get(i);
            JsonObject match = new JsonObject();
            match.addProperty("matchNo", String.valueOf(i + 1));
            match.addProperty("homeTeam", TEAMS[m[0]]);
            match.addProperty("guestTeam", TEAMS[m[1]]);
            match.addProperty("homeScore", m[2]);
            match.addProperty("guestScore", m[3]);
            match.addProperty("halfScoreText", m[4] + ":" + m[5]);
            match.addProperty("scoreText", m[2] + ":" + m[3]);
            match.addProperty("results", totoResult(issue.lotteryType, m));
            matches.add(match);
        }
        JsonArray bonus = new JsonArray();
        for (int i = 0; i < issue.levels.length; i++) {
            bonus.add(bonusRow(issue.levels[i], issue.bonus[i], issue.winners[i]));
        }
        JsonObject data = new JsonObject();
        data.add("matchs", matches);
        data.add("bonusDetails", bonus);
        data.add("saleDetails", sales(issue));
        return data;
    }

    /**
     * A Toto match's result: Toto14 the full-time 3/1/0, Toto6 half-time and full-time
     * ("3_1"), Goal4 each side's goals capped at 3 ("2_3").
     */
    static String totoResult(int type, int[] m) {
        if (type == GOAL4) {
            return Math.min(3, m[2]) + "_" + Math.min(3, m[3]);
        }
        String full = outcome(m[2], m[3]);
        return type == TOTO6 ? outcome(m[4], m[5]) + "_" + full : full;
    }

    private static String outcome(int home, int guest) {
        return home > guest ? "3" : home == guest ? "1" : "0";
    }

    private static JsonObject bonusRow(String name, int bonus, int winners) {
        JsonObject row = new JsonObject();
        row.addProperty("name", name);
        row.addProperty("bonusText", String.format(Locale.US, "%,d", bonus));
        row.addProperty("unitsText", String.valueOf(winners));
        return row;
    }

    private static JsonArray sales(Issue issue) {
        JsonArray sales = new JsonArray();
        JsonObject amount = new JsonObject();
        amount.addProperty("name", "本期销量");
        amount.addProperty("value", String.format(Locale.US, "%,d元", issue.sales));
        sales.add(amount);
        JsonObject pool = new JsonObject();
        pool.addProperty("name", "奖池滚存");
        pool.addProperty("value", String.format(Locale.US, "%,d元", issue.pool));
        sales.add(pool);
        return sales;
    }

    /**
     * JjResultsData: the sports lottery's ended matches of one match date (matchDateCode, else
     * the latest), with the result of each play, and the match dates that have results.
     */
    static JsonObject sportsResults(State state, JsonObject paging) {
        JsonObject params = paging.getAsJsonObject("params");
        int type = params.get("lotteryType").getAsInt();
        MatchApi.Matches matches = MatchApi.data(state);
        JsonArray dates = new JsonArray();
        JsonArray records = new JsonArray();
        synchronized (matches) {
            List<MatchApi.Match> ended = ended(matches, type, null);
            Set<Integer> codes = new LinkedHashSet<>();
            for (MatchApi.Match m : ended) {
                if (codes.add(m.dateCode())) {
                    dates.add(MatchApi.codeName(m.dateCode(), m.dateText()));
                }
            }
            Integer code = params.has("matchDateCode") ? Integer.valueOf(params.get("matchDateCode").getAsInt())
                    : codes.isEmpty() ? null : codes.iterator().next();
            for (MatchApi.Match m : ended(matches, type, code)) {
                JsonObject info = new JsonObject();
                info.addProperty("matchNo", m.matchNo());
                info.addProperty("homeTeam", m.homeTeam);
                info.addProperty("guestTeam", m.guestTeam);
                info.addProperty("scoreText", m.hScore + ":" + m.gScore);
                info.addProperty("hScoreText", m.basketball ? "" : m.hHScore + ":" + m.gHScore);
                info.add("details", playResults(m));
                records.add(info);
            }
        }
        JsonObject data = new JsonObject();
        data.add("records", records);
        data.addProperty("hasMore", false);
        data.add("matchDates", dates);
        return data;
    }

    /** DetailsInfo of each play: football 胜平负, 让球, 总进球, 半全场; basketball 胜负, 让分, 大小分. */
    static JsonArray playResults(MatchApi.Match m) {
        Map<String, String> plays = new LinkedHashMap<>();
        if (m.basketball) {
            plays.put("胜负", m.hScore > m.gScore ? "主胜" : "客胜");
            plays.put("让分", m.hScore + m.rf > m.gScore ? "让分主胜" : "让分客胜");
            plays.put("大小分", m.hScore + m.gScore > m.zf ? "大" : "小");
        } else {
            String[] names = {"负", "平", "胜"};
            plays.put("胜平负", names[Integer.signum(m.hScore - m.gScore) + 1]);
            plays.put("让球", "让" + names[(int) Math.signum(m.hScore + Math.round(m.rf * 2) / 2f - m.gScore) + 1]);
            plays.put("总进球", String.valueOf(m.hScore + m.gScore));
            plays.put("半全场", names[Integer.signum(m.hHScore - m.gHScore) + 1] + names[Integer.signum(m.hScore - m.gScore) + 1]);
        }
        JsonArray details = new JsonArray();
        for (Map.Entry<String, String> play : plays.entrySet()) {
            JsonObject info = new JsonObject();
            info.addProperty("name", play.getKey());
            info.addProperty("value", play.getValue());
            details.add(info);
        }
        return details;
    }

    /** The type's ended matches, latest first, of one match date when a code is given. */
    static List<MatchApi.Match> ended(MatchApi.Matches matches, int type, Integer dateCode) {
        List<MatchApi.Match> list = matches.select(m -> m.lotteryType == type && m.state == MatchApi.END
                && (dateCode == null || m.dateCode() == dateCode));
        list.sort((a, b) -> b.startTime.compareTo(a.startTime));
        return list;
    }

    /**
     * The draws of the number and Toto lotteries, latest first. Those the betting part sells are
     * its drawn issues (with a prize table of their own here); the others have a dozen past issues
     * drawn once from a seeded generator when the server state is made.
     */
    public static final class Draws {
        private final State state;
        private final Map<Integer, List<Issue>> issues = new LinkedHashMap<>();
        /** The issues made from the betting part's draws, by issue id. */
        private final Map<Integer, Issue> betting = new LinkedHashMap<>();
        private final Random random = new Random(20240501L);

        Draws(State state) {
            this.state = state;
            long day = 24 * 3600_000L;
            long now = System.currentTimeMillis();
            for (int type : DIGIT) {
                if (!soldByBetting(type)) {
                    for (int i = ISSUES; i > 0; i--) {
                        add(type, new Date(now - i * 2 * day));
                    }
                }
            }
            for (int type : TOTO) {
                for (int i = ISSUES; i > 0; i--) {
                    add(type, new Date(now - i * 3 * day));
                }
            }
        }

        static boolean soldByBetting(int type) {
            return type == BettingApi.DC_BALL || type == BettingApi.SUPER_LOTTO || type == BettingApi.FC3D
                    || type == BettingApi.PL3;
        }

        public synchronized List<Issue> issues(int lotteryType) {
            if (soldByBetting(lotteryType)) {
                return bettingIssues(lotteryType);
            }
            List<Issue> list = issues.get(lotteryType == TOTO9 ? TOTO14 : lotteryType);
            return list == null ? null : new ArrayList<>(list);
        }

        /** The betting part's drawn issues of a lottery (drawing what is due first), latest first. */
        private List<Issue> bettingIssues(int type) {
            BettingApi.salesData(state, type);
            BettingApi.Sale sale = BettingApi.data(state).sales.get(type);
            List<Issue> list = new ArrayList<>();
            synchronized (sale) {
                for (BettingApi.Issue drawn : sale.drawn) {
                    Issue issue = betting.get(drawn.id);
                    if (issue == null) {
                        issue = new Issue(type, drawn.id, "第" + drawn.shortName + "期", drawn.deadline);
                        StringBuilder results = new StringBuilder();
                        for (int zone = 0; zone < drawn.numbers.length; zone++) {
                            results.append(zone == 0 ? "" : "+");
                            for (int i = 0; i < drawn.numbers[zone].length; i++) {
                                int n = drawn.numbers[zone][i];
                                results.append(i == 0 ? "" : ",").append(drawn.numbers.length > 1 ? String.format(Locale.US, "%02d", n) : String.valueOf(n));
                            }
                        }
                        issue.results = results.toString();
                        prizes(issue);
                        betting.put(drawn.id, issue);
                    }
                    list.add(0, issue);
                }
            }
            return list;
        }

        /** The issue a detail request names (issueId), or the latest one. */
        synchronized Issue issue(JsonObject params) {
            List<Issue> list = issues(params.get("lotteryType").getAsInt());
            if (list == null) {
                throw new ApiError(ApiError.ERROR, "不支持的彩种");
            }
            JsonElement id = params.get("issueId");
            if (id == null || id.isJsonNull()) {
                return list.get(0);
            }
            for (Issue issue : list) {
                if (issue.issueId == id.getAsInt()) {
                    return issue;
                }
            }
            throw new ApiError(ApiError.NO_RESULTS, "该期尚未开奖");
        }

        private void add(int type, Date awardTime) {
            List<Issue> list = issues.computeIfAbsent(type, t -> new ArrayList<>());
            int number = list.isEmpty() ? 1 : list.get(0).issueId % 1000 + 1;
            int year = Integer.parseInt(new SimpleDateFormat("yyyy", Locale.US).format(awardTime));
            int issueId = year * 1000 + number;
            Issue issue = new Issue(type, issueId, "第" + issueId + "期", awardTime);
            if (isDigit(type)) {
                issue.results = numbers(type);
            } else {
                int count = type == TOTO14 ? 14 : type == TOTO6 ? 6 : 4;
                List<Integer> teams = new ArrayList<>();
                for (int i = 0; i < TEAMS.length; i++) {
                    teams.add(i);
                }
                java.util.Collections.shuffle(teams, random);
                StringBuilder results = new StringBuilder();
                for (int i = 0; i < count; i++) {
                    int half = random.nextInt(3);
                    int halfGuest = random.nextInt(2);
                    int[] m = {teams.get(2 * i), teams.get(2 * i + 1), half + random.nextInt(3), halfGuest + random.nextInt(2), half, halfGuest};
                    issue.matches.add(m);
                    results.append(i == 0 ? "" : ",").append(totoResult(type, m));
                }
                issue.results = results.toString();
            }
            prizes(issue);
            list.add(0, issue);
        }

        /** The prize levels with each one's bonus and winners, the sales and the pool. */
        private void prizes(Issue issue) {
            int type = issue.lotteryType;
            int levelCount = type == FC3D || type == PL3 ? 3 : type == PL5 || type == TOTO6 || type == GOAL4 ? 1
                    : type == TOTO14 ? 2 : 6;
            issue.levels = new String[levelCount];
            issue.bonus = new int[levelCount];
            issue.winners = new int[levelCount];
            for (int i = 0; i < levelCount; i++) {
                issue.levels[i] = type == FC3D || type == PL3 ? new String[]{"直选", "组三", "组六"}[i]
                        : type == PL5 ? "直选" : LEVELS[i];
                issue.bonus[i] = type == FC3D || type == PL3 ? new int[]{1040, 346, 173}[i]
                        : type == PL5 ? 100000 : (int) (5_000_000 / Math.pow(8, i)) + 5;
                issue.winners[i] = (i + 1) * (i + 1) * (1 + random.nextInt(20));
            }
            issue.sales = 100_000_000 + random.nextInt(200_000_000);
            issue.pool = 500_000_000 + random.nextInt(500_000_000);
        }

        /**
         * The winning numbers: zones split by "+", numbers by ",". DcBall 6 of 33 + 1 of 16,
         * SuperLotto 5 of 35 + 2 of 12, SevenStar 7 digits, Fc3D and Pl3 3 digits, Pl5 5 digits.
         */
        private String numbers(int type) {
            if (type == DC_BALL) {
                return balls(6, 33) + "+" + balls(1, 16);
            }
            if (type == SUPER_LOTTO) {
                return balls(5, 35) + "+" + balls(2, 12);
            }
            int count = type == SEVEN_STAR ? 7 : type == PL5 ? 5 : 3;
            StringBuilder digits = new StringBuilder();
            for (int i = 0; i < count; i++) {
                digits.append(i == 0 ? "" : ",").append(random.nextInt(10));
            }
            return digits.toString();
        }

        private String balls(int count, int max) {
            Set<Integer> balls = new TreeSet<>();
            while (balls.size() < count) {
                balls.add(1 + random.nextInt(max));
            }
            StringBuilder text = new StringBuilder();
            for (int ball : balls) {
                text.append(text.length() == 0 ? "" : ",").append(String.format(Locale.US, "%02d", ball));
            }
            return text.toString();
        }
    }

    /** One drawn issue. */
    public static final class Issue {
        public final int lotteryType;
        public final int issueId;
        public final String issueText;
        public final Date awardTime;
        /** The winning numbers (see Draws.numbers) or the Toto results, comma-separated. */
        public String results;
        /** Toto: home team, guest team, home goals, guest goals, half-time home, half-time guest. */
        final List<int[]> matches = new ArrayList<>();
        String[] levels;
        int[] bonus;
        int[] winners;
        int sales;
        int pool;

        Issue(int lotteryType, int issueId, String issueText, Date awardTime) {
            this.lotteryType = lotteryType;
            this.issueId = issueId;
            this.issueText = issueText;
            this.awardTime = awardTime;
        }
    }
}
