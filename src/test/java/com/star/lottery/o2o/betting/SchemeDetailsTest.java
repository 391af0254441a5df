package com.star.lottery.o2o.betting;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.star.lottery.o2o.betting.digit.general.pl3.models.Pl3PlayType;
import com.star.lottery.o2o.betting.digit.models.Content;
import com.star.lottery.o2o.betting.digit.models.ContentEntry;
import com.star.lottery.o2o.betting.digit.models.DigitSchemeContent;
import com.star.lottery.o2o.betting.digit.models.IndexPath;
import com.star.lottery.o2o.betting.digit.models.SalesData;
import com.star.lottery.o2o.betting.digit.requests.SalesDataRequest;
import com.star.lottery.o2o.betting.requests.SchemeCreateRequest;
import com.star.lottery.o2o.betting.views.TicketPrintWebFragment;
import com.star.lottery.o2o.core.IntentFactory;
import com.star.lottery.o2o.core.LotteryType;
import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.views.SingleFragmentActivity;
import com.star.lottery.o2o.stubs.State;
import com.star.lottery.o2o.stubs.api.BettingApi;
import com.star.lottery.o2o.testing.AppHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicReference;

import rx.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A bought scheme's pages. The store's print page (TicketPrintWebFragment, as its orders
 * open it) cancels one ticket and prints the other, and the store's orders show the split; the
 * buyer's details page (LotteryDetailsWebActivity,
 * action LOTTERY_DETAILS_WEB) shows the scheme, rates the store, contacts it, and the page's
 * ticketDetails() opens the tickets.
 */
@RunWith(RobolectricTestRunner.class)
public class SchemeDetailsTest {

    static <T> T await(Observable<T> request) {
        AtomicReference<T> result = new AtomicReference<>();
        AtomicReference<Throwable> error = new AtomicReference<>();
        request.subscribe(result::set, error::set);
        AppHarness.await(() -> result.get() != null || error.get() != null, 10000);
        if (error.get() != null) {
            throw new AssertionError(error.get());
        }
        return result.get();
    }

    /** Calls what the page's script calls on the "androidListener" bridge. */
    static void page(WebView webView, String method, String json) throws Exception {
        Object bridge = shadowOf(webView).getJavascriptInterface("androidListener");
        java.lang.reflect.Method call = bridge.getClass().getMethod(method, String.class);
        call.setAccessible(true);
        call.invoke(bridge, json);
    }

