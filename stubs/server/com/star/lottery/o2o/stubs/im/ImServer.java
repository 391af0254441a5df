package com.star.lottery.o2o.stubs.im;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.star.lottery.o2o.stubs.StandInKey;
import com.star.lottery.o2o.stubs.State;
import com.star.lottery.o2o.stubs.api.ForumApi;
import com.star.lottery.o2o.stubs.api.MemberApi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stands in for the IM server (com.bratavik.android.im.network.SocketClient): a WebSocket on
 * 127.0.0.1:18481 (stubs/secrecy/secrecy.c) where each frame is the Base64 of a JSON command,
 * {actionKey, data} from the client and {actionKey, errCode, errMsg, data} back. A user logs in
 * with the login token the API server gave them; messages go to the other user at once when
 * connected and stay unread until they confirm them. Beside it, an HTTP server on 18482 takes the
 * picture uploads (Uploader) and serves the uploaded files.
 */
public final class ImServer {
    /** 18481, or the port of LOTTERY_SOCKET_URL, which secrecy.c reads too; the HTTP server is on the next. */
    public static final int SOCKET_PORT = port(System.getenv("LOTTERY_SOCKET_URL"), 18481);
    public static final int HTTP_PORT = SOCKET_PORT + 1;
    private static final int OK = 0;
    private static final int FAILED = 1;
    private static final Gson GSON = new Gson();

    private final State state;
    private final Map<WebSocket, Integer> logins = new ConcurrentHashMap<>();
    private Socket socket;
    private HttpServer http;

    /** The IM part's data in the server state (the chat-history page reads it too). */
    public static final class Data {
        public final List<Message> messages = new CopyOnWriteArrayList<>();
        /** "userId:contactId" to that user's settings of the chat with the contact. */
        final Map<String, JsonObject> settings = new ConcurrentHashMap<>();
        final Map<String, byte[]> files = new ConcurrentHashMap<>();
        final AtomicLong lastId = new AtomicLong();
    }

    public static final class Message {
        public final long cacheID;
        public final int fromUserID;
        public final String fromUserName;
        public final int toUserID;
        public final String content;
        final String smallPicUrl;
        final int msgType;
        public final String sendTime;
        volatile boolean hasRead;

        Message(long cacheID, int fromUserID, String fromUserName, int toUserID, String content, String smallPicUrl, int msgType) {
            this.cacheID = cacheID;
            this.fromUserID = fromUserID;
            this.fromUserName = fromUserName;
            this.toUserID = toUserID;
            this.content = content;
            this.smallPicUrl = smallPicUrl;
            this.msgType = msgType;
            this.sendTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        }
    }

    public ImServer(State state) {
        this.state = state;
    }

    public static Data data(State state) {
        return state.part(Data.class, Data::new);
    }

    /** The address the file server serves an uploaded file under. */
    public static String fileUrl(String name) {
        return "http://127.0.0.1:" + HTTP_PORT + "/files/" + name;
    }

