package com.star.lottery.o2o.stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.star.lottery.o2o.stubs.ApiError;
import com.star.lottery.o2o.stubs.Routes;
import com.star.lottery.o2o.stubs.State;
import com.star.lottery.o2o.stubs.StubServers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

/**
 * API handlers of the match part (live scores and match analysis), for the API server stand-in,
 * and the plain-text change feeds that BasicData.changeDataLinks point at. The matches are this
 * part's data in the server state (Matches): a small schedule per score lottery type, kept in
 * step with the clock; goal, redCard and finish move a match the way a live feed would.
 */
public final class MatchApi {
    /** ScoreLotteryType ids. */
    public static final int JCZQ = 10011;
    public static final int JCLQ = 10012;
    public static final int BJDC = 20011;
    public static final int TOTO = 1003;
    /** SportType ids. */
    static final int FOOTBALL = 1;
    static final int BASKETBALL = 2;
    /** The change feeds and the third-party data page (GET, plain text). */
    public static final String FOOTBALL_FEED = "/feeds/football_change";
    public static final String BASKETBALL_FEED = "/feeds/basketball_change";
    public static final String THIRD_PARTY_PAGE = "/feeds/third_party";
    /** FootballMatchState / BasketballMatchState ids. */
    static final int NOT_STARTED = 0;
    static final int FIRST_HALF = 1;
    static final int SECOND_HALF = 3;
    static final int END = -1;
    static final int THIRD_QUARTER = 3;
    /** MatchResultType ids. */
    static final int WIN = 1;
    static final int DRAW = 0;
    static final int LOSE = -1;
    /** MatchEventType ids. */
    static final int EVENT_GOAL = 1;
    static final int EVENT_RED_CARD = 2;
    /** Odds kinds (BasicData.matchAnalysis.*.odds codes) and the companies quoting them. */
    static final int ODDS_EUROPE = 1;
    static final int ODDS_HANDICAP = 2;
    static final int ODDS_TOTAL = 3;
    static final String[][] COMPANIES = {{"am", "澳门"}, {"wl", "威廉希尔"}, {"lb", "立博"}};
    private static final int PAGE_SIZE = 20;
    private static final String[] WEEKDAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private MatchApi() {
    }

    public static Matches data(State state) {
        return state.part(Matches.class, Matches::new);
    }

    public static void register(Routes routes, State state) {
        Matches matches = data(state);
        add(routes, matches, "live/instant_score", params -> scores(matches, params, false));
        add(routes, matches, "live/match_result", params -> scores(matches, params, true));
        add(routes, matches, "live/concern_match", params -> attentions(matches, params));
        add(routes, matches, "analysis/foot_event_info", params -> footballInfo(matches, params));
        add(routes, matches, "analysis/basket_event_info", params -> basketballInfo(matches, params));
        add(routes, matches, "analysis/event_analysis_data", params -> analysis(matches, params));
        add(routes, matches, "analysis/history_vs_data", params -> results(matches, params, Scope.HISTORY));
        add(routes, matches, "analysis/hometeam_recent_record", params -> results(matches, params, Scope.HOME));
        add(routes, matches, "analysis/guestteam_recent_record", params -> results(matches, params, Scope.GUEST));
        add(routes, matches, "analysis/event_index", params -> odds(matches, params));
        add(routes, matches, "analysis/event_index_change", params -> oddsChanges(matches, params));
        routes.addText(FOOTBALL_FEED, query -> matches.feed(false));
        routes.addText(BASKETBALL_FEED, query -> matches.feed(true));
        routes.addText(THIRD_PARTY_PAGE, query -> thirdPartyPage(matches, query));
        // The client finds the feeds and the analysis settings in the basic data the core part
        // serves.
        Supplier<JsonObject> core = state.basicData;
        state.basicData = () -> {
            JsonObject data = core.get();
            if (data != null) {
                data = data.deepCopy();
                data.add("changeDataLinks", changeDataLinks());
                data.add("matchAnalysis", matchAnalysisConfig());
            }
            return data;
        };
    }

    /** A JSON path whose handler reads and writes the matches under their lock. */
    private static void add(Routes routes, Matches matches, String path, Function<JsonObject, Object> handler) {
        routes.add(path, (session, p, params) -> {
            synchronized (matches) {
                return handler.apply(params.getAsJsonObject());
            }
        });
    }

    /** Where the app reaches this server (secrecy.c gives the app the same address). */
    static String baseUrl() {
        String url = System.getenv("LOTTERY_API_URL");
        return url != null && !url.isEmpty() ? url.replaceAll("/+$", "") : "http://127.0.0.1:" + StubServers.API_PORT;
    }

    static JsonObject changeDataLinks() {
        JsonObject links = new JsonObject();
        links.addProperty("football", baseUrl() + FOOTBALL_FEED);
        links.addProperty("basketball", baseUrl() + BASKETBALL_FEED);
        return links;
    }

    // ---------------------------------------------------------------- live scores

