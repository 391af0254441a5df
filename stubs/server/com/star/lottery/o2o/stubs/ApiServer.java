package com.star.lottery.o2o.stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.star.lottery.o2o.stubs.api.BettingApi;
import com.star.lottery.o2o.stubs.api.CoreApi;
import com.star.lottery.o2o.stubs.api.ForumApi;
import com.star.lottery.o2o.stubs.api.MatchApi;
import com.star.lottery.o2o.stubs.api.MemberApi;
import com.star.lottery.o2o.stubs.api.MessageApi;
import com.star.lottery.o2o.stubs.api.PhoneApi;
import com.star.lottery.o2o.stubs.api.ResultsApi;
import com.star.lottery.o2o.stubs.api.SportsApi;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.zip.GZIPOutputStream;

/**
 * Stands in for the app's API server (core/requests/LotteryRequest): POST JSON to
 * http://127.0.0.1:port/Api/path with CW-* headers. sys/activate takes the client's cipher and
 * signature keys (RSA-encrypted with the stand-in public key, see StandInKey) and opens a session
 * named by a cookie; every other call must carry a live session and the client's signature, and is
 * answered signed as the client verifies it. Handlers are registered per part (stubs.api).
 */
public final class ApiServer {
    public static final String ACTIVATE_PATH = "sys/activate";
    /** Serialises handler results as the app's gson reads them. */
    public static final Gson GSON = new GsonBuilder()
            .disableHtmlEscaping()
            .setDateFormat("yyyy-MM-dd HH:mm:ss")
            .create();

    private static final String API_PREFIX = "/Api/";
    private static final String SESSION_COOKIE = "SessionId";
    private static final String HEADER_SIGNATURE = "CW-Signature";
    private static final String HEADER_API_VERSION = "CW-APIVersion";
    private static final String HEADER_BUSINESS_VERSION = "CW-BusinessVersion";
    private static final String HEADER_LOGIN_INFO = "CW-LoginInfo";
    private static final String HEADER_BASIC_DATA_VERSION = "CW-BasicDataVersion";
    private static final String HEADER_SESSION_LIFETIME = "CW-SessionLifetime";
    /** The app's word for "no user signed in" (UserLoginManager.getLoginInfo). */
    private static final String NO_LOGIN_INFO = "(null)";
    private static final int SUCCESS = 100;
    private static final int INACTIVATE = 101;

    private final State state;
    private final Routes routes = new Routes();
    private volatile int sessionLifetime = 20 * 60;
    private HttpServer server;
    private ExecutorService executor;

    public ApiServer() {
        this(new State());
    }

    public ApiServer(State state) {
        this.state = state;
        CoreApi.register(routes, state);
        PhoneApi.register(routes, state);
        MemberApi.register(routes, state);
        BettingApi.register(routes, state);
        SportsApi.register(routes, state);
        MatchApi.register(routes, state);
        ResultsApi.register(routes, state);
        ForumApi.register(routes, state);
        MessageApi.register(routes, state);
    }

    public State getState() {
        return state;
    }

