package com.star.lottery.o2o.core;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.star.lottery.o2o.core.defines.State;
import com.star.lottery.o2o.core.support.VersionChecker;
import com.star.lottery.o2o.core.views.SingleFragmentActivity;
import com.star.lottery.o2o.match.MatchTesting;
import com.star.lottery.o2o.member.views.HelpAndSettingFragment;
import com.star.lottery.o2o.stubs.ApiServer;
import com.star.lottery.o2o.stubs.api.CoreApi;
import com.star.lottery.o2o.testing.AppHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import rx.plugins.RxJavaErrorHandler;
import rx.plugins.RxJavaPlugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The version check as the settings screen runs it (sys/check_for_updates).
 */
@RunWith(RobolectricTestRunner.class)
public class VersionCheckTest {

    @Test
    public void aNewerReleaseIsOfferedAndTheSameBuildIsNot() {
        ApiServer server = CoreTesting.start();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment settings = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(settings, "settings").commitNow();
        List<Boolean> results = new ArrayList<>();
        List<State> states = new ArrayList<>();
        VersionChecker checker = new VersionChecker(activity, settings, states::add, (hasNew, info) -> results.add(hasNew));

        // The server's newest release is the build the app is.
        checker.checkVersion();
        AppHarness.await(() -> results.size() == 1, 20000);
        assertEquals(Boolean.FALSE, results.get(0));
        assertTrue(states.contains(State.PENDING));
        DialogFragment upToDate = dialog(activity, "VersionHolder.NO_NEW_VERSION_DIALOG");
        assertTrue(AppHarness.visibleTexts(upToDate.getDialog().getWindow().getDecorView()).contains("当前已是最新版本"));
        click(upToDate, "我知道了");

        CoreApi.addRelease(server.getState(), 2, "1.1", "修复若干问题", "http://127.0.0.1/app.apk");
        checker.checkVersion();
        AppHarness.await(() -> results.size() == 2, 20000);
        assertEquals(Boolean.TRUE, results.get(1));
        DialogFragment offer = dialog(activity, "VersionHolder.HAVE_NEW_VERSION_DIALOG");
        List<String> texts = AppHarness.visibleTexts(offer.getDialog().getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("发现新版本 1.1") && texts.contains("修复若干问题"));
        assertEquals("http://127.0.0.1/app.apk", offer.getArguments().getString("PARAMS_DOWNLOAD_URL"));
        click(offer, "以后再说");
    }

    @Test
    public void aCheckAnsweredAfterTheSettingsClosedIsLeftAlone() {
        CoreTesting.start();
        ActivityController<SingleFragmentActivity> settings = Robolectric.buildActivity(SingleFragmentActivity.class,
                SingleFragmentActivity.buildIntent("帮助与设置", HelpAndSettingFragment.class, null)).setup();
        // Rx passes each error a subscriber meets to this handler; an answer handled by the closed
        // screen's fragment fails there, as that fragment is no longer attached.
        List<Throwable> errors = new CopyOnWriteArrayList<>();
        RxJavaPlugins.getInstance().reset();
        RxJavaPlugins.getInstance().registerErrorHandler(new RxJavaErrorHandler() {
            @Override
            public void handleError(Throwable e) {
                errors.add(e);
            }
        });
        try {
            settings.get().findViewById(com.star.lottery.o2o.member.R.id.member_help_and_setting_check_version).performClick();
            settings.pause().stop().destroy();
            MatchTesting.pass(2000);
            assertEquals(new ArrayList<Throwable>(), errors);
        } finally {
            RxJavaPlugins.getInstance().reset();
        }
    }

    private static DialogFragment dialog(FragmentActivity activity, String tag) {
        AppHarness.await(() -> {
            DialogFragment d = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("settings").getChildFragmentManager().findFragmentByTag(tag);
            return d != null && d.getDialog() != null && d.getDialog().isShowing();
        }, 5000);
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("settings").getChildFragmentManager().findFragmentByTag(tag);
    }

    private static void click(DialogFragment dialog, String text) {
        View button = find(dialog.getDialog().getWindow().getDecorView(), text);
        assertTrue("no " + text, button != null && button.performClick());
        AppHarness.await(() -> dialog.getDialog() == null || !dialog.getDialog().isShowing(), 5000);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