    /**
     * LiveScoreData: the live column holds the type's matches of the coming day that have not
     * ended, the result column the ended ones of one match date (matchDateCode, else the latest).
     */
    static JsonObject scores(Matches matches, JsonObject paging, boolean resultMode) {
        int pageIndex = paging.get("pageIndex").getAsInt();
        JsonObject params = paging.getAsJsonObject("params");
        int lotteryType = params.get("lotteryType").getAsInt();
        long now = System.currentTimeMillis();
        List<Match> column = matches.select(m -> m.lotteryType == lotteryType
                && (resultMode ? m.state == END : m.state != END && m.startTime.getTime() < now + 24 * 3600_000L));
        JsonArray dates = new JsonArray();
        Integer dateCode = null;
        if (resultMode) {
            Set<Integer> codes = new LinkedHashSet<>();
            column.sort((a, b) -> b.startTime.compareTo(a.startTime));
            for (Match m : column) {
                if (codes.add(m.dateCode())) {
                    dates.add(codeName(m.dateCode(), m.dateText()));
                }
            }
            dateCode = params.has("matchDateCode") ? params.get("matchDateCode").getAsInt()
                    : codes.isEmpty() ? null : codes.iterator().next();
            Integer date = dateCode;
            column.removeIf(m -> date == null || m.dateCode() != date);
        }
        Map<String, Integer> types = new TreeMap<>();
        for (Match m : column) {
            types.merge(m.matchName, 1, Integer::sum);
        }
        Set<String> names = strings(params.get("matchNames"));
        if (names != null) {
            column.removeIf(m -> !names.contains(m.matchName));
        }
        JsonObject data = page(column, pageIndex);
        JsonArray matchTypes = new JsonArray();
        for (Map.Entry<String, Integer> type : types.entrySet()) {
            JsonObject info = new JsonObject();
            info.addProperty("name", type.getKey());
            info.addProperty("amount", type.getValue());
            matchTypes.add(info);
        }
        data.add("matchTypes", matchTypes);
        if (resultMode) {
            data.add("matchDates", dates);
            if (dateCode != null) {
                data.addProperty("currentMatchDateCode", dateCode);
            }
        }
        return data;
    }

    /** AttentionMatchScoreData: the followed matches of the type, in start order. */
    static JsonObject attentions(Matches matches, JsonObject paging) {
        JsonObject params = paging.getAsJsonObject("params");
        int lotteryType = params.get("lotteryType").getAsInt();
        Set<Integer> ids = new LinkedHashSet<>();
        if (params.has("scheduleIds") && params.get("scheduleIds").isJsonArray()) {
            for (JsonElement id : params.getAsJsonArray("scheduleIds")) {
                ids.add(id.getAsInt());
            }
        }
        return page(matches.select(m -> m.lotteryType == lotteryType && ids.contains(m.scheduleId)),
                paging.get("pageIndex").getAsInt());
    }

    private static JsonObject page(List<Match> list, int pageIndex) {
        list.sort((a, b) -> a.startTime.compareTo(b.startTime));
        int from = Math.min(list.size(), (pageIndex - 1) * PAGE_SIZE);
        int to = Math.min(list.size(), from + PAGE_SIZE);
        JsonArray records = new JsonArray();
        for (Match m : list.subList(from, to)) {
            records.add(m.toScoreInfo());
        }
        JsonObject data = new JsonObject();
        data.add("records", records);
        data.addProperty("hasMore", to < list.size());
        return data;
    }

    // ---------------------------------------------------------------- analysis

    static Match match(Matches matches, JsonObject params) {
        int scheduleId = params.get("scheduleId").getAsInt();
        Match match = matches.find(scheduleId);
        if (match == null) {
            throw new ApiError(ApiError.ERROR, "赛事不存在");
        }
        return match;
    }

    private static JsonObject withMatchInfo(Match match, JsonObject params) {
        JsonObject data = new JsonObject();
        if (params.has("hasMatchInfo") && params.get("hasMatchInfo").getAsBoolean()) {
            data.add("matchInfo", match.toAnalysisMatchInfo());
        }
        return data;
    }

    /** FootballMatchInfo: events, technical statistics and line-ups. */
    static JsonObject footballInfo(Matches matches, JsonObject params) {
        Match match = match(matches, params);
        JsonObject data = withMatchInfo(match, params);
        synchronized (matches) {
            JsonArray events = new JsonArray();
            match.events.forEach(events::add);
            data.add("matchEvent", events);
            JsonArray stats = new JsonArray();
            if (match.state != NOT_STARTED) {
                stats.add(statistic("进球", match.hScore, match.gScore));
                stats.add(statistic("半场进球", match.hHScore, match.gHScore));
                stats.add(statistic("红牌", match.hRedCard, match.gRedCard));
            }
            data.add("technicalStatistics", stats);
        }
        JsonObject players = new JsonObject();
        players.add("home", lineUp(match.homeTeam));
        players.add("guest", lineUp(match.guestTeam));
        data.add("players", players);
        return data;
    }

    /** BasketballMatchInfo: points per quarter, team statistics and player points. */
    static JsonObject basketballInfo(Matches matches, JsonObject params) {
        Match match = match(matches, params);
        JsonObject data = withMatchInfo(match, params);
        synchronized (matches) {
            JsonArray scores = new JsonArray();
            JsonArray stats = new JsonArray();
            if (match.state != NOT_STARTED) {
                for (int side = 0; side < 2; side++) {
                    JsonArray details = new JsonArray();
                    int total = 0;
                    for (int[] quarter : match.quarters) {
                        details.add(String.valueOf(quarter[side]));
                        total += quarter[side];
                    }
                    while (details.size() < 4) {
                        details.add("-");
                    }
                    details.add(String.valueOf(total));
                    JsonObject row = new JsonObject();
                    row.addProperty("home", side == 0);
                    row.add("details", details);
                    scores.add(row);
                }
                stats.add(statistic("得分", match.hScore, match.gScore));
                stats.add(statistic("最高单节", maxQuarter(match, 0), maxQuarter(match, 1)));
            }
            data.add("scoreStatistics", scores);
            data.add("technicalStatistics", stats);
            JsonObject players = new JsonObject();
            players.add("home", playerPoints(match.homeTeam, match.hScore));
            players.add("guest", playerPoints(match.guestTeam, match.gScore));
            data.add("playerData", players);
        }
        return data;
    }

    private static int maxQuarter(Match match, int side) {
        int max = 0;
        for (int[] quarter : match.quarters) {
            max = Math.max(max, quarter[side]);
        }
        return max;
    }

