package com.star.lottery.o2o.forum;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.star.lottery.o2o.core.views.BaseFragmentActivity;
import com.star.lottery.o2o.forum.models.ForumLeaderboardInfo;
import com.star.lottery.o2o.forum.views.FollowMainFragment;
import com.star.lottery.o2o.forum.views.LeaderboardMainFragment;
import com.star.lottery.o2o.stubs.ApiServer;
import com.star.lottery.o2o.stubs.State;
import com.star.lottery.o2o.stubs.api.PhoneApi;
import com.star.lottery.o2o.testing.AppHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 6: a poster on the leaderboard is followed and then shows in the follow list, and the fan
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
        int[] position = {-1};
        AppHarness.await(() -> (position[0] = positionOf(rows, star.userId)) >= 0, 20000);
        rows.setSelection(position[0]);
        AppHarness.await(() -> rows.getChildAt(position[0] - rows.getFirstVisiblePosition()) != null, 5000);
        rows.getChildAt(position[0] - rows.getFirstVisiblePosition()).findViewById(R.id.forum_leaderboard_item_followed).performClick();
        AppHarness.await(() -> PhoneApi.follows(server.getState(), fan.userId, star.userId), 20000);

        Activity follows = AppHarness.start(BaseFragmentActivity.buildIntent("关注", true, FollowMainFragment.class, null));
        View followsRoot = follows.getWindow().getDecorView();
        AppHarness.await(() -> ForumTesting.findText(followsRoot, "大神丙") != null, 20000);

        ForumTesting.signIn(star);
        View fans = AppHarness.start(BaseFragmentActivity.buildIntent("关注", true, FollowMainFragment.class, null)).getWindow().getDecorView();
        ForumTesting.findText(fans, "粉丝").performClick();
        AppHarness.await(() -> ForumTesting.findText(fans, "粉丝丁") != null, 20000);
    }
}