    @Test
    public void printRateContactAndTickets() throws Exception {
        State state = Bettors.state();
        State.User store = Bettors.store(LotteryType.Pl3.getId());
        State.User buyer = Bettors.buyer(200);
        Bettors.basicData();
        Bettors.signIn(buyer);
        SalesData sales = await(SalesDataRequest.create().setLotteryType(LotteryType.Pl3.getId()).asBodyObservable());
        ContentEntry entry = ContentEntry.create(Pl3PlayType.P, new Content(ArrayWrapper.of(
                IndexPath.create(0, 5), IndexPath.create(1, 6), IndexPath.create(2, 7))));
        DigitSchemeContent content = new DigitSchemeContent(LotteryType.Pl3.getId(), 200,
                ArrayWrapper.of(new DigitSchemeContent.Issue(sales.getCurrentIssue().getId(), 100)),
                ArrayWrapper.of(entry), false, false, null);
        int schemeId = await(SchemeCreateRequest.create()
                .setParams(new SchemeCreateRequest.Params(store.userId, -1, null, content, null)).asBodyObservable());
        // 100 times: a ticket of 99 times (198 yuan) and one of 1 time (2 yuan).
        BettingApi.Ticket ticket = BettingApi.scheme(state, schemeId).tickets.get(0);
        BettingApi.Ticket cancelled = BettingApi.scheme(state, schemeId).tickets.get(1);

        // The store cancels one ticket and prints the other on its print page.
        Bettors.signIn(store);
        Activity print = AppHarness.start(SingleFragmentActivity.buildIntent(null, false, true, false,
                TicketPrintWebFragment.class, TicketPrintWebFragment.newArguments(schemeId)));
        WebView printPage = Bettors.all(print.getWindow().getDecorView(), WebView.class).get(0);
        assertTrue(shadowOf(printPage).getLastLoadedUrl().contains("PrintOrders.aspx?appType="));
        android.support.v4.app.FragmentManager printFragments = ((SingleFragmentActivity) print).getContentFragment().getChildFragmentManager();
        page(printPage, "cancel", "{\"ticketId\":" + cancelled.ticketId + ",\"tips\":\"确认撤销？\",\"isLast\":false}");
        AppHarness.await(() -> printFragments.findFragmentByTag("TicketPrintWebFragment_CANCEL") != null, 5000);
        Bettors.text(((android.support.v4.app.DialogFragment) printFragments.findFragmentByTag("TicketPrintWebFragment_CANCEL"))
                .getDialog().getWindow().getDecorView(), "确定").performClick();
        AppHarness.await(() -> cancelled.state == 2, 10000);
        page(printPage, "print", "{\"ticketId\":" + ticket.ticketId + ",\"tips\":\"确认已打印？\",\"isLast\":true}");
        AppHarness.await(() -> printFragments.findFragmentByTag("TicketPrintWebFragment_PRINT") != null, 5000);
        View printDialog = ((android.support.v4.app.DialogFragment) printFragments.findFragmentByTag("TicketPrintWebFragment_PRINT"))
                .getDialog().getWindow().getDecorView();
        assertTrue(Bettors.shows(printDialog, "确认已打印"));
        Bettors.text(printDialog, "确定").performClick();
        AppHarness.await(print::isFinishing, 10000);
        assertEquals("出票成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(1, ticket.state);
        assertEquals(1, BettingApi.scheme(state, schemeId).order.status);
        Activity orders = AppHarness.start(IntentFactory.mineOrdersIntent(null));
        AppHarness.await(() -> Bettors.shows(orders.getWindow().getDecorView(), "198元\n已出票")
                && Bettors.shows(orders.getWindow().getDecorView(), "2元\n已撤单"), 10000);

        // The buyer's details page: the scheme's title and store, rate the store, contact it.
        Bettors.signIn(buyer);
        Activity details = AppHarness.start(IntentFactory.lotteryDetailsWebIntent(schemeId));
        View root = details.getWindow().getDecorView();
        AppHarness.await(() -> Bettors.shows(root, "排列三 第" + sales.getCurrentIssue().getShortName() + "期"), 10000);
        assertTrue(Bettors.shows(root, "幸运彩票站"));
        ((View) Bettors.text(root, "评价").getParent()).performClick();
        AppHarness.await(() -> ShadowDialog.getLatestDialog() != null && Bettors.shows(SubmitSchemeTest.dialogRoot(), "提交评价"), 5000);
        for (ImageView star : Bettors.all(SubmitSchemeTest.dialogRoot(), ImageView.class)) {
            if (Integer.valueOf(3).equals(star.getTag())) {
                star.performClick();
            }
        }
        Bettors.text(SubmitSchemeTest.dialogRoot(), "提交评价").performClick();
        AppHarness.await(() -> Bettors.shows(root, "已评价"), 10000);

        ((View) Bettors.text(root, "联系投注站").getParent()).performClick();
        Intent chat = shadowOf(details).getNextStartedActivity();
        assertEquals("star.lottery.o2o.intent.action.IM_CHAT", chat.getAction());
        assertEquals(store.userId, chat.getIntExtra("user_id", -1));

        WebView detailsPage = Bettors.all(root, WebView.class).get(0);
        assertTrue(shadowOf(detailsPage).getLastLoadedUrl().contains("lotteryID=" + schemeId));
        Object bridge = shadowOf(detailsPage).getJavascriptInterface("androidListener");
        java.lang.reflect.Method ticketDetails = bridge.getClass().getMethod("ticketDetails");
        ticketDetails.setAccessible(true);
        ticketDetails.invoke(bridge);
        Intent tickets = shadowOf(details).getNextStartedActivity();
        assertTrue(String.valueOf(tickets.getExtras()), String.valueOf(tickets.getExtras()).contains("TicketDetailsWebFragment"));
    }
}