    private static JsonObject statistic(String name, int home, int guest) {
        JsonObject row = new JsonObject();
        row.addProperty("name", name);
        row.addProperty("homeData", home);
        row.addProperty("homeDataText", String.valueOf(home));
        row.addProperty("guestData", guest);
        row.addProperty("guestDataText", String.valueOf(guest));
        return row;
    }

    /** Eleven starters and three reserves; shirt numbers and names follow the squad list. */
    private static JsonArray lineUp(String team) {
        JsonArray players = new JsonArray();
        for (int i = 1; i <= 14; i++) {
            JsonObject player = new JsonObject();
            player.addProperty("number", String.valueOf(i));
            player.addProperty("name", player(team, i));
            player.addProperty("reserve", i > 11);
            players.add(player);
        }
        return players;
    }

    static String player(String team, int number) {
        return team + number + "号";
    }

    /** Five players share the team's points, the first ones scoring most. */
    private static JsonArray playerPoints(String team, int points) {
        JsonArray players = new JsonArray();
        int[] shares = {30, 25, 20, 15, 10};
        int left = points;
        for (int i = 0; i < shares.length; i++) {
            int scored = i == shares.length - 1 ? left : points * shares[i] / 100;
            left -= scored;
            JsonArray details = new JsonArray();
            details.add(String.valueOf(scored));
            JsonObject player = new JsonObject();
            player.addProperty("name", player(team, i + 1));
            player.add("details", details);
            players.add(player);
        }
        return players;
    }

    enum Scope { HISTORY, HOME, GUEST }

    /**
     * MatchAnalysisData: standings of the league, the two teams' meetings and recent form,
     * their coming matches and a recommendation drawn from the form.
     */
    static JsonObject analysis(Matches matches, JsonObject params) {
        Match match = match(matches, params);
        JsonObject data = withMatchInfo(match, params);
        synchronized (matches) {
            List<Match> league = matches.select(m -> m.lotteryType == match.lotteryType && m.state == END
                    && m.matchName.equals(match.matchName));
            data.add("homeScoreboard", scoreboard(match, match.homeTeam, league));
            data.add("guestScoreboard", scoreboard(match, match.guestTeam, league));
            if (!match.basketball) {
                data.add("leaderboard", leaderboard(match, league));
            }
            data.add("historyMatch", resultData(match, select(matches, match, Scope.HISTORY, new JsonObject()), Scope.HISTORY));
            data.add("homeMatch", resultData(match, select(matches, match, Scope.HOME, new JsonObject()), Scope.HOME));
            data.add("guestMatch", resultData(match, select(matches, match, Scope.GUEST, new JsonObject()), Scope.GUEST));
            data.add("homeFutureMatch", future(matches, match, match.homeTeam));
            data.add("guestFutureMatch", future(matches, match, match.guestTeam));
            data.add("recommendation", recommendation(matches, match));
        }
        return data;
    }

    /** MatchResultData of one scope, filtered by the request's query filter keys. */
    static JsonObject results(Matches matches, JsonObject params, Scope scope) {
        Match match = match(matches, params);
        synchronized (matches) {
            return resultData(match, select(matches, match, scope, params), scope);
        }
    }

    /**
     * Ended matches of the scope, latest first. Filters (BasicData.matchAnalysis query filter):
     * "matchGame" 1 keeps the same league, "matchTeam" 1 keeps the side (home or guest) the team
     * plays in this match.
     */
    static List<Match> select(Matches matches, Match match, Scope scope, JsonObject filter) {
        boolean sameLeague = filter.has("matchGame") && filter.get("matchGame").getAsInt() == 1;
        boolean sameSide = filter.has("matchTeam") && filter.get("matchTeam").getAsInt() == 1;
        String team = scope == Scope.GUEST ? match.guestTeam : match.homeTeam;
        List<Match> list = matches.select(m -> m.lotteryType == match.lotteryType && m.state == END
                && (!sameLeague || m.matchName.equals(match.matchName))
                && (scope == Scope.HISTORY
                ? (m.homeTeam.equals(match.homeTeam) && m.guestTeam.equals(match.guestTeam))
                || (!sameSide && m.homeTeam.equals(match.guestTeam) && m.guestTeam.equals(match.homeTeam))
                : sameSide ? (scope == Scope.HOME ? m.homeTeam : m.guestTeam).equals(team)
                : m.homeTeam.equals(team) || m.guestTeam.equals(team)));
        list.sort((a, b) -> b.startTime.compareTo(a.startTime));
        return list;
    }

    private static JsonObject resultData(Match match, List<Match> list, Scope scope) {
        String team = scope == Scope.GUEST ? match.guestTeam : match.homeTeam;
        int win = 0;
        int draw = 0;
        int lose = 0;
        JsonArray details = new JsonArray();
        for (Match m : list) {
            boolean home = m.homeTeam.equals(team);
            int result = result(home ? m.hScore : m.gScore, home ? m.gScore : m.hScore);
            win += result == WIN ? 1 : 0;
            draw += result == DRAW ? 1 : 0;
            lose += result == LOSE ? 1 : 0;
            JsonObject info = new JsonObject();
            info.addProperty("dateText", new SimpleDateFormat("yy-MM-dd", Locale.US).format(m.startTime));
            info.addProperty("matchName", m.matchName);
            info.addProperty("homeTeam", m.homeTeam);
            info.addProperty("guestTeam", m.guestTeam);
            info.addProperty("scoreText", m.hScore + ":" + m.gScore);
            info.addProperty("result", result);
            info.addProperty("home", home);
            if (m.basketball) {
                float margin = m.hScore + m.rf - m.gScore;
                info.addProperty("rfText", String.valueOf(m.rf));
                info.addProperty("rfResult", margin == 0 ? DRAW : (margin > 0) == home ? WIN : LOSE);
                float total = m.hScore + m.gScore - m.zf;
                info.addProperty("zfText", String.valueOf(m.zf));
                info.addProperty("zfResult", total == 0 ? DRAW : total > 0 ? WIN : LOSE);
            } else {
                info.addProperty("hScoreText", m.hHScore + ":" + m.gHScore);
                info.addProperty("hResult", result(home ? m.hHScore : m.gHScore, home ? m.gHScore : m.hHScore));
            }
            details.add(info);
        }
        JsonObject data = new JsonObject();
        data.addProperty("summary", list.isEmpty() ? null
                : String.format(Locale.US, "%s近%d场，%d胜%d平%d负", team, list.size(), win, draw, lose));
        data.add("details", details);
        return data;
    }