    /**
     * Listens on 127.0.0.1 at both ports; returns once the socket accepts connections.
     */
    public synchronized ImServer start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", HTTP_PORT), 0);
        http.createContext("/upload", this::upload);
        http.createContext("/files/", this::file);
        Thread starter = new Thread(http::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        socket = new Socket();
        socket.setReuseAddr(true);
        socket.setDaemon(true);
        socket.start();
        try {
            if (!socket.started.await(10, TimeUnit.SECONDS)) {
                throw new IOException("the IM socket did not start");
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (socket.failure != null) {
            throw new IOException("cannot listen on " + SOCKET_PORT, socket.failure);
        }
        return this;
    }

    private final class Socket extends WebSocketServer {
        final CountDownLatch started = new CountDownLatch(1);
        volatile Exception failure;

        Socket() {
            super(new InetSocketAddress("127.0.0.1", SOCKET_PORT));
        }

        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
            logins.remove(conn);
        }

        @Override
        public void onMessage(WebSocket conn, String frame) {
            JsonObject cmd = JsonParser.parseString(new String(Base64.getMimeDecoder().decode(frame), StandardCharsets.UTF_8))
                    .getAsJsonObject();
            handle(conn, cmd.get("actionKey").getAsString(), cmd.get("data"));
        }

        @Override
        public void onError(WebSocket conn, Exception ex) {
            if (conn == null) {
                failure = ex;
                started.countDown();
            }
        }

        @Override
        public void onStart() {
            started.countDown();
        }
    }

    private void send(WebSocket conn, String actionKey, int errCode, String errMsg, Object data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("actionKey", actionKey);
        reply.addProperty("errCode", errCode);
        reply.addProperty("errMsg", errMsg);
        reply.add("data", GSON.toJsonTree(data));
        conn.send(Base64.getEncoder().encodeToString(GSON.toJson(reply).getBytes(StandardCharsets.UTF_8)));
    }

    private synchronized void handle(WebSocket conn, String action, JsonElement data) {
        if ("BaseRequest".equals(action)) {
            Map<String, String> urls = new LinkedHashMap<>();
            urls.put("serverUpLoadUrl", "http://127.0.0.1:" + HTTP_PORT + "/upload");
            urls.put("serverHttpUrlHead", "http://127.0.0.1:" + HTTP_PORT);
            send(conn, action, OK, null, urls);
            return;
        }
        if ("Login".equals(action)) {
            login(conn, data.getAsJsonObject());
            return;
        }
        if ("CheckAlive".equals(action)) {
            send(conn, action, OK, null, null);
            return;
        }
        Integer me = logins.get(conn);
        if (me == null) {
            send(conn, action, FAILED, "聊天未登录", null);
            return;
        }
        switch (action) {
            case "SendTo":
                sendTo(conn, me, data.getAsJsonObject());
                break;
            case "SetHasRead":
                for (JsonElement id : data.getAsJsonObject().getAsJsonArray("cacheIDList")) {
                    for (Message m : data(state).messages) {
                        if (m.cacheID == id.getAsLong() && m.toUserID == me) {
                            m.hasRead = true;
                        }
                    }
                }
                send(conn, action, OK, null, null);
                break;
            case "GetUnReadStatistics":
                send(conn, action, OK, null, unreadStatistics(me));
                break;
            case "GetUnReadMessage": {
                List<JsonObject> unread = new ArrayList<>();
                for (Message m : data(state).messages) {
                    if (m.toUserID == me && m.fromUserID == data.getAsInt() && !m.hasRead) {
                        unread.add(message(m, null));
                    }
                }
                send(conn, action, OK, null, unread);
                break;
            }
            case "GetChatUserInfo": {
                State.User user = ForumApi.findUser(state, data.getAsJsonObject().get("userID").getAsInt());
                if (user == null) {
                    send(conn, action, FAILED, "用户不存在", null);
                } else {
                    send(conn, action, OK, null, userInfo(user));
                }
                break;
            }
            case "CheckCanMessage": {
                int contact = data.getAsJsonObject().get("contactID").getAsInt();
                String refusal = refusal(me, contact);
                JsonObject check = new JsonObject();
                check.addProperty("contactID", contact);
                check.addProperty("canMessage", refusal == null);
                check.addProperty("msg", refusal);
                send(conn, action, OK, null, check);
                break;
            }
            case "GetChatSettingList": {
                List<JsonObject> list = new ArrayList<>();
                for (JsonElement contact : data.getAsJsonArray()) {
                    list.add(setting(me, contact.getAsInt()));
                }
                send(conn, action, OK, null, list);
                break;
            }
            case "UpdateChatSetting": {
                JsonObject in = data.getAsJsonObject();
                JsonObject setting = setting(me, in.get("contactID").getAsInt());
                for (String key : new String[]{"isNonDisturb", "isInBlackList", "setTop"}) {
                    if (in.has(key)) {
                        setting.add(key, in.get(key));
                    }
                }
                send(conn, action, OK, null, setting);
                break;
            }
            default:
                send(conn, action, FAILED, "未知命令", null);
        }
    }

    /**
     * The token, RSA-encrypted in one or two parts, names the user the API server signed in; a
     * user logged in elsewhere is told so there.
     */
    private void login(WebSocket conn, JsonObject in) {
        String token;
        try {
            token = StandInKey.decryptBase64(in.get("loginToken1").getAsString())
                    + (in.has("loginToken2") ? StandInKey.decryptBase64(in.get("loginToken2").getAsString()) : "");
        } catch (RuntimeException e) {
            token = null;
        }
        State.User user = state.userByLoginToken(token);
        if (user == null) {
            send(conn, "Login", FAILED, "登录失败", null);
            return;
        }
        MemberApi.know(state, user);
        for (Map.Entry<WebSocket, Integer> e : logins.entrySet()) {
            if (e.getValue() == user.userId && e.getKey() != conn) {
                JsonObject sys = new JsonObject();
                sys.addProperty("msgType", 1);
                sys.addProperty("message", "帐号在别处登录");
                send(e.getKey(), "SysMessage", OK, null, sys);
                logins.remove(e.getKey());
            }
        }
        logins.put(conn, user.userId);
        send(conn, "Login", OK, null, userInfo(user));
    }

    /**
     * Stores the message, echoes it to the sender with its cache ID and time, and passes it to
     * the receiver's connections.
     */
    private void sendTo(WebSocket conn, int me, JsonObject in) {
        int to = in.get("toUserID").getAsInt();
        long clientMsgID = in.get("clientMsgID").getAsLong();
        String refusal = refusal(me, to);
        if (refusal != null) {
            JsonObject echo = new JsonObject();
            echo.addProperty("clientMsgID", clientMsgID);
            echo.addProperty("toUserID", to);
            echo.addProperty("fromUserID", me);
            send(conn, "SendTo", FAILED, refusal, echo);
            return;
        }
        State.User sender = ForumApi.findUser(state, me);
        Message m = new Message(data(state).lastId.incrementAndGet(), me, ForumApi.nameOf(sender), to,
                str(in, "content"), str(in, "smallPicUrl"), in.get("msgType").getAsInt());
        data(state).messages.add(m);
        send(conn, "SendTo", OK, null, message(m, clientMsgID));
        for (Map.Entry<WebSocket, Integer> e : logins.entrySet()) {
            if (e.getValue() == to && e.getKey().isOpen()) {
                send(e.getKey(), "ReceiveFrom", OK, null, message(m, null));
            }
        }
    }

    /** Why me can't message contact (the contact blocked me, I blocked them, or it is me); null when I can. */
    private String refusal(int me, int contact) {
        if (me == contact) {
            return "不能给自己发消息";
        }
        if (ForumApi.findUser(state, contact) == null) {
            return "用户不存在";
        }
        if (setting(contact, me).get("isInBlackList").getAsBoolean()) {
            return "对方已将你加入黑名单，无法发送消息";
        }
        if (setting(me, contact).get("isInBlackList").getAsBoolean()) {
            return "你已将对方加入黑名单，无法发送消息";
        }
        return null;
    }

    private List<JsonObject> unreadStatistics(int me) {
        Map<Integer, JsonObject> byContact = new LinkedHashMap<>();
        for (Message m : data(state).messages) {
            if (m.toUserID == me && !m.hasRead) {
                JsonObject s = byContact.computeIfAbsent(m.fromUserID, k -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("contactID", k);
                    o.addProperty("groupID", 0);
                    o.addProperty("unReadCount", 0);
                    return o;
                });
                s.addProperty("unReadCount", s.get("unReadCount").getAsInt() + 1);
                s.addProperty("lastMsgID", m.cacheID);
                s.addProperty("lastMsgType", m.msgType);
                s.addProperty("lastTime", m.sendTime);
                s.addProperty("lastContent", m.content);
            }
        }
        return new ArrayList<>(byContact.values());
    }

