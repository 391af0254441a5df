package com.star.lottery.o2o.betting;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.star.lottery.o2o.betting.digit.confirm.DigitBettingConfirmFragment;
import com.star.lottery.o2o.betting.digit.general.pl3.models.Pl3PlayType;
import com.star.lottery.o2o.betting.digit.general.pl3.ui.Pl3PlayTypeProvider;
import com.star.lottery.o2o.betting.digit.models.Content;
import com.star.lottery.o2o.betting.digit.models.ContentEntry;
import com.star.lottery.o2o.betting.digit.models.IndexPath;
import com.star.lottery.o2o.betting.digit.models.SalesData;
import com.star.lottery.o2o.betting.digit.requests.SalesDataRequest;
import com.star.lottery.o2o.betting.views.BettingConfirmActivity;
import com.star.lottery.o2o.core.LotteryType;
import com.star.lottery.o2o.core.UserLoginManager;
import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.member.requests.OpenPayPasswordRequest;
import com.star.lottery.o2o.stubs.State;
import com.star.lottery.o2o.stubs.api.BettingApi;
import com.star.lottery.o2o.stubs.api.MemberApi;
import com.star.lottery.o2o.testing.AppHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Submitting a digit scheme from the confirm screen: sign-in first, the balance check, the
 * pay password (sent RSA-encrypted), the scheme created on the API stand-in (an order at the store
 * that moves the balance), the success dialog and on to the orders.
 */
@RunWith(RobolectricTestRunner.class)
public class SubmitSchemeTest {

    /** The confirm screen for the store with one Pl3 direct bet 1-2-3 and the issue on sale, as the selection screen opens it. */
    static Activity confirmScreen(State.User store) {
        Bettors.basicData();
        SalesData sales = SchemeDetailsTest.await(SalesDataRequest.create().setLotteryType(LotteryType.Pl3.getId()).asBodyObservable());
        ArrayList<ContentEntry> entries = new ArrayList<>();
        entries.add(ContentEntry.create(Pl3PlayType.P, new Content(ArrayWrapper.of(
                IndexPath.create(0, 1), IndexPath.create(1, 2), IndexPath.create(2, 3)))));
        Activity confirm = AppHarness.start(BettingConfirmActivity.newIntent(store.userId, LotteryType.Pl3,
                Pl3PlayTypeProvider.class, DigitBettingConfirmFragment.createArguments(entries, sales)));
        AppHarness.await(() -> Bettors.shows(confirm.getWindow().getDecorView(), "距截止"), 10000);
        return confirm;
    }

    static View dialogRoot() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        return dialog.getWindow().getDecorView();
    }

    @Test
    public void payWithPasswordCreatesTheOrderAndOpensTheOrders() {
        State state = Bettors.state();
        State.User store = Bettors.store(LotteryType.Pl3.getId());
        State.User buyer = Bettors.buyer(100);
        Bettors.signIn(buyer);
        AtomicBoolean opened = new AtomicBoolean();
        OpenPayPasswordRequest.create().setParams(OpenPayPasswordRequest.Params.create("135790", "buyer-pass"))
                .asBodyObservable().subscribe(v -> opened.set(true), e -> opened.set(true), () -> opened.set(true));
        AppHarness.await(opened::get, 10000);
        Bettors.signIn(buyer);

        Activity confirm = confirmScreen(store);
        View root = confirm.getWindow().getDecorView();
        AppHarness.await(() -> Bettors.shows(root, "共1注，2元"), 5000);
        Bettors.text(root, "立即投注").performClick();

        AppHarness.await(() -> ShadowDialog.getLatestDialog() != null
                && !Bettors.all(dialogRoot(), EditText.class).isEmpty(), 5000);
        Bettors.all(dialogRoot(), EditText.class).get(0).setText("135790");
        Bettors.text(dialogRoot(), "确定").performClick();

        AppHarness.await(() -> Bettors.shows(dialogRoot(), "查看投注记录"), 10000);
        assertTrue(Bettors.shows(dialogRoot(), "投注成功，请等待彩票站出票"));
        Fragment confirmFragment = ((FragmentActivity) confirm).getSupportFragmentManager()
                .findFragmentById(R.id.betting_activity_betting_confirm_container);
        DialogFragment success = (DialogFragment) confirmFragment.getChildFragmentManager()
                .findFragmentByTag("BettingConfirmFragment.SUBMIT").getChildFragmentManager().findFragmentByTag("SUCCESS");
        BettingApi.Scheme scheme = BettingApi.scheme(state, success.getArguments().getInt("SCHEME_ID"));
        assertEquals(buyer.userId, scheme.order.buyerId);
        assertEquals(store.userId, scheme.order.storeId);
        assertEquals(0, new BigDecimal(2).compareTo(scheme.order.money));
        assertEquals(0, new BigDecimal(98).compareTo(MemberApi.balance(buyer)));
        assertEquals(1, scheme.tickets.size());

        Bettors.text(dialogRoot(), "查看投注记录").performClick();
        AppHarness.await(confirm::isFinishing, 5000);
        Intent next = shadowOf(confirm).getNextStartedActivity();
        assertNotNull(next);
        assertTrue(String.valueOf(next), String.valueOf(next).contains("ORDERS") || String.valueOf(next.getComponent()).contains("Orders"));
    }

    @Test
    public void signInFirstThenTheBalanceIsChecked() {
        UserLoginManager.getInstance().logout();
        State.User store = Bettors.store(LotteryType.Pl3.getId());
        Activity confirm = confirmScreen(store);
        View root = confirm.getWindow().getDecorView();
        AppHarness.await(() -> Bettors.shows(root, "共1注，2元"), 5000);

        // Nobody signed in: the sign-in screen comes first.
        Bettors.text(root, "立即投注").performClick();
        AppHarness.await(() -> shadowOf(confirm).peekNextStartedActivity() != null, 5000);
        assertEquals("star.lottery.o2o.intent.action.LOGIN", shadowOf(confirm).getNextStartedActivity().getAction());

        // Signed in with less than the cost: the recharge prompt, and nothing is bought.
        State.User poor = Bettors.buyer(1);
        Bettors.signIn(poor);
        Activity again = confirmScreen(store);
        View againRoot = again.getWindow().getDecorView();
        AppHarness.await(() -> Bettors.shows(againRoot, "共1注，2元"), 5000);
        Bettors.text(againRoot, "立即投注").performClick();
        AppHarness.await(() -> ShadowDialog.getLatestDialog() != null && Bettors.shows(dialogRoot(), "余额不足"), 5000);
        assertEquals(0, BigDecimal.ONE.compareTo(MemberApi.balance(poor)));
    }
}