    static int result(int own, int other) {
        return own > other ? WIN : own == other ? DRAW : LOSE;
    }

    /**
     * MatchBoardInfo of a team: rows overall, at home and away (football: title, played, won,
     * drawn, lost, for, against, difference, points, rank, win rate; basketball: no draws and no
     * points).
     */
    private static JsonObject scoreboard(Match match, String team, List<Match> league) {
        List<String> table = table(league);
        JsonArray details = new JsonArray();
        String[] titles = {"总", "主", "客"};
        for (int kind = 0; kind < 3; kind++) {
            int[] r = record(team, league, kind);
            JsonArray row = new JsonArray();
            row.add(titles[kind]);
            row.add(String.valueOf(r[0]));
            row.add(String.valueOf(r[1]));
            if (!match.basketball) {
                row.add(String.valueOf(r[2]));
            }
            row.add(String.valueOf(r[3]));
            row.add(String.valueOf(r[4]));
            row.add(String.valueOf(r[5]));
            row.add(String.valueOf(r[4] - r[5]));
            if (!match.basketball) {
                row.add(String.valueOf(r[1] * 3 + r[2]));
            }
            row.add(kind == 0 ? String.valueOf(table.indexOf(team) + 1) : "");
            row.add(r[0] == 0 ? "0%" : (r[1] * 100 / r[0]) + "%");
            details.add(row);
        }
        JsonObject board = new JsonObject();
        board.addProperty("matchName", match.matchName);
        board.add("details", details);
        return board;
    }

    /** The league table: rank, team, played, won, drawn, lost, for, against, difference, points. */
    private static JsonObject leaderboard(Match match, List<Match> league) {
        JsonArray details = new JsonArray();
        List<String> table = table(league);
        for (int i = 0; i < table.size(); i++) {
            int[] r = record(table.get(i), league, 0);
            JsonArray row = new JsonArray();
            row.add(String.valueOf(i + 1));
            row.add(table.get(i));
            for (int v : new int[]{r[0], r[1], r[2], r[3], r[4], r[5], r[4] - r[5], r[1] * 3 + r[2]}) {
                row.add(String.valueOf(v));
            }
            details.add(row);
        }
        JsonObject board = new JsonObject();
        board.addProperty("matchName", match.matchName);
        board.add("details", details);
        return board;
    }

    /** Played, won, drawn, lost, for, against; kind 0 all, 1 at home, 2 away. */
    private static int[] record(String team, List<Match> league, int kind) {
        int[] r = new int[6];
        for (Match m : league) {
            boolean home = m.homeTeam.equals(team);
            if ((!home && !m.guestTeam.equals(team)) || (kind == 1 && !home) || (kind == 2 && home)) {
                continue;
            }
            int own = home ? m.hScore : m.gScore;
            int other = home ? m.gScore : m.hScore;
            r[0]++;
            r[result(own, other) == WIN ? 1 : result(own, other) == DRAW ? 2 : 3]++;
            r[4] += own;
            r[5] += other;
        }
        return r;
    }

    /** Teams by points, then goal difference, then goals. */
    private static List<String> table(List<Match> league) {
        Set<String> teams = new LinkedHashSet<>();
        for (Match m : league) {
            teams.add(m.homeTeam);
            teams.add(m.guestTeam);
        }
        List<String> table = new ArrayList<>(teams);
        table.sort((a, b) -> {
            int[] ra = record(a, league, 0);
            int[] rb = record(b, league, 0);
            int c = Integer.compare(rb[1] * 3 + rb[2], ra[1] * 3 + ra[2]);
            c = c != 0 ? c : Integer.compare(rb[4] - rb[5], ra[4] - ra[5]);
            return c != 0 ? c : Integer.compare(rb[4], ra[4]);
        });
        return table;
    }

    /** FutureMatchInfo: the team's matches after this one. */
    private static JsonArray future(Matches matches, Match match, String team) {
        List<Match> list = matches.select(m -> m.lotteryType == match.lotteryType && m.state == NOT_STARTED
                && m.startTime.after(match.startTime) && (m.homeTeam.equals(team) || m.guestTeam.equals(team)));
        list.sort((a, b) -> a.startTime.compareTo(b.startTime));
        JsonArray array = new JsonArray();
        for (Match m : list) {
            JsonObject info = new JsonObject();
            info.addProperty("dateText", new SimpleDateFormat("MM-dd", Locale.US).format(m.startTime));
            info.addProperty("matchName", m.matchName);
            info.addProperty("homeTeam", m.homeTeam);
            info.addProperty("guestTeam", m.guestTeam);
            info.addProperty("spanDays", (int) ((day(m.startTime) - day(match.startTime)) / (24 * 3600_000L)));
            info.addProperty("home", m.homeTeam.equals(team));
            array.add(info);
        }
        return array;
    }

