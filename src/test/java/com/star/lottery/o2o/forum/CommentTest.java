package com.star.lottery.o2o.forum;

import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;

import com.star.lottery.o2o.core.models.PagedResults;
import com.star.lottery.o2o.forum.models.TopicCommentInfo;
import com.star.lottery.o2o.forum.requests.TopicCommentListRequest;
import com.star.lottery.o2o.forum.views.CommentActivity;
import com.star.lottery.o2o.forum.widgets.faceview.FaceBordView;
import com.star.lottery.o2o.stubs.ApiServer;
import com.star.lottery.o2o.testing.AppHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A comment typed with a smiley from the board reaches the topic's comment list.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentTest {

    @Test
    public void aCommentWithASmileyIsPosted() {
        ApiServer server = ForumTesting.start();
        ForumTesting.signIn(ForumTesting.member(server, "评论者"));
        int topicId = ForumTesting.postTopic("周末一起合买", "");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentActivity.class);
        intent.putExtra("topicId", topicId);
        intent.putExtra("quoteId", 0);
        CommentActivity activity = (CommentActivity) AppHarness.start(intent);
        EditText input = (EditText) activity.findViewById(R.id.comment_input);
        input.setText("算我一个");
        input.setSelection(input.length());
        FaceBordView board = (FaceBordView) activity.findViewById(R.id.comment_face_bord);
        GridView grid = (GridView) board.getChildAt(0);
        grid.performItemClick(null, 0, 0);
        assertEquals("算我一个\\[1F600]", input.getText().toString());

        activity.findViewById(R.id.core_page_header_button_right).performClick();
        AppHarness.await(activity::isFinishing, 20000);
        Object page = ForumTesting.result(TopicCommentListRequest.create().setTopicId(topicId).asBodyObservable());
        @SuppressWarnings("unchecked")
        TopicCommentInfo comment = ((PagedResults<TopicCommentInfo>) page).getRecords().get(0);
        assertTrue(comment.getContent(), comment.getContent().equals("算我一个\\[1F600]"));
    }

    /**
     * The rules under it: an empty comment is refused before anything is sent, and the board's
     * delete key takes a whole smiley code back out.
     */
    @Test
    public void emptyIsRefusedAndDeleteTakesAWholeSmiley() {
        ForumTesting.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentActivity.class);
        intent.putExtra("topicId", 1);
        intent.putExtra("quoteId", 0);
        CommentActivity activity = (CommentActivity) AppHarness.start(intent);
        activity.findViewById(R.id.core_page_header_button_right).performClick();
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());

        EditText input = (EditText) activity.findViewById(R.id.comment_input);
        input.setText("好");
        input.setSelection(1);
        GridView grid = (GridView) ((FaceBordView) activity.findViewById(R.id.comment_face_bord)).getChildAt(0);
        grid.performItemClick(null, 3, 3);
        assertEquals("好\\[1F603]", input.getText().toString());
        grid.performItemClick(null, grid.getAdapter().getCount() - 1, 0);
        assertEquals("好", input.getText().toString());
    }
}
