// Stand-in for the SMS login SDK's sign-in service (com.e.agent: LoginApi, AutoTestSender, Scheduler), on 127.0.0.1.
package com.star.lottery.o2o.stubs.agent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The sign-in service behind the one-tap mobile login: a phone texts "env#uuid[#package]" to the
 * service's number; the carrier hands that text over (receiveSms); a query for the uuid then
 * answers 0, and the confirmation of "uuid|clientId" issues a login ticket, which later logs in
 * by itself (login/code). It also keeps the self-check reports and statistics events it is sent.
 * Starting it sets the system property com.e.agent.server, which the SDK reads where it builds a
 * URL, so SdkConfig's hosts are never called.
 */
public final class LoginServer {
    /** The number the SDK texts (LoginApi.SMS_NUMBER). */
    public static final String SMS_NUMBER = "10690000";
    /** The SDK's "not yet" code: its polling keeps asking (SdkConfig.ignorableErrorCodes). */
    static final int WAITING = -10256304;
    static final int UNKNOWN_LOGIN = -10256309;
    static final int BAD_CODE = -10256310;

    private static LoginServer running;

    private final Map<String, String> phoneByUuid = new ConcurrentHashMap<>();
    private final Map<String, String> phoneByTicket = new ConcurrentHashMap<>();
    private final List<Map<String, String>> reports = Collections.synchronizedList(new ArrayList<>());
    private final List<JsonObject> stats = Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;

    private LoginServer() {
    }

    /** Starts the service once (on a free port) and points the SDK at it. */
    public static synchronized LoginServer start() {
        if (running == null) {
            LoginServer login = new LoginServer();
            try {
                login.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            } catch (IOException e) {
                throw new IllegalStateException("cannot start the sign-in service stand-in", e);
            }
            login.server.createContext("/", login::handle);
            login.server.start();
            running = login;
        }
        System.setProperty("com.e.agent.server", "http://127.0.0.1:" + running.server.getAddress().getPort());
        return running;
    }

    /** The carrier hands over a text a phone sent: a login text to the service's number marks its uuid. */
    public void receiveSms(String fromPhone, String toNumber, String text) {
        String[] parts = text.split("#");
        if (SMS_NUMBER.equals(toNumber) && parts.length >= 2) {
            phoneByUuid.put(parts[1], fromPhone);
        }
    }

    /** The self-check reports received, as their form fields. */
    public List<Map<String, String>> reports() {
        synchronized (reports) {
            return new ArrayList<>(reports);
        }
    }

    /** The statistics events received, each with its batch's "header". */
    public List<JsonObject> stats() {
        synchronized (stats) {
            return new ArrayList<>(stats);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String path = exchange.getRequestURI().getPath();
        JsonObject answer = new JsonObject();
        if (path.endsWith("/login/query.shtm") || path.endsWith("/login/session.shtm")) {
            String phone = phoneByUuid.get(form.getOrDefault("uuid", ""));
            if (phone == null) {
                answer(answer, WAITING, "等待短信", "还没有收到登录短信");
            } else if (path.endsWith("/login/query.shtm")) {
                answer(answer, 0, mask(phone), "");
            } else {
                answer(answer, 0, UUID.randomUUID().toString(), "");
            }
        } else if (path.endsWith("/login/confirm.shtm")) {
            String phone = phoneByUuid.get(form.getOrDefault("session", "").split("\\|")[0]);
            if (phone == null) {
                answer(answer, UNKNOWN_LOGIN, "", "没有这次登录");
            } else {
                String ticket = "TK" + UUID.randomUUID().toString().replace("-", "");
                phoneByTicket.put(ticket, phone);
                answer(answer, 0, ticket, "");
            }
        } else if (path.endsWith("/login/code.shtm")) {
            if (phoneByTicket.containsKey(form.getOrDefault("code", ""))) {
                answer(answer, 0, UUID.randomUUID().toString(), "");
            } else {
                answer(answer, BAD_CODE, "", "登录码无效");
            }
        } else if (path.endsWith("/selfchk/send.shtm")) {
            reports.add(form);
            answer(answer, 0, "", "");
        } else if (path.endsWith("/stat/collect.shtm")) {
            JsonObject data = JsonParser.parseString(form.getOrDefault("data", "{}")).getAsJsonObject();
            data.getAsJsonArray("events").forEach(event -> {
                JsonObject row = event.getAsJsonObject().deepCopy();
                row.add("header", data.get("header"));
                stats.add(row);
            });
            answer(answer, 0, "", "");
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void answer(JsonObject answer, int code, String message, String description) {
        answer.addProperty("code", code);
        answer.addProperty("message", message);
        answer.addProperty("description", description);
    }

    private static String mask(String phone) {
        return phone.length() < 7 ? phone : phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }
}