    /**
     * Recommendation: each team's form as W/D/L letters, latest first (all matches, then at the
     * side it plays here), and which side the form favours.
     */
    private static JsonObject recommendation(Matches matches, Match match) {
        JsonObject all = new JsonObject();
        JsonObject side = new JsonObject();
        side.addProperty("matchTeam", 1);
        String homeForm = form(select(matches, match, Scope.HOME, all), match.homeTeam);
        String guestForm = form(select(matches, match, Scope.GUEST, all), match.guestTeam);
        JsonArray details = new JsonArray();
        details.add(recommendationRow("近期战绩", homeForm, guestForm));
        details.add(recommendationRow("主客战绩", form(select(matches, match, Scope.HOME, side), match.homeTeam),
                form(select(matches, match, Scope.GUEST, side), match.guestTeam)));
        int home = points(homeForm);
        int guest = points(guestForm);
        JsonObject recommendation = new JsonObject();
        recommendation.addProperty("desc", home == guest ? "两队近期状态相当，建议关注平局。"
                : (home > guest ? match.homeTeam : match.guestTeam) + "近期状态占优，建议关注其不败。");
        recommendation.add("details", details);
        return recommendation;
    }

    private static JsonArray recommendationRow(String name, String home, String guest) {
        JsonArray row = new JsonArray();
        row.add(name);
        row.add(home);
        row.add(guest);
        return row;
    }

    private static String form(List<Match> list, String team) {
        StringBuilder form = new StringBuilder();
        for (Match m : list) {
            boolean home = m.homeTeam.equals(team);
            int result = result(home ? m.hScore : m.gScore, home ? m.gScore : m.hScore);
            form.append(result == WIN ? 'W' : result == DRAW ? 'D' : 'L');
        }
        return form.toString();
    }

    private static int points(String form) {
        int points = 0;
        for (char c : form.toCharArray()) {
            points += c == 'W' ? 3 : c == 'D' ? 1 : 0;
        }
        return points;
    }

    /** MatchIndexData: each odds kind with every company's first and latest quote, and their average. */
    static JsonObject odds(Matches matches, JsonObject params) {
        Match match = match(matches, params);
        JsonObject data = withMatchInfo(match, params);
        JsonArray odds = new JsonArray();
        synchronized (matches) {
            for (int code = ODDS_EUROPE; code <= ODDS_TOTAL; code++) {
                JsonArray details = new JsonArray();
                float[] initialSum = null;
                float[] currentSum = null;
                for (String[] company : COMPANIES) {
                    List<float[]> quotes = match.quotes(code, company[0]);
                    float[] initial = quotes.get(0);
                    float[] current = quotes.get(quotes.size() - 1);
                    float[] previous = quotes.get(Math.max(0, quotes.size() - 2));
                    details.add(oddsRow(company[0], company[1], initial, null, current, previous, null));
                    initialSum = add(initialSum, initial);
                    currentSum = add(currentSum, current);
                }
                details.add(oddsRow(null, "平均", scale(initialSum, COMPANIES.length), null,
                        scale(currentSum, COMPANIES.length), null, true));
                JsonObject info = new JsonObject();
                info.addProperty("code", code);
                info.add("details", details);
                odds.add(info);
            }
        }
        data.add("odds", odds);
        return data;
    }

    /** MatchIndexChangeData: one company's quotes of one kind, latest first, each cell with its move. */
    static JsonObject oddsChanges(Matches matches, JsonObject params) {
        Match match = match(matches, params);
        String company = params.has("companyCode") && !params.get("companyCode").isJsonNull()
                ? params.get("companyCode").getAsString() : null;
        JsonArray details = new JsonArray();
        synchronized (matches) {
            List<float[]> quotes = match.quotes(params.get("code").getAsInt(), company);
            if (quotes == null) {
                throw new ApiError(ApiError.ERROR, "没有该公司的指数");
            }
            List<Date> times = match.quoteTimes();
            for (int i = quotes.size() - 1; i >= 0; i--) {
                JsonArray cells = new JsonArray();
                for (int j = 0; j < quotes.get(i).length; j++) {
                    JsonArray cell = new JsonArray();
                    cell.add(cell(quotes.get(i)[j], i == 0 ? null : quotes.get(i - 1)[j]));
                    cells.add(cell);
                }
                JsonObject info = new JsonObject();
                info.addProperty("dateText", new SimpleDateFormat("MM-dd HH:mm", Locale.US).format(times.get(i)));
                info.add("details", cells);
                details.add(info);
            }
        }
        JsonObject data = new JsonObject();
        data.add("details", details);
        return data;
    }

    private static JsonObject oddsRow(String companyCode, String name, float[] initial, float[] before,
                                      float[] current, float[] previous, Boolean average) {
        JsonObject row = new JsonObject();
        row.addProperty("companyCode", companyCode);
        row.addProperty("name", name);
        row.add("initial", cells(initial, before));
        row.add("current", cells(current, previous));
        if (average != null) {
            row.addProperty("average", average);
        }
        return row;
    }

    private static JsonArray cells(float[] values, float[] previous) {
        JsonArray cells = new JsonArray();
        for (int i = 0; i < values.length; i++) {
            cells.add(cell(values[i], previous == null ? null : previous[i]));
        }
        return cells;
    }

    /** "value;trend" (1 up, -1 down) when the value moved, else the value alone. */
    private static String cell(float value, Float previous) {
        String text = String.format(Locale.US, "%.2f", value);
        if (previous != null && Math.abs(previous - value) > 0.001f) {
            text += value > previous ? ";1" : ";-1";
        }
        return text;
    }

    private static float[] add(float[] sum, float[] values) {
        float[] result = sum == null ? new float[values.length] : sum;
        for (int i = 0; i < values.length; i++) {
            result[i] += values[i];
        }
        return result;
    }

    private static float[] scale(float[] values, int count) {
        float[] result = new float[values.length];
        for (int i = 0; i < values.length; i++) {
            result[i] = values[i] / count;
        }
        return result;
    }

