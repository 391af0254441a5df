package com.star.lottery.o2o.member;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.payment.assist.PayAssist;
import com.star.lottery.o2o.core.IntentFactory;
import com.star.lottery.o2o.core.views.SingleFragmentActivity;
import com.star.lottery.o2o.stubs.State;
import com.star.lottery.o2o.stubs.api.MemberApi;
import com.star.lottery.o2o.testing.AppHarness;
import com.umpay.quickpay.UmpayQuickPay;
import com.unionpay.UPPayAssistEx;
import com.zaltedex.smc.HybridClientActivity;
import com.zaltedex.smc.JsBridge;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.math.BigDecimal;
import java.util.List;

import static com.star.lottery.o2o.member.MemberTesting.click;
import static com.star.lottery.o2o.member.MemberTesting.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Recharge (as the wallet opens it): the recharge ways lead to the pay SDKs and the hybrid pay client. */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {
    private static final String UNPAID = PayTask.result;
    private static final String UNION_UNPAID = UPPayAssistEx.payResult;

    @After
    public void unpaid() {
        PayTask.result = UNPAID;
        UPPayAssistEx.payResult = UNION_UNPAID;
    }

    private Activity rechargeWay(State.User user, String way) {
        return AppHarness.start(rechargeWayIntent(user, way));
    }

    /** The verified user signs in, opens recharge and picks the way; returns the intent it starts. */
    private static Intent rechargeWayIntent(State.User user, String way) {
        MemberApi.verifyIdentity(user, "张三", "110101199001011234");
        MemberTesting.signIn(user, "secret1");
        Activity ways = AppHarness.start(IntentFactory.rechargeIntent());
        AppHarness.await(() -> MemberTesting.screen(ways).contains(way), 5000);
        MemberTesting.clickRow(ways.getWindow().getDecorView(), way);
        Intent[] next = new Intent[1];
        AppHarness.await(() -> (next[0] = shadowOf(ways).getNextStartedActivity()) != null, 5000);
        return next[0];
    }

    /** Recharges 30 by the way; the pay SDK's screen answers, and its answer reaches the recharge screen. */
    private Activity payThirty(State.User user, String way) {
        Activity recharge = rechargeWay(user, way);
        type(recharge, R.id.member_recharge_money, "30");
        click(recharge, R.id.member_recharge_submit);
        MemberTesting.returnResult(AppHarness.follow(recharge, 10000), recharge);
        AppHarness.await(() -> true, 300);
        return recharge;
    }

    private static void unpaidAndOpen(Activity recharge, State.User user) {
        assertTrue(!recharge.isFinishing());
        assertEquals(0, BigDecimal.ZERO.compareTo(MemberApi.balance(user)));
    }

    @Test
    public void unionPayShowsItsFailure() {
        State.User user = MemberTesting.newMember("secret1", "充值用户", false);
        Activity recharge = payThirty(user, "银联支付");
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        unpaidAndOpen(recharge, user);
    }

    @Test
    public void unionPayPaidClosesTheScreen() {
        UPPayAssistEx.payResult = "success";
        Activity recharge = payThirty(MemberTesting.newMember("secret1", "充值用户", false), "银联支付");
        assertTrue(recharge.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(recharge).getResultCode());
    }

    @Test
    public void unionPayAnswerWithoutAResultLeavesTheScreenOpen() {
        State.User user = MemberTesting.newMember("secret1", "充值用户", false);
        Activity recharge = rechargeWay(user, "银联支付");
        type(recharge, R.id.member_recharge_money, "30");
        click(recharge, R.id.member_recharge_submit);
        Activity pay = AppHarness.follow(recharge, 10000);
        shadowOf(recharge).receiveResult(pay.getIntent(), Activity.RESULT_OK, new Intent());
        AppHarness.await(() -> true, 300);
        unpaidAndOpen(recharge, user);
    }

    @Test
    public void aLoneDecimalPointIsNoAmountYet() {
        State.User user = MemberTesting.newMember("secret1", "充值用户", false);
        Activity recharge = rechargeWay(user, "银联支付");
        type(recharge, R.id.member_recharge_money, ".");
        assertTrue(!recharge.findViewById(R.id.member_recharge_submit).isEnabled());
        type(recharge, R.id.member_recharge_money, "30");
        assertTrue(recharge.findViewById(R.id.member_recharge_submit).isEnabled());
    }

    @Test
    public void aRecreatedRechargeScreenStartsOnePayment() {
        State state = AppHarness.server().getState();
        State.User user = MemberTesting.newMember("secret1", "充值用户", false);
        ActivityController<SingleFragmentActivity> controller = Robolectric.buildActivity(SingleFragmentActivity.class,
                rechargeWayIntent(user, "支付宝")).setup();
        controller.recreate();
        AppHarness.await(() -> true, 300);
        Activity recharge = controller.get();
        type(recharge, R.id.member_recharge_money, "50");
        click(recharge, R.id.member_recharge_submit);

        AppHarness.await(() -> PayTask.lastOrderInfo != null && MemberApi.unpaidRecharges(state, user).size() >= 1
                && PayTask.lastOrderInfo.contains(MemberApi.unpaidRecharges(state, user).get(0)), 10000);
        AppHarness.await(() -> true, 3000);
        assertEquals(1, MemberApi.unpaidRecharges(state, user).size());
    }

    @Test
    public void umPayShowsTheSdkMessage() {
        State.User user = MemberTesting.newMember("secret1", "充值用户", false);
        Activity recharge = payThirty(user, "U付");
        assertEquals("订单" + UmpayQuickPay.lastTradeNo + "未付款", ShadowToast.getTextOfLatestToast());
        unpaidAndOpen(recharge, user);
    }

    @Test
    public void allInPayResultReachesThePayPage() {
        State.User user = MemberTesting.newMember("secret1", "充值用户", false);
        Activity recharge = payThirty(user, "通联支付");
        String orderNo = MemberApi.unpaidRecharges(AppHarness.server().getState(), user).get(0);
        assertTrue(PayAssist.lastPayData.contains(orderNo));
        assertTrue(ShadowLog.getLogsForTag("AllInPayFragment").get(0).msg
                .matches("payRes: allinpay_pay_fail  payAmount: 30  payTime: \\d{14}  payOrderId: " + orderNo));
        unpaidAndOpen(recharge, user);
    }

    private static android.webkit.WebView webView(android.view.View view) {
        if (view instanceof android.webkit.WebView) {
            return (android.webkit.WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.webkit.WebView found = webView(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void alipayLeavesTheBalanceUntilPaid() {
        State state = AppHarness.server().getState();
        State.User user = MemberTesting.newMember("secret1", "充值用户", false);
        Activity recharge = rechargeWay(user, "支付宝");
        type(recharge, R.id.member_recharge_money, "50");
        click(recharge, R.id.member_recharge_submit);

        AppHarness.await(() -> PayTask.lastOrderInfo != null && MemberApi.unpaidRecharges(state, user).size() == 1
                && PayTask.lastOrderInfo.contains(MemberApi.unpaidRecharges(state, user).get(0)), 10000);
        AppHarness.await(() -> true, 500);
        assertTrue(!recharge.isFinishing());
        assertEquals(0, BigDecimal.ZERO.compareTo(MemberApi.balance(user)));
    }

    @Test
    public void alipayPaidRechargeReachesTheBalance() {
        State state = AppHarness.server().getState();
        State.User user = MemberTesting.newMember("secret1", "充值用户", false);
        Activity recharge = rechargeWay(user, "支付宝");
        PayTask.result = "resultStatus={9000};memo={};result={}";
        type(recharge, R.id.member_recharge_money, "50");
        click(recharge, R.id.member_recharge_submit);

        AppHarness.await(recharge::isFinishing, 10000);
        List<String> unpaid = MemberApi.unpaidRecharges(state, user);
        assertEquals(1, unpaid.size());
        MemberApi.confirmRecharge(state, unpaid.get(0));
        assertEquals(0, new BigDecimal("50").compareTo(MemberApi.balance(user)));
    }

    @Test
    public void alipayPaidAfterTheScreenWasLeftIsNoCrash() throws InterruptedException {
        State state = AppHarness.server().getState();
        State.User user = MemberTesting.newMember("secret1", "充值用户", false);
        ActivityController<SingleFragmentActivity> controller = Robolectric.buildActivity(SingleFragmentActivity.class,
                rechargeWayIntent(user, "支付宝")).setup();
        PayTask.result = "resultStatus={9000};memo={};result={}";
        type(controller.get(), R.id.member_recharge_money, "50");
        click(controller.get(), R.id.member_recharge_submit);

        // The main looper runs one task at a time until Alipay has the order, then the user leaves
        // before Alipay's answer is handled.
        long end = System.currentTimeMillis() + 10000;
        while (PayTask.lastOrderInfo == null || MemberApi.unpaidRecharges(state, user).size() != 1
                || !PayTask.lastOrderInfo.contains(MemberApi.unpaidRecharges(state, user).get(0))) {
            assertTrue("no payment started", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).runOneTask();
            Thread.sleep(20);
        }
        controller.pause().stop().destroy();
        AppHarness.await(() -> true, 500);
    }

    @Test
    public void theHybridClientPaysInItsPage() {
        State state = AppHarness.server().getState();
        State.User user = MemberTesting.newMember("secret1", "充值用户", false);
        Activity recharge = rechargeWay(user, "盛付通支付");
        type(recharge, R.id.member_recharge_money, "20");
        click(recharge, R.id.member_recharge_submit);

        HybridClientActivity client = AppHarness.follow(recharge, 10000);
        ShadowWebView page = shadowOf(webView(client.getWindow().getDecorView()));
        assertEquals("file:///android_asset/www/index.html", page.getLastLoadedUrl());
        String orderNo = MemberApi.unpaidRecharges(state, user).get(0);
        JsBridge bridge = (JsBridge) page.getJavascriptInterface("clientApp");
        bridge.close("{\"transStatus\":\"SUCCESS\",\"msg\":\"" + orderNo + "\"}");
        AppHarness.await(client::isFinishing, 5000);
        Intent result = shadowOf(client).getResultIntent();
        assertTrue(result.getStringExtra("returnValue").contains("SUCCESS"));

        // the client's result reaches the recharge screen, which closes as paid
        shadowOf(recharge).receiveResult(client.getIntent(), shadowOf(client).getResultCode(), result);
        AppHarness.await(recharge::isFinishing, 5000);
    }
}
