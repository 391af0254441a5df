package com.star.lottery.o2o.phone.app.views;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.star.lottery.o2o.core.IntentFactory;
import com.star.lottery.o2o.core.LotteryType;
import com.star.lottery.o2o.core.UserLoginManager;
import com.star.lottery.o2o.core.json.JsonUtil;
import com.star.lottery.o2o.core.models.StoreInfo;
import com.star.lottery.o2o.core.models.UserInfo;
import com.star.lottery.o2o.phone.R;
import com.star.lottery.o2o.stubs.ApiServer;
import com.star.lottery.o2o.stubs.State;
import com.star.lottery.o2o.testing.AppHarness;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The lottery tab's store list near the user, its lottery type and store categories.
 */
@RunWith(RobolectricTestRunner.class)
public class LotteryMainFragmentTest {
    private ApiServer server;

    @Before
    public void setUp() {
        server = AppHarness.server();
        UserLoginManager.getInstance().logout();
    }

    @Test
    public void nearbyStoresComeNearestFirstAndATapOpensBetting() {
        State.User far = PhoneTesting.addStore(server, "远郊彩票站", 116.60, 40.10);
        State.User near = PhoneTesting.addStore(server, "街角彩票站", 116.3980, 39.9090);
        MainActivity main = PhoneTesting.startApp();
        View tab = PhoneTesting.shownTab(main).getView();
        ListView list = (ListView) tab.findViewById(R.id.core_list_content);
        AppHarness.await(() -> AppHarness.visibleTexts(list).contains("远郊彩票站"), 20000);
        List<String> texts = AppHarness.visibleTexts(list);
        int nearAt = texts.indexOf("街角彩票站");
        assertTrue(texts.toString(), nearAt >= 0 && nearAt < texts.indexOf("远郊彩票站"));
        // The near one is some tens of metres away.
        assertTrue(texts.toString(), texts.get(nearAt + 1).matches("\\d{2}m"));

        int position = 0;
        while (!(list.getAdapter().getItem(position) instanceof StoreInfo)
                || ((StoreInfo) list.getAdapter().getItem(position)).getUserId() != near.userId) {
            position++;
        }
        list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, position);
        Intent betting = shadowOf(main).getNextStartedActivity();
        assertEquals("star.lottery.o2o.intent.action.BETTING", betting.getAction());
        assertEquals(near.userId, betting.getIntExtra(IntentFactory.EXTRA_STORE_USER_ID, -1));
        assertEquals(LotteryType.Jczq.getId(), betting.getIntExtra(IntentFactory.EXTRA_LOTTERY_TYPE, -1));
    }

    @Test
    public void titleSwitchesTheLotteryType() {
        MainActivity main = PhoneTesting.startApp();
        TextView title = (TextView) PhoneTesting.shownTab(main).getView().findViewById(R.id.core_page_header_title);
        assertEquals("竞彩足球", title.getText().toString());
        title.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        View dcBall = find(popup.getContentView(), "双色球");
        ((View) dcBall.getParent()).performClick();
        assertEquals("双色球", title.getText().toString());
        assertTrue(!popup.isShowing());
    }

    @Test
    public void followedStoresAskForALogin() {
        MainActivity main = PhoneTesting.startApp();
        View tab = PhoneTesting.shownTab(main).getView();
        find(tab, "我关注的").performClick();
        View notLogin = tab.findViewById(R.id.lottery_main_not_login_container);
        assertEquals(View.VISIBLE, notLogin.getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.core_list_pull).getVisibility());
        find(notLogin, "立即登录").performClick();
        assertEquals("star.lottery.o2o.intent.action.LOGIN", shadowOf(main).getNextStartedActivity().getAction());
    }

    @Test
    public void aSavedStationIndexPastTheCategoriesFallsBackToTheDefault() {
        // The stand-in lists two store categories, the first being the default. The app keeps a
        // held user while the login stays the same, so it logs in afresh to take the index.
        State.User user = PhoneTesting.signIn(server);
        user.user.addProperty("stationListIndex", 5);
        UserLoginManager.getInstance().logout();
        UserLoginManager.getInstance().setUserInfo(JsonUtil.fromJson(user.toUserInfo().toString(), UserInfo.class));
        MainActivity main = PhoneTesting.startApp();
        View tab = PhoneTesting.shownTab(main).getView();
        assertTrue(find(tab, "附近彩店").isSelected());
    }

    /** The shown view whose text is the given one. */
    static View find(View root, String text) {
        ArrayList<View> views = new ArrayList<>();
        root.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : views) {
            if (view.isShown() && text.equals(((TextView) view).getText().toString())) {
                return view;
            }
        }
        throw new AssertionError("no view shows " + text + " in " + AppHarness.visibleTexts(root));
    }
}
