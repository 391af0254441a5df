package com.star.lottery.o2o.member;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.star.lottery.o2o.core.IntentFactory;
import com.star.lottery.o2o.core.LotteryType;
import com.star.lottery.o2o.core.UserLoginManager;
import com.star.lottery.o2o.stubs.State;
import com.star.lottery.o2o.stubs.api.CoreApi;
import com.star.lottery.o2o.stubs.api.MemberApi;
import com.star.lottery.o2o.stubs.api.PhoneApi;
import com.star.lottery.o2o.match.MatchTesting;
import com.star.lottery.o2o.testing.AppHarness;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.star.lottery.o2o.member.MemberTesting.click;
import static com.star.lottery.o2o.member.MemberTesting.clickText;
import static com.star.lottery.o2o.member.MemberTesting.latestDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Another user's page (UserMainFragment, as IntentFactory.userMainIntent opens it): a store's or a user's home. */
@RunWith(RobolectricTestRunner.class)
public class UserMainTest {

    @Before
    public void setUp() {
        UserLoginManager.getInstance().logout();
        MemberTesting.basicData();
        // The last case's answers, sent as a guest, arrive before this case signs in (one arriving
        // after a sign-in would sign it out).
        MatchTesting.pass(500);
    }

    private static Intent next(Activity activity) {
        Intent[] next = new Intent[1];
        AppHarness.await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null, 5000);
        return next[0];
    }

    /** The window shown last (a popup menu's). */
    private static View latestWindow() {
        android.view.WindowManagerGlobal windows = android.view.WindowManagerGlobal.getInstance();
        String[] names = windows.getViewRootNames();
        return windows.getRootView(names[names.length - 1]);
    }

    @Test
    public void aStoresHomeShowsItsInfoAndLeadsToBettingThere() {
        State state = AppHarness.server().getState();
        State.User store = MemberTesting.newMember("secret1", "体育西投注站", true);
        MemberApi.setStation(store, "体育西路1号", 113.32, 23.13, LotteryType.DcBall.getId());
        State.User buyer = MemberTesting.newMember("secret1", "彩民", false);
        MemberTesting.signIn(buyer, "secret1");

        Activity page = AppHarness.start(IntentFactory.userMainIntent(store.userId));
        AppHarness.await(() -> MemberTesting.screen(page).contains("体育西路1号"), 10000);
        String screen = MemberTesting.screen(page);
        assertTrue(screen, screen.contains("体育西投注站") && screen.contains("电话：" + store.mobileNumber)
                && screen.contains("本店营业时间 09:00-21:00"));

        clickText(page.getWindow().getDecorView(), LotteryType.getName(LotteryType.DcBall.getId()));
        Intent betting = next(page);
        assertEquals("star.lottery.o2o.intent.action.BETTING", betting.getAction());
        assertEquals(store.userId, betting.getIntExtra(IntentFactory.EXTRA_STORE_USER_ID, 0));
        click(page, R.id.member_store_tel_view);
        assertEquals("tel:" + store.mobileNumber, next(page).getDataString());
        click(page, R.id.member_store_location_view);
        Activity map = AppHarness.start(next(page));
        assertTrue(MemberTesting.screen(map).contains("体育西投注站\n体育西路1号"));

        click(page, R.id.member_mine_add_follow);
        AppHarness.await(() -> PhoneApi.follows(state, buyer.userId, store.userId), 10000);
        AppHarness.await(() -> page.findViewById(R.id.member_mine_followed).getVisibility() == View.VISIBLE, 5000);
    }

    @Test
    public void aUsersHomeLeadsToChatBlacklistAndReport() {
        State state = AppHarness.server().getState();
        State.User other = MemberTesting.newMember("secret1", "球友", false);
        State.User me = MemberTesting.newMember("secret1", "我", false);
        MemberTesting.signIn(me, "secret1");

        Activity page = AppHarness.start(IntentFactory.userMainIntent(other.userId));
        AppHarness.await(() -> MemberTesting.screen(page).contains("球友"), 10000);
        String screen = MemberTesting.screen(page);
        assertTrue(screen, screen.contains("0\n观点") && screen.contains("0\n粉丝") && screen.contains("0\n评价"));

        click(page, R.id.member_mine_send_msg);
        Intent chat = next(page);
        assertEquals("star.lottery.o2o.intent.action.IM_CHAT", chat.getAction());
        assertEquals(other.userId, chat.getIntExtra("user_id", 0));

        // the page menu: blacklist (confirmed), then report with a reason
        View menu = ((ViewGroup) page.findViewById(com.star.lottery.o2o.core.R.id.core_page_header_right)).getChildAt(0);
        menu.performClick();
        clickText(latestWindow(), "加入黑名单");
        AppHarness.await(() -> MemberTesting.findText(latestDialog(), "确定") != null, 5000);
        clickText(latestDialog(), "确定");
        AppHarness.await(() -> MemberApi.blacklists(state, me, other), 10000);

        // the menu offers 解除黑名单 once the client has the answer, too
        AppHarness.await(() -> menu.performClick() && MemberTesting.findText(latestWindow(), "解除黑名单") != null, 5000);
        clickText(latestWindow(), "举报");
        AppHarness.await(() -> MemberTesting.findText(latestDialog(), "广告") != null, 5000);
        clickText(latestDialog(), "广告");
        AppHarness.await(() -> !CoreApi.data(state).reports.isEmpty(), 10000);
        assertEquals(other.userId, CoreApi.data(state).reports.get(0).get("userId").getAsInt());
    }

    /** A guest who leaves the login the page menu opened is not sent back to it by the next tap on the menu. */
    @Test
    public void aGuestWhoLeavesTheLoginCanOpenTheMenuAgain() {
        State.User other = MemberTesting.newMember("secret1", "路人", false);
        Activity page = AppHarness.start(IntentFactory.userMainIntent(other.userId));
        AppHarness.await(() -> MemberTesting.screen(page).contains("路人"), 10000);

        View menu = ((ViewGroup) page.findViewById(com.star.lottery.o2o.core.R.id.core_page_header_right)).getChildAt(0);
        menu.performClick();
        clickText(latestWindow(), "举报");
        Intent login = next(page);
        assertEquals("star.lottery.o2o.intent.action.LOGIN", login.getAction());
        shadowOf(page).receiveResult(login, Activity.RESULT_CANCELED, null);

        menu.performClick();
        AppHarness.await(() -> MemberTesting.findText(latestWindow(), "举报") != null, 5000);
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    /** A guest who taps 发消息 and then leaves the login gets no chat. */
    @Test
    public void aGuestWhoLeavesTheLoginGetsNoChat() {
        State.User other = MemberTesting.newMember("secret1", "网友", false);
        Activity page = AppHarness.start(IntentFactory.userMainIntent(other.userId));
        AppHarness.await(() -> MemberTesting.screen(page).contains("网友"), 10000);

        click(page, R.id.member_mine_send_msg);
        Intent login = next(page);
        assertEquals("star.lottery.o2o.intent.action.LOGIN", login.getAction());
        shadowOf(page).receiveResult(login, Activity.RESULT_CANCELED, null);
        AppHarness.await(() -> true, 1000);
        assertNull(shadowOf(page).getNextStartedActivity());
    }
}
