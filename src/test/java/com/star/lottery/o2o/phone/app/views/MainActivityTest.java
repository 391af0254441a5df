package com.star.lottery.o2o.phone.app.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;

import com.star.lottery.o2o.core.UserLoginManager;
import com.star.lottery.o2o.core.models.ActivateInfo;
import com.star.lottery.o2o.core.models.VersionInfo;
import com.star.lottery.o2o.core.support.ActivateHolder;
import com.star.lottery.o2o.forum.requests.PostPublishRequest;
import com.star.lottery.o2o.forum.requests.UserFollowRequest;
import com.star.lottery.o2o.message.notice.MessageMainFragment;
import com.star.lottery.o2o.phone.R;
import com.star.lottery.o2o.stubs.ApiServer;
import com.star.lottery.o2o.stubs.State;
import com.star.lottery.o2o.stubs.api.MemberApi;
import com.star.lottery.o2o.testing.AppHarness;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start (Welcome, activation, then the main window) and the main window's tabs,
 * badges, update dialog and exit.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ApiServer server;

    @Before
    public void setUp() {
        server = AppHarness.server();
        UserLoginManager.getInstance().logout();
    }

    @Test
    public void welcomeAsksForPermissionsThenActivatesOnceAndOpensTheMainWindow() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The permission request reaches the system's permission screen.
        Intent[] request = new Intent[1];
        AppHarness.await(() -> (request[0] = shadowOf(welcome).getNextStartedActivity()) != null, 5000);
        String[] asked = request[0].getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        assertEquals(4, asked.length);
        // The user answers; the four results arrive together, two of them refused.
        Intent answer = new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{PackageManager.PERMISSION_DENIED,
                        PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        shadowOf(welcome).receiveResult(request[0], Activity.RESULT_OK, answer);
        MainActivity main = AppHarness.follow(welcome, 20000);
        assertTrue(welcome.isFinishing());
        assertTrue(ActivateHolder.getActivateInfo().get().getDeviceId().startsWith("device-"));
        AppHarness.await(() -> true, 1000);
        assertNull(shadowOf(welcome).getNextStartedActivity());
        assertTrue(PhoneTesting.shownTab(main) instanceof LotteryMainFragment);
    }

    @Test
    public void anInterruptedPermissionRequestStillOpensTheMainWindow() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Intent[] request = new Intent[1];
        AppHarness.await(() -> (request[0] = shadowOf(welcome).getNextStartedActivity()) != null, 5000);
        // The permission screen is interrupted: the system answers with no names and no results.
        shadowOf(welcome).receiveResult(request[0], Activity.RESULT_CANCELED, null);
        AppHarness.follow(welcome, 20000);
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void tabsSwapTheirFragments() {
        MainActivity main = PhoneTesting.startApp();
        ViewGroup tabs = (ViewGroup) main.findViewById(R.id.activity_main_menu);
        assertEquals(5, tabs.getChildCount());
        tabs.getChildAt(0).performClick();
        AppHarness.await(() -> PhoneTesting.shownTab(main) instanceof MessageMainFragment, 5000);
        assertTrue(tabs.getChildAt(0).isSelected());
        assertFalse(tabs.getChildAt(2).isSelected());
        tabs.getChildAt(1).performClick();
        AppHarness.await(() -> PhoneTesting.shownTab(main) instanceof LiveMainFragment, 5000);
    }

    @Test
    public void badgesShowTheUsersNews() {
        // A notice: someone the user follows posts a topic. A pending order: the user's bet at a
        // store, not yet printed.
        State.User poster = PhoneTesting.signIn(server);
        Object[] posted = new Object[1];
        PostPublishRequest.create().setParams(PostPublishRequest.Params.create(1, "今晚双色球推荐", "")).asBodyObservable()
                .subscribe(id -> posted[0] = id);
        AppHarness.await(() -> posted[0] != null, 10000);
        State.User user = PhoneTesting.signIn(server);
        boolean[] followed = new boolean[1];
        UserFollowRequest.create().setParams(new UserFollowRequest.Params(poster.userId, true)).asSimpleObservable()
                .subscribe(r -> followed[0] = r.isSuccess());
        AppHarness.await(() -> followed[0], 10000);
        State.User store = PhoneTesting.addStore(server, "新港彩票站", 113.32, 23.10);
        MemberApi.move(server.getState(), user, new BigDecimal("10"), "充值", null);
        MemberApi.addOrder(server.getState(), user, store.userId, 30011, new BigDecimal("2"), "双色球 1注");
        MainActivity main = PhoneTesting.startApp();
        ViewGroup tabs = (ViewGroup) main.findViewById(R.id.activity_main_menu);
        View messageBadge = tabs.getChildAt(0).findViewById(R.id.main_tab_item_news);
        View mineBadge = tabs.getChildAt(4).findViewById(R.id.main_tab_item_news);
        AppHarness.await(() -> mineBadge.getVisibility() == View.VISIBLE, 10000);
        assertEquals(View.VISIBLE, messageBadge.getVisibility());

        UserLoginManager.getInstance().logout();
        AppHarness.await(() -> mineBadge.getVisibility() == View.GONE, 5000);
        assertEquals(View.GONE, messageBadge.getVisibility());
    }

    @Test
    public void newerVersionOffersTheUpdate() {
        MainActivity main = PhoneTesting.startApp();
        ActivateHolder.setActivateInfo(new ActivateInfo("device", new VersionInfo(2, "1.1", "2024-01-01", "修复问题", "http://127.0.0.1/app.apk"), null, null));
        AppHarness.await(() -> main.getSupportFragmentManager().findFragmentByTag("MainActivity_HAVE_NEW_VERSION_DIALOG") != null, 5000);
        List<String> texts = AppHarness.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("发现新版本 1.1"));
        assertTrue(texts.toString(), texts.contains("修复问题"));
        LotteryMainFragmentTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "以后再说").performClick();
        AppHarness.await(() -> main.getSupportFragmentManager().findFragmentByTag("MainActivity_HAVE_NEW_VERSION_DIALOG") == null, 5000);
        assertTrue(ActivateHolder.isActivated());
    }

    @Test
    public void leavingAsksFirst() {
        MainActivity main = PhoneTesting.startApp();
        // What Back does to the main window: it asks to finish.
        main.finish();
        AppHarness.await(() -> main.getSupportFragmentManager().findFragmentByTag("MainActivity_EXIT") != null, 5000);
        assertFalse(main.isFinishing());
        Dialog dialog = ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("MainActivity_EXIT")).getDialog();
        List<String> texts = AppHarness.visibleTexts(dialog.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("确定要退出彩票O2O吗？"));
        LotteryMainFragmentTest.find(dialog.getWindow().getDecorView(), "确定").performClick();
        assertTrue(main.isFinishing());
    }
}
