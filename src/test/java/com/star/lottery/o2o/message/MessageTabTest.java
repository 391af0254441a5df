package com.star.lottery.o2o.message;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.star.lottery.o2o.core.UserLoginManager;
import com.star.lottery.o2o.core.views.BaseFragmentActivity;
import com.star.lottery.o2o.forum.ForumTesting;
import com.star.lottery.o2o.forum.requests.UserFollowRequest;
import com.star.lottery.o2o.message.notice.MessageMainFragment;
import com.star.lottery.o2o.stubs.ApiServer;
import com.star.lottery.o2o.stubs.State;
import com.star.lottery.o2o.testing.AppHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The message tab asks a guest to log in, and shows a member the topics of the people they
 * follow; a tap opens the topic.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageTabTest {

    @Test
    public void noticesOfFollowedPostersOpenTheTopic() {
        ApiServer server = ForumTesting.start();
        State.User star = ForumTesting.member(server, "红单王");
        State.User fan = ForumTesting.member(server, "跟单人");
        ForumTesting.signIn(star);
        int topicId = ForumTesting.postTopic("竞彩二串一推荐", "");
        UserLoginManager.getInstance().logout();

        Activity activity = AppHarness.start(BaseFragmentActivity.buildIntent("消息", false, MessageMainFragment.class, null));
        View root = activity.getWindow().getDecorView();
        AppHarness.await(() -> root.findViewById(R.id.message_notice_no_login_view) != null, 10000);

        ForumTesting.signIn(fan);
        ForumTesting.result(UserFollowRequest.create().setParams(new UserFollowRequest.Params(star.userId, true)).asSimpleObservable());
        AppHarness.await(() -> ForumTesting.findText(root, "竞彩二串一推荐") != null, 20000);

        ListView list = (ListView) root.findViewById(R.id.core_list_content);
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(topicId, next.getBundleExtra("ARGUMENTS").getInt("TOPIC_ID"));
    }
}