    /** The third-party data page (BasicData thirdPartyData link, query "id=" the match's key). */
    static String thirdPartyPage(Matches matches, String query) {
        int id = -1;
        if (query != null && query.startsWith("id=")) {
            try {
                id = Integer.parseInt(query.substring(3));
            } catch (NumberFormatException ignored) {
                // an unknown match
            }
        }
        Match m = matches.find(id);
        if (m == null) {
            return "<html><body><p>暂无数据</p></body></html>";
        }
        synchronized (matches) {
            return "<html><body><h3>" + m.matchName + "</h3><p>" + m.homeTeam + " " + (m.state == NOT_STARTED ? "VS"
                    : m.hScore + ":" + m.gScore) + " " + m.guestTeam + "</p></body></html>";
        }
    }

    // ---------------------------------------------------------------- basic data

    /** BasicData.matchAnalysis: query filters, odds kinds and the third-party page, per sport. */
    static JsonObject matchAnalysisConfig() {
        JsonObject config = new JsonObject();
        config.add("football", sportConfig(false));
        config.add("basketball", sportConfig(true));
        return config;
    }

    private static JsonObject sportConfig(boolean basketball) {
        JsonObject queryFilter = new JsonObject();
        queryFilter.add("historyMatch", matchFilter("同主客"));
        queryFilter.add("homeMatch", matchFilter("主场"));
        queryFilter.add("guestMatch", matchFilter("客场"));
        JsonArray odds = new JsonArray();
        odds.add(oddsConfig(ODDS_EUROPE, "欧赔", basketball ? new String[]{"主胜", "客胜"} : new String[]{"胜", "平", "负"}));
        odds.add(oddsConfig(ODDS_HANDICAP, basketball ? "让分" : "亚盘", new String[]{"主队", "盘口", "客队"}));
        odds.add(oddsConfig(ODDS_TOTAL, basketball ? "总分" : "大小球", new String[]{"大", "盘口", "小"}));
        JsonObject thirdParty = new JsonObject();
        thirdParty.addProperty("name", "第三方数据");
        thirdParty.addProperty("link", baseUrl() + THIRD_PARTY_PAGE + "?id={Id}");
        JsonObject config = new JsonObject();
        config.add("queryFilter", queryFilter);
        config.add("odds", odds);
        config.add("thirdPartyData", thirdParty);
        return config;
    }

    private static JsonObject matchFilter(String sideName) {
        JsonObject filter = new JsonObject();
        filter.add("matchGame", filterInfo("matchGame", "全部赛事", "同赛事"));
        filter.add("matchTeam", filterInfo("matchTeam", "全部", sideName));
        return filter;
    }

    private static JsonObject filterInfo(String key, String all, String only) {
        JsonArray values = new JsonArray();
        values.add(codeName(0, all));
        values.add(codeName(1, only));
        JsonObject info = new JsonObject();
        info.addProperty("key", key);
        info.add("values", values);
        info.addProperty("defaultIndex", 0);
        return info;
    }

    private static JsonObject oddsConfig(int code, String name, String[] columns) {
        JsonObject header = new JsonObject();
        header.addProperty("name", "公司");
        header.addProperty("initial", "初盘");
        header.addProperty("current", "即时盘");
        JsonArray trendColumns = new JsonArray();
        for (String column : columns) {
            JsonObject c = new JsonObject();
            c.addProperty("name", column);
            c.addProperty("weight", 1);
            trendColumns.add(c);
        }
        JsonObject trend = new JsonObject();
        trend.add("columns", trendColumns);
        JsonObject config = new JsonObject();
        config.addProperty("code", code);
        config.addProperty("name", name);
        config.add("header", header);
        config.add("trend", trend);
        return config;
    }

    // ---------------------------------------------------------------- helpers

    static JsonObject codeName(int code, String name) {
        JsonObject pair = new JsonObject();
        pair.addProperty("code", code);
        pair.addProperty("name", name);
        return pair;
    }

    private static Set<String> strings(JsonElement element) {
        if (element == null || !element.isJsonArray()) {
            return null;
        }
        Set<String> set = new LinkedHashSet<>();
        for (JsonElement e : element.getAsJsonArray()) {
            set.add(e.getAsString());
        }
        return set;
    }

