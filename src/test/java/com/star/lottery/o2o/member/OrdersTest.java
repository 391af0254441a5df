package com.star.lottery.o2o.member;

import android.app.Activity;

import com.star.lottery.o2o.core.IntentFactory;
import com.star.lottery.o2o.core.LotteryType;
import com.star.lottery.o2o.stubs.State;
import com.star.lottery.o2o.stubs.api.MemberApi;
import com.star.lottery.o2o.testing.AppHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import static com.star.lottery.o2o.member.MemberTesting.clickText;
import static com.star.lottery.o2o.member.MemberTesting.latestDialog;
import static org.junit.Assert.assertEquals;

/** Job 7: the store's orders (action MINE_ORDERS): it cancels an order it has not printed. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    @Test
    public void theStoreCancelsAnUnprintedOrderAndTheBuyerGetsTheMoneyBack() {
        State state = AppHarness.server().getState();
        State.User store = MemberTesting.newMember("secret1", "幸运投注站", true);
        State.User buyer = MemberTesting.newMember("secret1", "买家", false);
        MemberApi.move(state, buyer, new BigDecimal("100"), "充值", "测试");
        MemberApi.Order order = MemberApi.addOrder(state, buyer, store.userId, LotteryType.DcBall.getId(), new BigDecimal("10"), "双色球 5注");
        assertEquals(0, new BigDecimal("90").compareTo(MemberApi.balance(buyer)));

        MemberTesting.signIn(store, "secret1");
        Activity orders = AppHarness.start(IntentFactory.mineOrdersIntent(null));
        AppHarness.await(() -> MemberTesting.screen(orders).contains("买家"), 10000);

        clickText(orders.getWindow().getDecorView(), "撤单");
        AppHarness.await(() -> MemberTesting.findText(latestDialog(), "确定") != null, 5000);
        clickText(latestDialog(), "确定");

        AppHarness.await(() -> order.status == 5, 10000);
        assertEquals(0, new BigDecimal("100").compareTo(MemberApi.balance(buyer)));
        AppHarness.await(() -> MemberTesting.screen(orders).contains("10元\n已撤单"), 10000);
    }
}
