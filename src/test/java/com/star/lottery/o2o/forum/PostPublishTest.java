package com.star.lottery.o2o.forum;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;

import com.star.lottery.o2o.core.models.PagedResults;
import com.star.lottery.o2o.forum.models.TopicItemInfo;
import com.star.lottery.o2o.forum.requests.TopicListRequest;
import com.star.lottery.o2o.forum.views.PostPublishActivity;
import com.star.lottery.o2o.stubs.ApiServer;
import com.star.lottery.o2o.testing.AppHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A new post with text and an album picture is uploaded and published on the board.
 */
@RunWith(RobolectricTestRunner.class)
public class PostPublishTest {

    @Test
    public void aPostWithAPictureIsPublished() throws Exception {
        ApiServer server = ForumTesting.start();
        ForumTesting.signIn(ForumTesting.member(server, "晒单王"));
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "ticket.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostPublishActivity.class);
        intent.putExtra("boardId", 2);
        Activity activity = AppHarness.start(intent);
        ((EditText) activity.findViewById(R.id.posting_subject_input)).setText("中了四等奖");
        EditText content = (EditText) activity.findViewById(R.id.publish_content_input);
        content.requestFocus();
        content.setText("晒一下票");

        long now = SystemClock.uptimeMillis();
        activity.findViewById(R.id.posting_btn_album).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        AppHarness.await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null, 10000);
        Intent album = shadowOf(activity).getNextStartedActivityForResult().intent;
        ArrayList<String> chosen = new ArrayList<>();
        chosen.add(picture.getAbsolutePath());
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", chosen));

        activity.findViewById(R.id.core_page_header_button_right).performClick();
        AppHarness.await(activity::isFinishing, 20000);
        Object page = ForumTesting.result(TopicListRequest.create().setParams(TopicListRequest.Params.mineCreate()).asBodyObservable());
        @SuppressWarnings("unchecked")
        TopicItemInfo topic = ((PagedResults<TopicItemInfo>) page).getRecords().get(0);
        assertEquals("中了四等奖", topic.getTopicInfo().getSubject());
        assertEquals(1, topic.getTopicInfo().getImages().length);
        assertTrue(topic.getTopicInfo().getPreview().contains("晒一下票"));
    }
}