    static long day(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    static String time(Date date) {
        return date == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(date);
    }

    /**
     * The match part's data: the schedule of every score lottery type. Each type has its own
     * schedule ids; results, form, standings and odds are all worked out from these matches.
     */
    public static final class Matches {
        final List<Match> all = new ArrayList<>();

        public Matches() {
            long now = System.currentTimeMillis();
            int[] footballTypes = {JCZQ, BJDC, TOTO};
            for (int k = 0; k < footballTypes.length; k++) {
                int base = (k + 1) * 100;
                int type = footballTypes[k];
                all.add(new Match(base + 1, type, false, "英超", "曼联", "切尔西", now - 30 * 60_000L, FIRST_HALF, 1, 0, -1f));
                all.add(new Match(base + 2, type, false, "英超", "阿森纳", "利物浦", now + 2 * 3600_000L, NOT_STARTED, 0, 0, -1f));
                all.add(new Match(base + 3, type, false, "西甲", "皇马", "巴萨", now + 3 * 3600_000L, NOT_STARTED, 0, 0, 0f));
                all.add(new Match(base + 4, type, false, "英超", "切尔西", "阿森纳", now - 26 * 3600_000L, END, 2, 1, -1f));
                all.add(new Match(base + 5, type, false, "西甲", "巴萨", "马竞", now - 25 * 3600_000L, END, 1, 1, -1f));
                all.add(new Match(base + 6, type, false, "英超", "利物浦", "曼联", now - 50 * 3600_000L, END, 0, 2, -1f));
                all.add(new Match(base + 7, type, false, "西甲", "马竞", "皇马", now - 49 * 3600_000L, END, 0, 0, 1f));
                all.add(new Match(base + 8, type, false, "英超", "切尔西", "曼联", now - 74 * 3600_000L, END, 1, 3, 0f));
                all.add(new Match(base + 9, type, false, "英超", "曼联", "阿森纳", now + 50 * 3600_000L, NOT_STARTED, 0, 0, -1f));
                all.add(new Match(base + 10, type, false, "英超", "切尔西", "利物浦", now + 74 * 3600_000L, NOT_STARTED, 0, 0, 0f));
            }
            int base = 400;
            all.add(new Match(base + 1, JCLQ, true, "NBA", "湖人", "勇士", now - 80 * 60_000L, THIRD_QUARTER, 78, 75, -3.5f));
            all.add(new Match(base + 2, JCLQ, true, "NBA", "凯尔特人", "热火", now + 2 * 3600_000L, NOT_STARTED, 0, 0, -5.5f));
            all.add(new Match(base + 3, JCLQ, true, "NBA", "勇士", "湖人", now - 26 * 3600_000L, END, 101, 99, -2.5f));
            all.add(new Match(base + 4, JCLQ, true, "NBA", "热火", "凯尔特人", now - 50 * 3600_000L, END, 95, 104, 4.5f));
            all.add(new Match(base + 5, JCLQ, true, "NBA", "湖人", "凯尔特人", now + 50 * 3600_000L, NOT_STARTED, 0, 0, 1.5f));
            for (Match m : all) {
                m.seedDetails();
            }
        }

        public synchronized Match find(int scheduleId) {
            for (Match m : all) {
                if (m.scheduleId == scheduleId) {
                    return m;
                }
            }
            return null;
        }

        synchronized List<Match> select(Predicate<Match> test) {
            List<Match> list = new ArrayList<>();
            for (Match m : all) {
                if (test.test(m)) {
                    list.add(m);
                }
            }
            return list;
        }

        /** A goal in a running football match (or two points in a basketball one). */
        public synchronized void goal(int scheduleId, boolean home) {
            Match m = find(scheduleId);
            if (m.basketball) {
                m.quarters.get(m.quarters.size() - 1)[home ? 0 : 1] += 2;
                m.hScore += home ? 2 : 0;
                m.gScore += home ? 0 : 2;
                return;
            }
            if (home) {
                m.hScore++;
            } else {
                m.gScore++;
            }
            if (m.state == FIRST_HALF) {
                m.hHScore = m.hScore;
                m.gHScore = m.gScore;
            }
            m.event(EVENT_GOAL, home);
        }

        public synchronized void redCard(int scheduleId, boolean home) {
            Match m = find(scheduleId);
            if (home) {
                m.hRedCard++;
            } else {
                m.gRedCard++;
            }
            m.event(EVENT_RED_CARD, home);
        }

        /** Full time: the match leaves the live column for the results. */
        public synchronized void finish(int scheduleId) {
            find(scheduleId).state = END;
        }

        /**
         * The change feed: "!"-separated records of the sport's matches around now, fields
         * "^"-separated. Football: id, state, start, actual start, home and guest score, half
         * scores, red cards. Basketball: id, state, time left in the quarter, scores.
         */
        synchronized String feed(boolean basketball) {
            long now = System.currentTimeMillis();
            SimpleDateFormat compact = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
            StringBuilder text = new StringBuilder();
            for (Match m : all) {
                if (m.basketball != basketball || m.startTime.getTime() < now - 6 * 3600_000L
                        || m.startTime.getTime() > now + 24 * 3600_000L) {
                    continue;
                }
                if (text.length() > 0) {
                    text.append('!');
                }
                if (basketball) {
                    text.append(String.join("^", String.valueOf(m.scheduleId), String.valueOf(m.state),
                            m.remainText(), String.valueOf(m.hScore), String.valueOf(m.gScore)));
                } else {
                    text.append(String.join("^", String.valueOf(m.scheduleId), String.valueOf(m.state),
                            compact.format(m.startTime), m.actualStartTime == null ? "" : compact.format(m.actualStartTime),
                            String.valueOf(m.hScore), String.valueOf(m.gScore), String.valueOf(m.hHScore),
                            String.valueOf(m.gHScore), String.valueOf(m.hRedCard), String.valueOf(m.gRedCard)));
                }
            }
            return text.toString();
        }
    }

    /** One match of the schedule. */
    public static final class Match {
        public final int scheduleId;
        final int lotteryType;
        final boolean basketball;
        final String matchName;
        final String homeTeam;
        final String guestTeam;
        final Date startTime;
        final Date actualStartTime;
        final float rf;
        final float zf;
        int state;
        int hScore;
        int gScore;
        int hHScore;
        int gHScore;
        int hRedCard;
        int gRedCard;
        /** Basketball: points of each quarter played, home and guest. */
        final List<int[]> quarters = new ArrayList<>();
        /** Football: MatchEventInfo of each goal and red card. */
        final List<JsonObject> events = new ArrayList<>();
        /** Odds kind, company: the quotes at quoteTimes. */
        final Map<Integer, Map<String, List<float[]>>> quotes = new LinkedHashMap<>();

        Match(int scheduleId, int lotteryType, boolean basketball, String matchName, String homeTeam, String guestTeam,
              long start, int state, int hScore, int gScore, float rf) {
            this.scheduleId = scheduleId;
            this.lotteryType = lotteryType;
            this.basketball = basketball;
            this.matchName = matchName;
            this.homeTeam = homeTeam;
            this.guestTeam = guestTeam;
            this.startTime = new Date(start / 60_000L * 60_000L);
            this.actualStartTime = state == NOT_STARTED ? null : this.startTime;
            this.state = state;
            this.hScore = hScore;
            this.gScore = gScore;
            this.rf = rf;
            this.zf = basketball ? 205.5f : 2.5f;
        }

        public synchronized int hScore() {
            return hScore;
        }

        public synchronized int gScore() {
            return gScore;
        }

        /** Half-time scores, events, quarter points and odds that lead to the seeded score. */
        void seedDetails() {
            if (basketball) {
                int quartersPlayed = state == END ? 4 : state == NOT_STARTED ? 0 : state;
                for (int q = 0; q < quartersPlayed; q++) {
                    int home = hScore / quartersPlayed + (q == 0 ? hScore % quartersPlayed : 0);
                    int guest = gScore / quartersPlayed + (q == 0 ? gScore % quartersPlayed : 0);
                    quarters.add(new int[]{home, guest});
                }
            } else if (state != NOT_STARTED) {
                hHScore = (hScore + 1) / 2;
                gHScore = gScore / 2;
                int minute = 10;
                for (int i = 0; i < hScore + gScore; i++) {
                    boolean home = i < hScore;
                    JsonObject event = eventInfo(EVENT_GOAL, home, minute);
                    events.add(event);
                    minute += 15;
                }
            }
            float strength = (scheduleId % 7) * 0.05f;
            for (int code = ODDS_EUROPE; code <= ODDS_TOTAL; code++) {
                Map<String, List<float[]>> byCompany = new LinkedHashMap<>();
                for (int c = 0; c < COMPANIES.length; c++) {
                    List<float[]> list = new ArrayList<>();
                    for (int t = 0; t < 3; t++) {
                        float move = (t - 1) * 0.05f * (c % 2 == 0 ? 1 : -1);
                        float[] quote;
                        if (code == ODDS_EUROPE) {
                            quote = basketball ? new float[]{1.6f + strength + move, 2.2f - strength - move}
                                    : new float[]{1.9f + strength + move, 3.2f, 3.8f - strength - move};
                        } else if (code == ODDS_HANDICAP) {
                            quote = new float[]{0.9f + move, -rf, 0.95f - move};
                        } else {
                            quote = new float[]{0.85f + move, zf, 1.0f - move};
                        }
                        list.add(quote);
                    }
                    byCompany.put(COMPANIES[c][0], list);
                }
                quotes.put(code, byCompany);
            }
        }

        List<float[]> quotes(int code, String company) {
            Map<String, List<float[]>> byCompany = quotes.get(code);
            return byCompany == null ? null : byCompany.get(company);
        }

        /** Quotes were taken three days, one day and two hours before kick-off. */
        List<Date> quoteTimes() {
            List<Date> times = new ArrayList<>();
            for (long before : new long[]{72, 24, 2}) {
                times.add(new Date(startTime.getTime() - before * 3600_000L));
            }
            return times;
        }

        void event(int type, boolean home) {
            long minutes = Math.max(1, (System.currentTimeMillis() - startTime.getTime()) / 60_000L);
            events.add(eventInfo(type, home, (int) Math.min(90, minutes + (state == SECOND_HALF ? 45 : 0))));
        }

        private JsonObject eventInfo(int type, boolean home, int minute) {
            JsonObject event = new JsonObject();
            event.addProperty("type", type);
            event.addProperty("home", home);
            event.addProperty("name", player(home ? homeTeam : guestTeam, 9 + events.size() % 3));
            event.addProperty("timeText", minute + "'");
            return event;
        }

        String remainText() {
            return state > 0 && state < 50 ? String.format(Locale.US, "%02d:00", 12 - (int) ((System.currentTimeMillis()
                    - startTime.getTime()) / 60_000L % 12)) : "";
        }

        int dateCode() {
            return Integer.parseInt(new SimpleDateFormat("yyyyMMdd", Locale.US).format(startTime));
        }

        public String dateText() {
            Calendar c = Calendar.getInstance();
            c.setTime(startTime);
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(startTime) + " " + WEEKDAYS[c.get(Calendar.DAY_OF_WEEK) - 1];
        }

        String matchNo() {
            Calendar c = Calendar.getInstance();
            c.setTime(startTime);
            String no = String.format(Locale.US, "%03d", scheduleId % 100);
            return lotteryType == JCZQ || lotteryType == JCLQ ? WEEKDAYS[c.get(Calendar.DAY_OF_WEEK) - 1] + no : no;
        }

        JsonObject toScoreInfo() {
            JsonObject info = matchInfo();
            info.addProperty("scheduleId", scheduleId);
            info.addProperty("matchNo", matchNo());
            info.addProperty("actualStartTime", time(actualStartTime));
            info.addProperty("hScore", hScore);
            info.addProperty("gScore", gScore);
            info.addProperty("hHScore", hHScore);
            info.addProperty("gHScore", gHScore);
            info.addProperty("hRedCard", hRedCard);
            info.addProperty("gRedCard", gRedCard);
            info.addProperty("rf", rf);
            info.addProperty("zf", zf);
            info.addProperty("sectionRemainTimeText", basketball ? remainText() : null);
            info.addProperty("matchDateText", dateText());
            return info;
        }

        JsonObject toAnalysisMatchInfo() {
            JsonObject info = matchInfo();
            boolean started = state != NOT_STARTED;
            info.addProperty("stateText", !started ? "未开赛" : state == END ? "完场" : "进行中");
            info.addProperty("thirdPartyDataId", String.valueOf(scheduleId));
            info.addProperty("started", started);
            if (started) {
                info.addProperty("hScore", hScore);
                info.addProperty("gScore", gScore);
                if (!basketball) {
                    info.addProperty("hHScore", hHScore);
                    info.addProperty("gHScore", gHScore);
                }
            }
            return info;
        }

        private JsonObject matchInfo() {
            JsonObject info = new JsonObject();
            info.addProperty("matchName", matchName);
            info.addProperty("homeTeam", homeTeam);
            info.addProperty("guestTeam", guestTeam);
            info.addProperty("matchColor", matchName.equals("英超") ? "#7A1FA2" : matchName.equals("西甲") ? "#C62828" : "#1565C0");
            info.addProperty("startTime", time(startTime));
            info.addProperty("state", state);
            return info;
        }
    }
}
