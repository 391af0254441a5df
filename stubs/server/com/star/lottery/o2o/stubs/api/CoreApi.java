package com.star.lottery.o2o.stubs.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.star.lottery.o2o.stubs.ApiError;
import com.star.lottery.o2o.stubs.ApiServer;
import com.star.lottery.o2o.stubs.Routes;
import com.star.lottery.o2o.stubs.Session;
import com.star.lottery.o2o.stubs.State;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Core part of the API server stand-in: sys/activate (ActivateRequest), sys/basic_data
 * (BaseDataRequest), sys/check_for_updates (VersionRequest) and user/report (UserReportRequest),
 * and the plain pages the app opens in its web views (HtmlUrls, WebUrls.helpCenterUrl).
 * The basic data is the app's own asset src/main/assets/BasicData.json (the other parts add their
 * sections), served under the server's data version, which publishBasicData moves on.
 */
public final class CoreApi {
    private CoreApi() {
    }

    /** The asset the client reads on its first start, which the server serves too. */
    static final Path BASIC_DATA_ASSET = Paths.get("src", "main", "assets", "BasicData.json");

    /** The core part's state: the basic data's revision, the releases and the reports. */
    public static final class Data {
        volatile int basicDataRevision = 1;
        final List<JsonObject> releases = new CopyOnWriteArrayList<>();
        public final List<JsonObject> reports = new CopyOnWriteArrayList<>();

        Data() {
            // The app as built (AndroidManifest: versionCode 1, versionName 1.0).
            releases.add(release(1, "1.0", "首个版本", null));
        }
    }

    public static Data data(State state) {
        return state.part(Data.class, Data::new);
    }

    public static void register(Routes routes, State state) {
        routes.add(ApiServer.ACTIVATE_PATH, (session, path, params) -> activate(state, session, params.getAsJsonObject()));
        JsonObject asset = readAsset();
        // The asset's content under the server's version: "<asset version>.<revision>".
        state.basicData = () -> {
            if (asset == null) {
                return null;
            }
            JsonObject data = asset.deepCopy();
            data.addProperty("version", asset.get("version").getAsString() + "." + data(state).basicDataRevision);
            return data;
        };
        routes.add("sys/basic_data", (session, path, params) -> state.basicData.get());
        routes.add("sys/check_for_updates", (session, path, params) -> latestRelease(state));
        routes.add("user/report", (session, path, params) -> report(state, session, params.getAsJsonObject()));
        routes.addText("/aspx/HelpCenter.aspx", query -> page("帮助中心", "购彩、充值、提款和订单的问题，请拨打客服热线咨询。"));
        routes.addText("/html/agreement_and_privacy.html", query -> page("用户协议及隐私",
                "注册即表示您同意本协议。我们只为提供服务使用您的手机号码和资料，不向第三方透露。"));
        routes.addText("/html/agreement_and_privacy_station.html", query -> page("彩票站协议及隐私",
                "彩票站须持有合法的彩票销售资格，按用户的订单如实出票、派奖。"));
        routes.addText("/html/LeaguePromotion.html", query -> page("联盟推广", "加入彩票O2O联盟，让身边的彩民在您的彩票站购彩。"));
        routes.addText("/html/MedalRecordDesc.html", query -> page("战绩说明", "战绩按用户近期发布方案的中奖情况统计。"));
        routes.addText("/html/ShareBuyCommissionDesc.html", query -> page("盈利提成说明", "跟买的方案中奖后，发起人按约定比例从盈利中提成。"));
        // One play introduction per lottery of the basic data (HtmlUrls.playHelpUrl: PlayHelp/<lotteryType>.html).
        if (asset != null && asset.has("lotteryConfig")) {
            for (JsonElement lottery : asset.getAsJsonArray("lotteryConfig")) {
                String name = lottery.getAsJsonObject().get("name").getAsString();
                routes.addText("/html/PlayHelp/" + lottery.getAsJsonObject().get("lotteryType").getAsInt() + ".html",
                        query -> page(name + "玩法介绍", name + "的玩法、奖级和开奖时间以彩票中心公布的规则为准。"));
            }
        }
    }

