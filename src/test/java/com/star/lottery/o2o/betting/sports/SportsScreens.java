package com.star.lottery.o2o.betting.sports;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.star.lottery.o2o.core.IntentFactory;
import com.star.lottery.o2o.core.LotteryType;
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
 * What the sports betting tests share: a store to bet at and a buyer with money, opening the
 * store's betting screen as the store pages do, and finding the views a user looks at and taps.
 */
final class SportsScreens {
    private static final AtomicInteger NEXT = new AtomicInteger(3000);

    private SportsScreens() {
    }

    /** A store selling the lottery, and its betting screen opened as the store pages open it. */
    static FragmentActivity openBetting(LotteryType lotteryType) {
        State.User store = MemberApi.newUser(state(), mobile(), "store-pass", "体彩店" + NEXT.get(), 1);
        JsonArray types = new JsonArray();
        types.add(lotteryType.getId());
        store.user.getAsJsonObject("station").add("salesLotteryType", types.deepCopy());
        store.user.getAsJsonObject("station").add("inSalesLotteryType", types);
        return (FragmentActivity) AppHarness.start(IntentFactory.bettingIntent(store.userId, lotteryType.getId()));
    }

    static State state() {
        return AppHarness.server().getState();
    }

    /** A buyer with that balance, signed in on the server and on the app. */
    static State.User signedInBuyer(int balance) {
        State.User buyer = MemberApi.newUser(state(), mobile(), "buyer-pass", "彩民" + NEXT.get(), 0);
        MemberApi.move(state(), buyer, BigDecimal.valueOf(balance), "充值", "test");
        state().signIn(buyer);
        UserLoginManager.getInstance().setUserInfo(JsonUtil.fromJson(ApiServer.GSON.toJson(buyer.toUserInfo()), UserInfo.class));
        return buyer;
    }

    private static String mobile() {
        return "137" + String.format("%08d", NEXT.incrementAndGet());
    }

    /** The innermost fragment shown in the container, following child fragment managers. */
    static Fragment shown(FragmentActivity activity, int... containers) {
        FragmentManager manager = activity.getSupportFragmentManager();
        Fragment fragment = null;
        for (int container : containers) {
            fragment = manager.findFragmentById(container);
            if (fragment == null) {
                return null;
            }
            manager = fragment.getChildFragmentManager();
        }
        return fragment;
    }

    static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        collect(root, type, found);
        return found;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    /** The shown view whose text is exactly the text, or null. */
    static TextView text(View root, String text) {
        for (TextView view : views(root, TextView.class)) {
            if (text.contentEquals(view.getText())) {
                return view;
            }
        }
        return null;
    }

    static String texts(Activity activity) {
        return String.join("|", AppHarness.visibleTexts(activity.getWindow().getDecorView())).replace('\n', ' ');
    }
}