    /** SCMDSendTo (with the client's ID) or SCMDReceiveFrom. */
    private static JsonObject message(Message m, Long clientMsgID) {
        JsonObject o = new JsonObject();
        o.addProperty("cacheID", m.cacheID);
        if (clientMsgID != null) {
            o.addProperty("clientMsgID", clientMsgID);
        }
        o.addProperty("content", m.content);
        o.addProperty("fromUserID", m.fromUserID);
        o.addProperty("fromUserName", m.fromUserName);
        o.addProperty("smallPicUrl", m.smallPicUrl);
        o.addProperty("hasRead", m.hasRead);
        o.addProperty("msgType", m.msgType);
        o.addProperty("sendTime", m.sendTime);
        o.addProperty("toGroupID", 0);
        o.addProperty("toUserID", m.toUserID);
        return o;
    }

    /** SCMDLogin / SCMDUserInfoVO: the picture is a path under serverHttpUrlHead. */
    private static JsonObject userInfo(State.User user) {
        JsonObject o = new JsonObject();
        o.addProperty("userID", user.userId);
        o.addProperty("userName", ForumApi.nameOf(user));
        o.addProperty("userType", ForumApi.typeOf(user));
        JsonElement avatar = user.user.getAsJsonObject("profile").get("avatar");
        o.addProperty("picture", avatar == null || avatar.isJsonNull() ? null : avatar.getAsString());
        return o;
    }

