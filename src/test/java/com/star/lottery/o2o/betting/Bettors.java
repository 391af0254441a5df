package com.star.lottery.o2o.betting;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.star.lottery.o2o.core.BasicDataManager;
import com.star.lottery.o2o.core.UserLoginManager;
import com.star.lottery.o2o.core.json.JsonUtil;
import com.star.lottery.o2o.core.models.UserInfo;
import com.star.lottery.o2o.stubs.ApiServer;
import com.star.lottery.o2o.stubs.State;
import com.star.lottery.o2o.stubs.api.MemberApi;
import com.star.lottery.o2o.testing.AppHarness;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * What the betting tests share: a store selling lotteries and a buyer with money on the API
 * stand-in, the buyer signed in on the app, and finding views on a screen.
 */
final class Bettors {
    private static final AtomicInteger NEXT = new AtomicInteger(1000);

    private Bettors() {
    }

    static State state() {
        return AppHarness.server().getState();
    }

    /** A store (station) user selling the given lottery types. */
    static State.User store(int... lotteryTypes) {
        State.User store = MemberApi.newUser(state(), mobile(), "store-pass", "幸运彩票站", 1);
        JsonArray types = new JsonArray();
        for (int type : lotteryTypes) {
            types.add(type);
        }
        store.user.getAsJsonObject("station").add("salesLotteryType", types.deepCopy());
        store.user.getAsJsonObject("station").add("inSalesLotteryType", types);
        return store;
    }

    /** A buyer with that balance. */
    static State.User buyer(int balance) {
        State.User buyer = MemberApi.newUser(state(), mobile(), "buyer-pass", "彩民" + NEXT.get(), 0);
        if (balance > 0) {
            MemberApi.move(state(), buyer, BigDecimal.valueOf(balance), "充值", "test");
        }
        return buyer;
    }

    /** Signs the user in on the server and on the app, as a finished sign-in leaves them. */
    static void signIn(State.User user) {
        state().signIn(user);
        UserInfo info = JsonUtil.fromJson(ApiServer.GSON.toJson(user.toUserInfo()), UserInfo.class);
        UserLoginManager.getInstance().setUserInfo(info);
        // The server takes the new sign-in with the next request (CW-LoginInfo); an answer still
        // on its way from before may put the old user back, so this waits until it holds.
        int[] stable = {0};
        AppHarness.await(() -> {
            UserLoginManager manager = UserLoginManager.getInstance();
            if (!user.loginInfo.equals(manager.getLoginInfo())) {
                manager.setUserInfo(info);
                stable[0] = 0;
            }
            manager.refreshUserInfo(false);
            stable[0] = user.loginInfo.equals(manager.getSourcePage()) && user.loginInfo.equals(manager.getLoginInfo()) ? stable[0] + 1 : 0;
            return stable[0] > 10;
        }, 15000);
    }

    /** The server's basic data on the app (what activation brings at the app's start). */
    static void basicData() {
        BasicDataManager.getInstance().refresh();
        AppHarness.await(() -> BasicDataManager.getInstance().getData() != null
                && BasicDataManager.getInstance().getData().getBettingConfig().getDigit() != null, 10000);
    }

    private static String mobile() {
        return "139" + String.format("%08d", NEXT.incrementAndGet());
    }

    static <T extends View> List<T> all(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        collect(root, type, found);
        return found;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view) && view.isShown()) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    /** The shown text view whose text is exactly that. */
    static TextView text(View root, String text) {
        for (TextView view : all(root, TextView.class)) {
            if (text.equals(view.getText().toString())) {
                return view;
            }
        }
        throw new AssertionError("no \"" + text + "\" on " + AppHarness.visibleTexts(root));
    }

    static boolean shows(View root, String part) {
        for (String text : AppHarness.visibleTexts(root)) {
            if (text.contains(part)) {
                return true;
            }
        }
        return false;
    }
}
