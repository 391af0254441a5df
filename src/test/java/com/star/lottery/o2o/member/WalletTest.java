package com.star.lottery.o2o.member;

import android.app.Activity;

import com.star.lottery.o2o.core.views.SingleFragmentActivity;
import com.star.lottery.o2o.member.views.WalletFragment;
import com.star.lottery.o2o.stubs.State;
import com.star.lottery.o2o.stubs.api.MemberApi;
import com.star.lottery.o2o.testing.AppHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import static com.star.lottery.o2o.member.MemberTesting.click;
import static com.star.lottery.o2o.member.MemberTesting.type;
import static com.star.lottery.o2o.member.MemberTesting.latestDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The wallet shows the balance, a withdrawal to a bound card moves it, and identity asked for 充值 leads on to it. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @Test
    public void withdrawsToTheBoundCard() {
        State state = AppHarness.server().getState();
        State.User user = MemberTesting.newMember("secret1", "钱包用户", false);
        MemberApi.verifyIdentity(user, "张三", "110101199001011234");
        MemberApi.addBankCard(state, user, "招商银行", "6225880112345678");
        MemberApi.move(state, user, new BigDecimal("100"), "充值", "测试");
        MemberTesting.signIn(user, "secret1");

        Activity wallet = AppHarness.start(SingleFragmentActivity.buildIntent("我的钱包", WalletFragment.class, null));
        AppHarness.await(() -> MemberTesting.screen(wallet).contains("￥100.00"), 5000);

        click(wallet, R.id.member_wallet_drawing);
        Activity drawing = AppHarness.follow(wallet, 5000);
        AppHarness.await(() -> MemberTesting.screen(drawing).contains("5678"), 10000);
        type(drawing, R.id.member_drawing_money, ".");
        assertFalse(drawing.findViewById(R.id.member_drawing_submit).isEnabled());
        type(drawing, R.id.member_drawing_money, "30");
        type(drawing, R.id.member_drawing_real_name, "张三");
        type(drawing, R.id.member_drawing_password, "secret1");
        click(drawing, R.id.member_drawing_submit);

        AppHarness.await(drawing::isFinishing, 10000);
        assertEquals(0, new BigDecimal("70").compareTo(MemberApi.balance(user)));
        AppHarness.await(() -> MemberTesting.screen(wallet).contains("￥70.00"), 10000);
    }

    @Test
    public void aWithdrawalOverTheBalanceIsRefused() {
        State state = AppHarness.server().getState();
        State.User user = MemberTesting.newMember("secret1", "钱包用户", false);
        MemberApi.verifyIdentity(user, "张三", "110101199001011234");
        MemberApi.addBankCard(state, user, "招商银行", "6225880112345678");
        MemberApi.move(state, user, new BigDecimal("20"), "充值", "测试");
        MemberTesting.signIn(user, "secret1");

        Activity wallet = AppHarness.start(SingleFragmentActivity.buildIntent("我的钱包", WalletFragment.class, null));
        click(wallet, R.id.member_wallet_drawing);
        Activity drawing = AppHarness.follow(wallet, 5000);
        AppHarness.await(() -> MemberTesting.screen(drawing).contains("5678"), 10000);
        type(drawing, R.id.member_drawing_money, "30");
        type(drawing, R.id.member_drawing_real_name, "张三");
        type(drawing, R.id.member_drawing_password, "secret1");
        click(drawing, R.id.member_drawing_submit);

        AppHarness.await(() -> ShadowToast.getTextOfLatestToast() != null, 10000);
        assertEquals(0, new BigDecimal("20").compareTo(MemberApi.balance(user)));
        assertTrue(!drawing.isFinishing());
    }

    @Test
    public void identityVerifiedForRechargeLeadsOnToIt() {
        State.User user = MemberTesting.newMember("secret1", "钱包用户", false);
        MemberTesting.signIn(user, "secret1");
        Activity wallet = AppHarness.start(SingleFragmentActivity.buildIntent("我的钱包", WalletFragment.class, null));

        click(wallet, R.id.member_wallet_recharge);
        AppHarness.await(() -> MemberTesting.findText(latestDialog(), "充值前须认证身份，以保障您的资金安全") != null, 5000);
        MemberTesting.clickText(latestDialog(), "确定");
        Activity identity = AppHarness.follow(wallet, 5000);
        type(identity, R.id.member_binding_user_info_real_name, "张三");
        type(identity, R.id.member_binding_user_info_identity, "110101199001011234");
        click(identity, R.id.member_binding_user_info_submit);
        MemberTesting.returnResult(identity, wallet);

        Activity recharge = AppHarness.follow(wallet, 10000);
        AppHarness.await(() -> MemberTesting.screen(recharge).contains("支付宝"), 5000);
        click(wallet, R.id.member_wallet_recharge);
        Activity again = AppHarness.follow(wallet, 5000);
        AppHarness.await(() -> MemberTesting.screen(again).contains("支付宝"), 5000);
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void accountRecordsListTheTypeChosenInTheFilter() {
        State state = AppHarness.server().getState();
        State.User user = MemberTesting.newMember("secret1", "钱包用户", false);
        MemberApi.move(state, user, new BigDecimal("100"), "充值", "测试");
        MemberApi.move(state, user, new BigDecimal("-30"), "提款", "招商银行 **** 5678");
        MemberTesting.signIn(user, "secret1");
        Activity wallet = AppHarness.start(SingleFragmentActivity.buildIntent("我的钱包", WalletFragment.class, null));
        click(wallet, R.id.member_wallet_account_records);
        Activity records = AppHarness.follow(wallet, 5000);
        AppHarness.await(() -> MemberTesting.screen(records).contains("+100\n充值"), 10000);

        android.view.View filter = MemberTesting.findText(records.getWindow().getDecorView(), "全部");
        while (!filter.isClickable()) {
            filter = (android.view.View) filter.getParent();
        }
        filter.performClick();
        AppHarness.await(() -> MemberTesting.findText(latestDialog(), "提款") != null, 5000);
        MemberTesting.clickText(latestDialog(), "提款");
        AppHarness.await(() -> MemberTesting.screen(records).contains("-30\n提款") && !MemberTesting.screen(records).contains("充值"), 10000);
    }
}
