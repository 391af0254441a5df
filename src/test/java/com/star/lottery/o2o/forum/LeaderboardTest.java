package com.star.lottery.o2o.forum;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ListView;

import com.star.lottery.o2o.core.views.BaseFragmentActivity;
import com.star.lottery.o2o.forum.models.ForumLeaderboardInfo;
import com.star.lottery.o2o.forum.views.FollowMainFragment;
import com.star.lottery.o2o.forum.views.LeaderboardListFragment;
import com.star.lottery.o2o.forum.views.LeaderboardMainFragment;
import com.star.lottery.o2o.stubs.ApiServer;
import com.star.lottery.o2o.stubs.State;
import com.star.lottery.o2o.stubs.api.PhoneApi;
import com.star.lottery.o2o.testing.AppHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A poster on the leaderboard is followed and then shows in the follow list, and the fan
 * in the poster's 粉丝 tab.
 */
@RunWith(RobolectricTestRunner.class)
public class LeaderboardTest {

    private static int positionOf(ListView rows, int userId) {
        for (int i = 0; rows.getAdapter() != null && i < rows.getAdapter().getCount(); i++) {
            Object item = rows.getAdapter().getItem(i);
            if (item instanceof ForumLeaderboardInfo && ((ForumLeaderboardInfo) item).getUserId() == userId) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void followFromTheLeaderboard() {
        ApiServer server = ForumTesting.start();
        State.User star = ForumTesting.member(server, "大神丙");
        State.User fan = ForumTesting.member(server, "粉丝丁");
        ForumTesting.signIn(star);
        ForumTesting.postTopic("本期必出连号", "");
        ForumTesting.signIn(fan);

        Activity board = AppHarness.start(BaseFragmentActivity.buildIntent("排行榜", true, LeaderboardMainFragment.class, null));
        View root = board.getWindow().getDecorView();
        ListView rows = (ListView) root.findViewById(R.id.core_list_content);
        tapFollow(rows, star.userId);
        AppHarness.await(() -> PhoneApi.follows(server.getState(), fan.userId, star.userId), 20000);

        Activity follows = AppHarness.start(BaseFragmentActivity.buildIntent("关注", true, FollowMainFragment.class, null));
        View followsRoot = follows.getWindow().getDecorView();
        AppHarness.await(() -> ForumTesting.findText(followsRoot, "大神丙") != null, 20000);

        ForumTesting.signIn(star);
        View fans = AppHarness.start(BaseFragmentActivity.buildIntent("关注", true, FollowMainFragment.class, null)).getWindow().getDecorView();
        ForumTesting.findText(fans, "粉丝").performClick();
        AppHarness.await(() -> ForumTesting.findText(fans, "粉丝丁") != null, 20000);
    }

    /**
     * A list page whose view was torn down and built again (as the pager does) still follows: the
     * request goes out and the loading dialog closes.
     */
    @Test
    public void followWorksAfterTheListViewIsRebuilt() {
        ApiServer server = ForumTesting.start();
        State.User star = ForumTesting.member(server, "大神戊");
        State.User fan = ForumTesting.member(server, "粉丝己");
        ForumTesting.signIn(star);
        ForumTesting.postTopic("胆拖心得", "");
        ForumTesting.signIn(fan);

        FragmentActivity board = (FragmentActivity) AppHarness.start(BaseFragmentActivity.buildIntent("排行榜", true, LeaderboardMainFragment.class, null));
        ListView shown = (ListView) board.getWindow().getDecorView().findViewById(R.id.core_list_content);
        AppHarness.await(() -> positionOf(shown, star.userId) >= 0, 20000);
        LeaderboardListFragment page = pageShowing(board.getSupportFragmentManager(), shown);
        FragmentManager manager = page.getFragmentManager();
        manager.beginTransaction().detach(page).commit();
        manager.executePendingTransactions();
        manager.beginTransaction().attach(page).commit();
        manager.executePendingTransactions();

        ListView rows = (ListView) page.getView().findViewById(R.id.core_list_content);
        tapFollow(rows, star.userId);
        AppHarness.await(() -> PhoneApi.follows(server.getState(), fan.userId, star.userId), 20000);
        AppHarness.await(() -> !ShadowDialog.getLatestDialog().isShowing(), 5000);
    }

    /** Scrolls the list to the user's row, once it is there, and taps its 关注. */
    private static void tapFollow(ListView rows, int userId) {
        int[] position = {-1};
        AppHarness.await(() -> (position[0] = positionOf(rows, userId)) >= 0, 20000);
        rows.setSelection(position[0]);
        AppHarness.await(() -> rows.getChildAt(position[0] - rows.getFirstVisiblePosition()) != null, 5000);
        rows.getChildAt(position[0] - rows.getFirstVisiblePosition()).findViewById(R.id.forum_leaderboard_item_followed).performClick();
    }

    /** The leaderboard page, hosted anywhere under the manager, whose view holds the list. */
    private static LeaderboardListFragment pageShowing(FragmentManager manager, ListView list) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof LeaderboardListFragment && fragment.getView() != null
                    && fragment.getView().findViewById(R.id.core_list_content) == list) {
                return (LeaderboardListFragment) fragment;
            }
            LeaderboardListFragment found = fragment == null ? null : pageShowing(fragment.getChildFragmentManager(), list);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
