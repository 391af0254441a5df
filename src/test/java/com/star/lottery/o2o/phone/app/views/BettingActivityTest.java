package com.star.lottery.o2o.phone.app.views;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.star.lottery.o2o.core.IntentFactory;
import com.star.lottery.o2o.core.LotteryType;
import com.star.lottery.o2o.core.UserLoginManager;
import com.star.lottery.o2o.phone.R;
import com.star.lottery.o2o.stubs.ApiServer;
import com.star.lottery.o2o.stubs.State;
import com.star.lottery.o2o.stubs.api.PhoneApi;
import com.star.lottery.o2o.testing.AppHarness;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The betting screen for a store and lottery type, its store popup, follow and chat.
 */
@RunWith(RobolectricTestRunner.class)
public class BettingActivityTest {
    private ApiServer server;

    @Before
    public void setUp() {
        server = AppHarness.server();
        UserLoginManager.getInstance().logout();
    }

    @Test
    public void storePopupFollowsTheStoreAfterLogin() {
        State.User store = PhoneTesting.addStore(server, "福彩投注站", 116.40, 39.91);
        Activity betting = AppHarness.start(IntentFactory.bettingIntent(store.userId, LotteryType.DcBall.getId()));
        TextView storeName = (TextView) betting.findViewById(R.id.betting_activity_betting_store_name);
        AppHarness.await(() -> "福彩投注站".equals(storeName.getText().toString()), 20000);
        assertEquals("双色球投注", ((TextView) betting.findViewById(R.id.betting_activity_betting_title)).getText().toString());
        assertNotNull(((BettingActivity) betting).getSupportFragmentManager().findFragmentById(R.id.betting_activity_betting_container));

        // Logged out, following asks for the login first.
        View popup = openStorePopup(betting);
        popup.findViewById(R.id.main_store_info_add_follow).performClick();
        assertEquals("star.lottery.o2o.intent.action.LOGIN", shadowOf(betting).getNextStartedActivity().getAction());

        PhoneTesting.signIn(server);
        popup = openStorePopup(betting);
        TextView followTitle = (TextView) popup.findViewById(R.id.main_store_info_follow_title);
        assertEquals("关注彩店", followTitle.getText().toString());
        popup.findViewById(R.id.main_store_info_add_follow).performClick();
        AppHarness.await(() -> "已关注".equals(followTitle.getText().toString()), 20000);
        State.User me = server.getState().userByLoginInfo(UserLoginManager.getInstance().getLoginInfo());
        assertTrue(PhoneApi.follows(server.getState(), me.userId, store.userId));

        // The chat button opens the chat with the store.
        popup.findViewById(R.id.main_store_info_send_message).performClick();
        Intent chat = shadowOf(betting).getNextStartedActivity();
        assertEquals("star.lottery.o2o.intent.action.IM_CHAT", chat.getAction());
        assertEquals(store.userId, chat.getIntExtra("user_id", -1));

        // The popup's lottery grid switches the lottery.
        LotteryMainFragmentTest.find(openStorePopup(betting), "大乐透").performClick();
        assertEquals("大乐透投注", ((TextView) betting.findViewById(R.id.betting_activity_betting_title)).getText().toString());
    }

    @Test
    public void withoutAStoreTheScreenCloses() {
        Activity betting = AppHarness.start(IntentFactory.bettingIntent(-1, LotteryType.DcBall.getId()));
        assertTrue(betting.isFinishing());
        assertEquals("没有找到彩票店", ShadowToast.getTextOfLatestToast());
    }

    private static View openStorePopup(Activity betting) {
        betting.findViewById(R.id.betting_activity_betting_store_more).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup.getContentView();
    }
}