    /** A plain page: its title and text. */
    private static String page(String title, String text) {
        return "<html><head><meta charset=\"utf-8\"/><title>" + title + "</title></head><body><h3>" + title
                + "</h3><p>" + text + "</p></body></html>";
    }

    /**
     * Moves the basic data to a new version: every response announces it (CW-BasicDataVersion), so
     * clients load it again through sys/basic_data.
     */
    public static String publishBasicData(State state) {
        data(state).basicDataRevision++;
        return state.basicDataVersion();
    }

    /**
     * Publishes a new release; sys/check_for_updates answers the one with the highest build.
     */
    public static void addRelease(State state, int build, String version, String releaseNotes, String downloadUrl) {
        data(state).releases.add(release(build, version, releaseNotes, downloadUrl));
    }

    /** VersionInfo of the newest release. */
    private static JsonObject latestRelease(State state) {
        JsonObject latest = null;
        for (JsonObject release : data(state).releases) {
            if (latest == null || release.get("build").getAsInt() > latest.get("build").getAsInt()) {
                latest = release;
            }
        }
        return latest;
    }

    private static JsonObject release(int build, String version, String releaseNotes, String downloadUrl) {
        JsonObject release = new JsonObject();
        release.addProperty("build", build);
        release.addProperty("version", version);
        release.addProperty("releaseTime", java.time.LocalDate.now().toString());
        release.addProperty("releaseNotes", releaseNotes);
        release.addProperty("downloadUrl", downloadUrl);
        return release;
    }

    /**
     * A report on a user (UserReportRequest.Params): the user must exist and the category must be
     * one of the basic data's report categories (forumConfig.report).
     */
    private static Object report(State state, Session session, JsonObject params) {
        int userId = params.get("userId").getAsInt();
        int categoryId = params.get("categoryId").getAsInt();
        if (!MemberApi.data(state).users.containsKey(userId)) {
            throw new ApiError(ApiError.ERROR, "用户不存在");
        }
        boolean known = false;
        JsonObject data = state.basicData.get();
        if (data != null && data.has("forumConfig") && data.getAsJsonObject("forumConfig").has("report")) {
            for (JsonElement category : data.getAsJsonObject("forumConfig").getAsJsonArray("report")) {
                known |= category.getAsJsonObject().get("code").getAsInt() == categoryId;
            }
        }
        if (!known) {
            throw new ApiError(ApiError.ERROR, "举报类型不存在");
        }
        JsonObject report = new JsonObject();
        report.addProperty("userId", userId);
        report.addProperty("categoryId", categoryId);
        State.User reporter = session.getUser();
        if (reporter != null) {
            report.addProperty("reporterId", reporter.userId);
        }
        data(state).reports.add(report);
        return null;
    }

    private static JsonObject readAsset() {
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(BASIC_DATA_ASSET), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            System.err.println("API stand-in: no basic data (" + BASIC_DATA_ASSET.toAbsolutePath() + "): " + e);
            return null;
        }
    }

    /**
     * ActivateInfo. The server has already opened the session from params.security; this keeps
     * the device id the client holds or gives a new one, sends basic data when the client's copy
     * is not the current one, and signs in again the user whose login token the client presents
     * (userData: UserInfo encrypted with the session's cipher key), and offers the latest release
     * when it is newer than the client's build.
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
        JsonObject latest = latestRelease(state);
        JsonObject appInfo = params.getAsJsonObject("appInfo");
        if (latest != null && appInfo != null && appInfo.has("versionInfo")
                && latest.get("build").getAsInt() > appInfo.getAsJsonObject("versionInfo").get("build").getAsInt()) {
            info.add("newVersionInfo", latest);
        }
        return info;
    }

    private static String string(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
