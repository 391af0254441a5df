package com.star.lottery.o2o.forum;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.star.lottery.o2o.core.UserLoginManager;
import com.star.lottery.o2o.core.json.JsonUtil;
import com.star.lottery.o2o.core.models.UserInfo;
import com.star.lottery.o2o.forum.requests.PostPublishRequest;
import com.star.lottery.o2o.stubs.ApiServer;
import com.star.lottery.o2o.stubs.State;
import com.star.lottery.o2o.stubs.api.MemberApi;
import com.star.lottery.o2o.testing.AppHarness;

import java.util.concurrent.atomic.AtomicReference;

import rx.Observable;

/**
 * What the forum, message and IM tests share: the app's start, members the server knows, signing
 * one in on the client, and finding what the screen shows.
 */
public final class ForumTesting {
    private static int lastMobile = 60000000;

    private ForumTesting() {
    }

    public static ApiServer start() {
        UserLoginManager.getInstance().logout();
        return AppHarness.server();
    }

    /** A member with that name, signed in on the server (not yet on the client). */
    public static State.User member(ApiServer server, String name) {
        State.User user = MemberApi.newUser(server.getState(), "137" + (++lastMobile), "secret", name, 0);
        server.getState().signIn(user);
        return user;
    }

    /** The client holds the user as it does after a login. */
    public static void signIn(State.User user) {
        UserLoginManager.getInstance().setUserInfo(JsonUtil.fromJson(user.toUserInfo().toString(), UserInfo.class));
    }

    /** The one value or error the observable ends with. */
    public static Object result(Observable<?> observable) {
        AtomicReference<Object> out = new AtomicReference<>();
        observable.subscribe(out::set, out::set);
        AppHarness.await(() -> out.get() != null, 20000);
        return out.get();
    }

    /** Posts a topic on board 1 as the client's user; its id. */
    public static int postTopic(String subject, String content) {
        Object response = result(PostPublishRequest.create().setParams(PostPublishRequest.Params.create(1, subject, content)).asBodyObservable());
        if (!(response instanceof Integer)) {
            throw new AssertionError("posting failed: " + response);
        }
        return (Integer) response;
    }

    /** The shown TextView under root whose text contains the text; null when none. */
    public static TextView findText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