    /**
     * Seconds a session lives after its last call (sent as CW-SessionLifetime).
     */
    public void setSessionLifetime(int seconds) {
        sessionLifetime = seconds;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /**
     * Listens on 127.0.0.1:port (0 for any free port). Requests are handled one at a time, and the
     * server's threads are daemons, so it never keeps a JVM alive.
     */
    public synchronized ApiServer start(int port) throws IOException {
        if (server != null) {
            throw new IllegalStateException("already started");
        }
        HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "api-stand-in");
            t.setDaemon(true);
            return t;
        });
        s.setExecutor(executor);
        s.createContext("/", this::handle);
        // The dispatcher thread takes its daemon flag from the thread that starts it.
        Thread starter = new Thread(s::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        server = s;
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdown();
            server = null;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String rawPath = exchange.getRequestURI().getRawPath();
            Function<String, String> text = "GET".equals(exchange.getRequestMethod()) ? routes.text(rawPath) : null;
            if (text != null) {
                sendText(exchange, text.apply(exchange.getRequestURI().getRawQuery()));
                return;
            }
            if (!"POST".equals(exchange.getRequestMethod()) || !rawPath.startsWith(API_PREFIX)) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            String path = rawPath.substring(API_PREFIX.length());
            byte[] body = exchange.getRequestBody().readAllBytes();
            Headers headers = exchange.getRequestHeaders();
            // The URL as the client wrote it, which both signatures cover.
            String url = "http://" + headers.getFirst("Host") + exchange.getRequestURI().getRawPath()
                    + (exchange.getRequestURI().getRawQuery() == null ? "" : "?" + exchange.getRequestURI().getRawQuery());
            String loginInfo = headers.getFirst(HEADER_LOGIN_INFO);
            byte[] signed = concat(url, body,
                    headers.getFirst(HEADER_API_VERSION),
                    headers.getFirst(HEADER_BUSINESS_VERSION),
                    loginInfo,
                    headers.getFirst(HEADER_BASIC_DATA_VERSION));

            boolean activation = ACTIVATE_PATH.equals(path);
            long now = System.currentTimeMillis();
            Session session = activation ? newSession(body) : liveSession(headers, now);
            if (session == null || !session.verify(headers.getFirst(HEADER_SIGNATURE), signed)) {
                // Unsigned: the client takes it as 101 (not activated), activates and retries.
                JsonObject response = new JsonObject();
                response.addProperty("resultCode", INACTIVATE);
                response.addProperty("message", "未激活");
                send(exchange, GSON.toJson(response).getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (activation) {
                state.sessions.put(session.getId(), session);
                exchange.getResponseHeaders().add("Set-Cookie", SESSION_COOKIE + "=" + session.getId() + "; Path=/");
            }
            session.extend(now, sessionLifetime);
            if (loginInfo != null) {
                // The client names the login it holds when that changed; "(null)" or an unknown one
                // signs the session out.
                session.setUser(state.userByLoginInfo(loginInfo));
            }

            JsonObject response = dispatch(session, path, body);

            State.User user = session.getUser();
            String lifetime = String.valueOf(sessionLifetime);
            String sessionLoginInfo = user == null || user.loginInfo == null ? NO_LOGIN_INFO : user.loginInfo;
            // Activation brings its own basic data, so it does not announce a version.
            String dataVersion = activation ? null : state.basicDataVersion();
            byte[] data = GSON.toJson(response).getBytes(StandardCharsets.UTF_8);
            Headers out = exchange.getResponseHeaders();
            out.set(HEADER_SESSION_LIFETIME, lifetime);
            out.set(HEADER_LOGIN_INFO, sessionLoginInfo);
            if (dataVersion != null) {
                out.set(HEADER_BASIC_DATA_VERSION, dataVersion);
            }
            out.set(HEADER_SIGNATURE, session.sign(concat(data, url, body, lifetime, sessionLoginInfo, dataVersion)));
            send(exchange, data);
        } catch (RuntimeException e) {
            e.printStackTrace();
            exchange.sendResponseHeaders(500, -1);
        } finally {
            exchange.close();
        }
    }

    /**
     * Runs the path's handler and wraps its answer as LotteryResponse (resultCode, message, body).
     */
    private JsonObject dispatch(Session session, String path, byte[] body) {
        JsonObject response = new JsonObject();
        try {
            Routes.Route route = routes.get(path);
            if (route == null) {
                throw new ApiError(ApiError.ERROR, "no handler for " + path);
            }
            String json = route.has(Routes.PARAMS_ENCRYPTED)
                    ? session.decrypt(body)
                    : new String(body, StandardCharsets.UTF_8);
            JsonElement params = json.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(json);
            Object result = route.handler.handle(session, path, params);
            response.addProperty("resultCode", SUCCESS);
            if (result instanceof ApiHandler.Result) {
                response.addProperty("message", ((ApiHandler.Result) result).message);
                result = ((ApiHandler.Result) result).body;
            }
            if (result != null) {
                response.add("body", route.has(Routes.BODY_ENCRYPTED)
                        ? new JsonPrimitive(session.encrypt(GSON.toJson(result)))
                        : GSON.toJsonTree(result));
            }
        } catch (ApiError e) {
            response.addProperty("resultCode", e.getResultCode());
            response.addProperty("message", e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            response.addProperty("resultCode", ApiError.ERROR);
            response.addProperty("message", String.valueOf(e));
        }
        return response;
    }

    /**
     * A session from sys/activate's security params (AppHolder.getSecurity): each key RSA-encrypted
     * and Base64, with its algorithm. Null when they cannot be read.
     */
    private Session newSession(byte[] body) {
        try {
            JsonObject security = JsonParser.parseString(new String(body, StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonObject("security");
            JsonObject cipher = security.getAsJsonObject("cipher");
            JsonObject authenticator = security.getAsJsonObject("authenticator");
            return new Session(UUID.randomUUID().toString(),
                    cipher.get("algorithm").getAsString(),
                    StandInKey.decrypt(Base64.getDecoder().decode(cipher.get("secretKey").getAsString())),
                    authenticator.get("algorithm").getAsString(),
                    StandInKey.decrypt(Base64.getDecoder().decode(authenticator.get("secretKey").getAsString())));
        } catch (RuntimeException e) {
            System.err.println("sys/activate: unreadable security params: " + e);
            return null;
        }
    }

    private Session liveSession(Headers headers, long now) {
        String cookies = headers.getFirst("Cookie");
        if (cookies == null) {
            return null;
        }
        for (String cookie : cookies.split(";")) {
            String[] pair = cookie.trim().split("=", 2);
            if (pair.length == 2 && pair[0].equals(SESSION_COOKIE)) {
                Session session = state.sessions.get(pair[1]);
                if (session != null && !session.isLive(now)) {
                    state.sessions.remove(pair[1]);
                    return null;
                }
                return session;
            }
        }
        return null;
    }

    /**
     * Sends data with Date, gzipped when the client accepts it. Signatures cover the data before
     * gzip.
     */
    private static void send(HttpExchange exchange, byte[] data) throws IOException {
        Headers out = exchange.getResponseHeaders();
        out.set("Content-Type", "application/json; charset=utf-8");
        out.set("Date", httpDate(new Date()));
        String acceptEncoding = exchange.getRequestHeaders().getFirst("Accept-Encoding");
        if (acceptEncoding != null && acceptEncoding.contains("gzip")) {
            ByteArrayOutputStream zipped = new ByteArrayOutputStream();
            try (GZIPOutputStream gzip = new GZIPOutputStream(zipped)) {
                gzip.write(data);
            }
            data = zipped.toByteArray();
            out.set("Content-Encoding", "gzip");
        }
        exchange.sendResponseHeaders(200, data.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(data);
        }
    }

    private static void sendText(HttpExchange exchange, String text) throws IOException {
        byte[] data = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type",
                (text.startsWith("<html>") ? "text/html" : "text/plain") + "; charset=utf-8");
        exchange.sendResponseHeaders(200, data.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(data);
        }
    }

    private static String httpDate(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(date);
    }

    /**
     * ArrayUtil.concat as LotteryRequest uses it: strings as UTF-8, nulls skipped.
     */
    private static byte[] concat(Object... parts) {
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        for (Object part : parts) {
            if (part instanceof byte[]) {
                all.writeBytes((byte[]) part);
            } else if (part != null) {
                all.writeBytes(((String) part).getBytes(StandardCharsets.UTF_8));
            }
        }
        return all.toByteArray();
    }
}
