package com.star.lottery.o2o.core;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.webkit.WebView;
import android.widget.Button;

import com.star.lottery.o2o.core.gallery.MultiImageSelectorActivity;
import com.star.lottery.o2o.core.views.SingleFragmentActivity;
import com.star.lottery.o2o.core.views.StoreJoiningFragment;
import com.star.lottery.o2o.testing.AppHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The base screens as the app opens them through IntentFactory.
 */
@RunWith(RobolectricTestRunner.class)
public class CoreScreensTest {

    @Test
    public void simpleTextPageShowsTitleAndTextAndGoesBack() {
        Activity page = AppHarness.start(IntentFactory.simpleTextIntent("服务协议", "第一条 总则"));
        assertTrue(page instanceof SingleFragmentActivity);
        List<String> texts = AppHarness.visibleTexts(page.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("服务协议"));
        assertTrue(texts.toString(), texts.contains("第一条 总则"));

        page.findViewById(R.id.core_page_header_button_left).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void noNetworkPageOpensTheNetworkSettings() {
        Activity page = AppHarness.start(IntentFactory.noNetworkIntent());
        assertTrue(AppHarness.visibleTexts(page.getWindow().getDecorView()).contains("无网络连接"));

        page.findViewById(R.id.core_network_tips_settings).performClick();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(page).getNextStartedActivity().getAction());
    }

    @Test
    public void pageThatNeedsLoginOpensLoginFirst() {
        UserLoginManager.getInstance().logout();
        Activity page = AppHarness.start(IntentFactory.simpleTextIntent("帮助", "内容"));
        page.startActivity(IntentFactory.bindingUserInfoIntent());
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals("star.lottery.o2o.intent.action.LOGIN", next.getAction());
    }

    @Test
    public void webPageLoadsItsAddress() {
        Activity page = AppHarness.start(IntentFactory.webPageIntent("用户协议", HtmlUrls.agreementUrl));
        WebView web = (WebView) page.findViewById(R.id.core_web_view);
        assertEquals(HtmlUrls.agreementUrl, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void storeJoiningPageLeadsToStoreRegistration() {
        Activity page = AppHarness.start(StoreJoiningFragment.createStoreJoiningIntent());
        assertEquals(HtmlUrls.leaguePromotionUrl, shadowOf((WebView) page.findViewById(R.id.core_web_view)).getLastLoadedUrl());

        page.findViewById(R.id.core_store_joining_propaganda_join).performClick();
        assertEquals("star.lottery.o2o.intent.action.STORE_REGISTER", shadowOf(page).getNextStartedActivity().getAction());
        assertTrue(page.isFinishing());
    }

    @Test
    public void galleryKeepsTheTickedImagesWhenTurned() throws Exception {
        ArrayList<String> chosen = new ArrayList<>();
        chosen.add("/sdcard/DCIM/a.jpg");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MultiImageSelectorActivity.class)
                .putStringArrayListExtra(MultiImageSelectorActivity.EXTRA_DEFAULT_SELECTED_LIST, chosen);
        ActivityController<MultiImageSelectorActivity> gallery = Robolectric.buildActivity(MultiImageSelectorActivity.class, intent).setup();
        // the user ticks a second picture in the grid, then turns the phone
        Method tick = MultiImageSelectorActivity.class.getDeclaredMethod("onImageSelected", String.class);
        tick.setAccessible(true);
        tick.invoke(gallery.get(), "/sdcard/DCIM/b.jpg");
        gallery.recreate();
        assertEquals("完成(2/9)", ((Button) gallery.get().findViewById(R.id.core_gallery_done)).getText().toString());
    }
}
