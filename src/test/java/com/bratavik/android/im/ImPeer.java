package com.bratavik.android.im;

import com.bratavik.android.im.network.CommandParser;
import com.bratavik.android.im.network.command.ccmd.CCMDLogin;
import com.bratavik.android.im.network.command.ccmd.CCMDSendTo;
import com.bratavik.android.im.network.command.ccmd.ClientCMD;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.star.lottery.o2o.core.Secrecy;
import com.star.lottery.o2o.stubs.State;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The other side of a chat: a second user's phone, speaking the IM protocol as SocketClient does.
 */
final class ImPeer extends WebSocketClient {
    final List<JsonObject> received = new CopyOnWriteArrayList<>();

    ImPeer() throws Exception {
        super(URI.create(Secrecy.getInstance().getSocketUrl()));
        connectBlocking();
    }

    void login(State.User user) {
        send(CommandParser.parseClientCMD(new ClientCMD<>("Login", new CCMDLogin(user.loginToken, 2))));
    }

    void sendText(State.User from, int toUserId, String text) {
        send(CommandParser.parseClientCMD(new ClientCMD<>("SendTo",
                new CCMDSendTo(System.currentTimeMillis(), toUserId, 0, from.userId, "", text, "", 0))));
    }

    /** The data of the last command received with that action key; null when none. */
    JsonObject last(String actionKey) {
        JsonObject found = null;
        for (JsonObject cmd : received) {
            if (actionKey.equals(cmd.get("actionKey").getAsString())) {
                found = cmd;
            }
        }
        return found;
    }

    @Override
    public void onOpen(ServerHandshake handshake) {
    }

    @Override
    public void onMessage(String message) {
        received.add(JsonParser.parseString(CommandParser.parseServerCMDForJson(message)).getAsJsonObject());
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
    }

    @Override
    public void onError(Exception ex) {
    }
}