    private JsonObject setting(int userId, int contactId) {
        return data(state).settings.computeIfAbsent(userId + ":" + contactId, k -> {
            JsonObject o = new JsonObject();
            o.addProperty("contactID", contactId);
            o.addProperty("groupID", 0);
            o.addProperty("isNonDisturb", false);
            o.addProperty("isInBlackList", false);
            o.addProperty("setTop", 0L);
            return o;
        });
    }

    /**
     * Uploader's multipart POST: the "file" part is kept; the answer names it (upFileName) and, as
     * the small picture, the same file.
     */
    private void upload(HttpExchange exchange) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        JsonObject reply = new JsonObject();
        byte[] file = type == null || !type.contains("boundary=") ? null
                : filePart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        if (file == null) {
            reply.addProperty("errCode", FAILED);
            reply.addProperty("errMsg", "没有上传文件");
        } else {
            String name = "im-" + data(state).lastId.incrementAndGet() + ".jpg";
            data(state).files.put(name, file);
            JsonObject url = new JsonObject();
            url.addProperty("upFileName", fileUrl(name));
            url.addProperty("smallImageName", fileUrl(name));
            JsonArray list = new JsonArray();
            list.add(url);
            JsonObject d = new JsonObject();
            d.add("urlList", list);
            reply.addProperty("errCode", OK);
            reply.add("data", d);
        }
        byte[] out = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** The content of the multipart part named "file"; null when there is none. */
    private static byte[] filePart(byte[] body, String boundary) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        for (String part : text.split(java.util.regex.Pattern.quote(delimiter))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd > 0 && part.substring(0, headerEnd).contains("name=\"file\"")) {
                String content = part.substring(headerEnd + 4);
                if (content.endsWith("\r\n")) {
                    content = content.substring(0, content.length() - 2);
                }
                return content.getBytes(StandardCharsets.ISO_8859_1);
            }
        }
        return null;
    }

    /** An uploaded file (IM or forum); "!small.jpg" after the name asks for the same picture. */
    private void file(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/files/".length());
        if (name.endsWith("!small.jpg")) {
            name = name.substring(0, name.length() - "!small.jpg".length());
        }
        byte[] content = data(state).files.get(name);
        if (content == null) {
            content = ForumApi.data(state).pictures.get(name);
        }
        if (content == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
        exchange.sendResponseHeaders(200, content.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(content);
        }
    }

    private static int port(String url, int fallback) {
        return url == null || url.isEmpty() ? fallback : java.net.URI.create(url).getPort();
    }

    private static String str(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
