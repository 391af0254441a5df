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
import static org.junit.Assert.assertFalse;

/** The store's orders (action MINE_ORDERS): it cancels an order it has not printed. */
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

    @Test
    public void aPrizeOfALoneDecimalPointIsNotSent() {
        State state = AppHarness.server().getState();
        State.User store = MemberTesting.newMember("secret1", "幸运投注站", true);
        State.User buyer = MemberTesting.newMember("secret1", "买家", false);
        MemberApi.move(state, buyer, new BigDecimal("10"), "充值", "测试");
        MemberApi.move(state, store, new BigDecimal("200"), "充值", "测试");
        MemberApi.Order order = MemberApi.addOrder(state, buyer, store.userId, LotteryType.DcBall.getId(), new BigDecimal("10"), "双色球 5注");
        MemberApi.drawOrder(state, order.orderId, new BigDecimal("100"));

        MemberTesting.signIn(store, "secret1");
        Activity orders = AppHarness.start(IntentFactory.mineOrdersIntent(null));
        AppHarness.await(() -> MemberTesting.findText(orders.getWindow().getDecorView(), "派奖") != null, 10000);
        clickText(orders.getWindow().getDecorView(), "派奖");
        Activity sendPrize = AppHarness.follow(orders, 5000);

        MemberTesting.type(sendPrize, R.id.member_send_prize_password, "secret1");
        MemberTesting.type(sendPrize, R.id.member_send_prize_prize, ".");
        MemberTesting.click(sendPrize, R.id.member_send_prize_submit);
        AppHarness.await(() -> true, 500);
        assertFalse(sendPrize.isFinishing());
        assertEquals(2, order.status);
        assertEquals(0, BigDecimal.ZERO.compareTo(MemberApi.balance(buyer)));

        MemberTesting.type(sendPrize, R.id.member_send_prize_prize, "100");
        MemberTesting.click(sendPrize, R.id.member_send_prize_submit);
        AppHarness.await(() -> order.status == 3, 10000);
        assertEquals(0, new BigDecimal("100").compareTo(MemberApi.balance(buyer)));
    }
}
