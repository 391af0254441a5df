package com.star.lottery.o2o.forum;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.star.lottery.o2o.forum.models.TopicCommentInfo;
import com.star.lottery.o2o.forum.models.TopicDetails;
import com.star.lottery.o2o.forum.requests.TopicCommentRequest;
import com.star.lottery.o2o.forum.requests.TopicDetailsLiteRequest;
import com.star.lottery.o2o.forum.views.ForumTopicDetailsFragment;
import com.star.lottery.o2o.forum.views.ImageDisplayActivity;
import com.star.lottery.o2o.stubs.ApiServer;
import com.star.lottery.o2o.stubs.State;
import com.star.lottery.o2o.testing.AppHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The topic details screen shows the poster and the comments, favourites the topic,
 * and opens the image viewer from its page.
 */
@RunWith(RobolectricTestRunner.class)
public class TopicDetailsTest {

    private static boolean hasComment(ListView list, String content) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof TopicCommentInfo && content.equals(((TopicCommentInfo) item).getContent())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void showsPosterAndCommentsAndFavourites() {
        ApiServer server = ForumTesting.start();
        State.User poster = ForumTesting.member(server, "楼主甲");
        State.User reader = ForumTesting.member(server, "读者乙");
        ForumTesting.signIn(poster);
        int topicId = ForumTesting.postTopic("大乐透追号心得", "坚持就是胜利");
        ForumTesting.signIn(reader);
        ForumTesting.result(TopicCommentRequest.create().setParams(TopicCommentRequest.Params.create(topicId, 0, "说得好")).asSimpleObservable());

        Activity activity = AppHarness.start(ForumTopicDetailsFragment.newIntent(topicId, 0));
        View root = activity.getWindow().getDecorView();
        ListView comments = (ListView) root.findViewById(R.id.core_list_content);
        AppHarness.await(() -> ForumTesting.findText(root, "楼主甲") != null && hasComment(comments, "说得好"), 20000);

        root.findViewById(R.id.core_topic_details_main_favorite).performClick();
        AppHarness.await(() -> {
            Object details = ForumTesting.result(TopicDetailsLiteRequest.create().setTopicId(topicId).asBodyObservable());
            return details instanceof TopicDetails && Boolean.TRUE.equals(((TopicDetails) details).getFavorite());
        }, 20000);
    }

    /**
     * The page's androidListener.showImages opens the image viewer at the tapped picture.
     */
    @Test
    public void thePageOpensTheImageViewer() throws Exception {
        ApiServer server = ForumTesting.start();
        ForumTesting.signIn(ForumTesting.member(server, "图多"));
        int topicId = ForumTesting.postTopic("开奖现场", "<img src=\"http://127.0.0.1/a.jpg\" /><img src=\"http://127.0.0.1/b.jpg\" />");
        Activity activity = AppHarness.start(ForumTopicDetailsFragment.newIntent(topicId, 0));
        WebView page = (WebView) activity.findViewById(R.id.core_web_view);
        Object bridge = shadowOf(page).getJavascriptInterface("androidListener");
        java.lang.reflect.Method showImages = bridge.getClass().getMethod("showImages", String.class);
        showImages.setAccessible(true);
        showImages.invoke(bridge,
                "{\"images\":[\"http://127.0.0.1/a.jpg\",\"http://127.0.0.1/b.jpg\"],\"selectedIndex\":1}");
        Activity viewer = AppHarness.follow(activity, 10000);
        assertTrue(viewer instanceof ImageDisplayActivity);
        TextView indicator = (TextView) viewer.findViewById(R.id.core_activity_image_display_indicator);
        assertEquals("2/2", indicator.getText().toString());
    }

    /**
     * The viewer opened at the first picture says so at once, before any swipe; a two-finger pinch
     * zooms the picture and leaves the viewer open; only a tap closes it.
     */
    @Test
    public void theViewerAtTheFirstImageShowsItsPlaceAndAPinchKeepsItOpen() {
        ForumTesting.start();
        Activity viewer = AppHarness.start(ImageDisplayActivity.newIntent(
                new String[]{"http://127.0.0.1/a.jpg", "http://127.0.0.1/b.jpg"}, 0));
        TextView indicator = (TextView) viewer.findViewById(R.id.core_activity_image_display_indicator);
        assertEquals("1/2", indicator.getText().toString());

        View photo = ((ViewPager) viewer.findViewById(R.id.core_activity_image_display_pager)).getChildAt(0);
        long down = SystemClock.uptimeMillis();
        photo.dispatchTouchEvent(touch(down, MotionEvent.ACTION_DOWN, 100, 100));
        photo.dispatchTouchEvent(touch(down, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 200, 200));
        photo.dispatchTouchEvent(touch(down, MotionEvent.ACTION_MOVE, 80, 80, 240, 240));
        photo.dispatchTouchEvent(touch(down, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 80, 80, 240, 240));
        photo.dispatchTouchEvent(touch(down, MotionEvent.ACTION_UP, 80, 80));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(viewer.isFinishing());

        down = SystemClock.uptimeMillis();
        photo.dispatchTouchEvent(touch(down, MotionEvent.ACTION_DOWN, 100, 100));
        photo.dispatchTouchEvent(touch(down, MotionEvent.ACTION_UP, 100, 100));
        AppHarness.await(viewer::isFinishing, 5000);
    }

    /** A touch event with one pointer per x, y pair. */
    private static MotionEvent touch(long downTime, int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        return MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, count, properties, coords,
                0, 0, 1, 1, 0, 0, 0, 0);
    }
}
