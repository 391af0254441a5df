package com.star.lottery.o2o.forum;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.star.lottery.o2o.core.views.BaseFragmentActivity;
import com.star.lottery.o2o.forum.views.ForumFragment;
import com.star.lottery.o2o.forum.views.PostPublishActivity;
import com.star.lottery.o2o.stubs.ApiServer;
import com.star.lottery.o2o.stubs.State;
import com.star.lottery.o2o.testing.AppHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The forum tab lists the board's topics; "+" opens the post editor for the board.
 */
@RunWith(RobolectricTestRunner.class)
public class ForumTabTest {

    @Test
    public void theTabListsTopicsAndPlusOpensTheEditor() {
        ApiServer server = ForumTesting.start();
        State.User user = ForumTesting.member(server, "老彩民");
        ForumTesting.signIn(user);
        ForumTesting.postTopic("双色球看好蓝球07", "今天的分析<br>");

        Activity activity = AppHarness.start(BaseFragmentActivity.buildIntent("观点", false, ForumFragment.class, null));
        View root = activity.getWindow().getDecorView();
        AppHarness.await(() -> ForumTesting.findText(root, "双色球看好蓝球07") != null, 20000);

        root.findViewById(R.id.main_header_add).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PostPublishActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("boardId", 0));
    }
}
