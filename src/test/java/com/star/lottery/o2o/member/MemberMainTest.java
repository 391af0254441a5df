package com.star.lottery.o2o.member;

import android.app.Activity;
import android.content.Intent;

import com.star.lottery.o2o.core.LotteryType;
import com.star.lottery.o2o.core.UserLoginManager;
import com.star.lottery.o2o.core.views.SingleFragmentActivity;
import com.star.lottery.o2o.member.views.MemberMainFragment;
import com.star.lottery.o2o.stubs.State;
import com.star.lottery.o2o.stubs.api.MemberApi;
import com.star.lottery.o2o.testing.AppHarness;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import static com.star.lottery.o2o.member.MemberTesting.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Mine tab (MemberMainFragment) for a guest and for a signed-in buyer. */
@RunWith(RobolectricTestRunner.class)
public class MemberMainTest {

    /** Signed-in state outlives a test (UserLoginManager is a singleton): start as a guest. */
    @Before
    public void guest() {
        UserLoginManager.getInstance().logout();
    }

    private static Activity mineTab() {
        return AppHarness.start(SingleFragmentActivity.buildIntent(null, MemberMainFragment.class, null));
    }

    @Test
    public void aGuestIsAskedToSignIn() {
        Activity mine = mineTab();
        AppHarness.await(() -> MemberTesting.screen(mine).contains("点击登录"), 5000);
        click(mine, R.id.member_mine_info_view);
        Intent next = shadowOf(mine).getNextStartedActivity();
        assertEquals("star.lottery.o2o.intent.action.LOGIN", next.getAction());
    }

    @Test
    public void aBuyerSeesNameBalanceAndOrderCounts() {
        State state = AppHarness.server().getState();
        State.User store = MemberTesting.newMember("secret1", "街角投注站", true);
        State.User buyer = MemberTesting.newMember("secret1", "老张", false);
        MemberApi.move(state, buyer, new BigDecimal("88"), "充值", "测试");
        MemberApi.addOrder(state, buyer, store.userId, LotteryType.DcBall.getId(), new BigDecimal("8"), "双色球 4注");
        MemberTesting.signIn(buyer, "secret1");

        Activity mine = mineTab();
        AppHarness.await(() -> MemberTesting.screen(mine).contains("老张")
                && MemberTesting.screen(mine).contains("￥80.00")
                && MemberTesting.screen(mine).contains("1\n待出票"), 10000);

        click(mine, R.id.member_main_order);
        Intent orders = shadowOf(mine).getNextStartedActivity();
        assertEquals("star.lottery.o2o.intent.action.MINE_ORDERS", orders.getAction());
        assertTrue(MemberTesting.screen(mine).contains("我的钱包"));
    }

    /** The store's 投注站管理: its opening time, and the lotteries it sells, reach the server. */
    @Test
    public void aStoreSetsItsHoursAndLotteriesOnSale() {
        State.User store = MemberTesting.newMember("secret1", "街角投注站", true);
        Activity manage = storeManage(store);

        click(manage, R.id.member_store_manage_business_time);
        Activity hours = AppHarness.follow(manage, 5000);
        click(hours, R.id.member_business_time_setting_start_time);
        AppHarness.await(() -> MemberTesting.findText(MemberTesting.latestDialog(), "开始时间") != null, 5000);
        android.widget.NumberPicker hour = MemberTesting.latestDialog().findViewById(R.id.member_dialog_business_time_setting_hour);
        hour.setValue(hour.getValue() + 1);
        MemberTesting.clickText(MemberTesting.latestDialog(), "确定");
        com.google.gson.JsonObject station = store.user.getAsJsonObject("station");
        AppHarness.await(() -> "10:00".equals(station.getAsJsonObject("businessHour").get("startTime").getAsString()), 10000);

        AppHarness.shown(MemberTesting.findText(manage.getWindow().getDecorView(), "双色球")).performClick();
        click(manage, R.id.member_store_manage_submit);
        AppHarness.await(() -> station.get("inSalesLotteryType").toString().equals("[" + LotteryType.DcBall.getId() + "]"), 10000);
    }

    /** A store with no opening time yet: the picker opens at 00:00 (it crashed on the missing hour) and saves it. */
    @Test
    public void aStoreWithoutAnOpeningTimePicksOne() {
        State.User store = MemberTesting.newMember("secret1", "新开投注站", true);
        com.google.gson.JsonObject hours = store.user.getAsJsonObject("station").getAsJsonObject("businessHour");
        hours.addProperty("startTime", "");
        Activity manage = storeManage(store);
        click(manage, R.id.member_store_manage_business_time);
        Activity time = AppHarness.follow(manage, 5000);

        click(time, R.id.member_business_time_setting_start_time);
        AppHarness.await(() -> MemberTesting.findText(MemberTesting.latestDialog(), "开始时间") != null, 5000);
        MemberTesting.clickText(MemberTesting.latestDialog(), "确定");
        AppHarness.await(() -> "00:00".equals(store.user.getAsJsonObject("station").getAsJsonObject("businessHour").get("startTime").getAsString()), 10000);
    }

    /** The store signs in and opens 投注站管理 from the Mine tab. */
    private static Activity storeManage(State.User store) {
        MemberTesting.signIn(store, "secret1");
        Activity mine = mineTab();
        click(mine, R.id.member_main_store_manage);
        return AppHarness.follow(mine, 5000);
    }
}
