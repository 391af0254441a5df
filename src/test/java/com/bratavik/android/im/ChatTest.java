package com.bratavik.android.im;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bratavik.android.im.activity.IMConversationActivity;
import com.bratavik.android.im.activity.IMConversationSettingActivity;
import com.bratavik.android.im.core.IMMessage;
import com.bratavik.android.im.dao.database.MessageDAO;
import com.bratavik.android.im.fragment.IMRecentConversationFragment;
import com.bratavik.android.im.manager.IMAccountManager;
import com.bratavik.android.im.manager.IMManager;
import com.bratavik.android.im.network.SocketClient;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.star.lottery.o2o.core.CoreDialogsTest;
import com.star.lottery.o2o.core.IntentFactory;
import com.star.lottery.o2o.core.views.BaseFragmentActivity;
import com.star.lottery.o2o.core.widgets.checkboxs.SwitchButton;
import com.star.lottery.o2o.forum.ForumTesting;
import com.star.lottery.o2o.stubs.ApiServer;
import com.star.lottery.o2o.stubs.State;
import com.star.lottery.o2o.stubs.api.ForumApi;
import com.star.lottery.o2o.testing.AppHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A message from another user waits in the chat list with its unread count; the
 * chat sends and receives through the IM stand-in, keeps its history in the local database and
 * sends a picture chosen in its album picker; the chat settings pin the conversation on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    @Test
    public void chatListChatAndSettings() throws Exception {
        ApiServer server = ForumTesting.start();
        State.User me = ForumTesting.member(server, "我自己");
        State.User friend = ForumTesting.member(server, "老朋友");
        ImPeer peer = new ImPeer();
        peer.login(friend);
        AppHarness.await(() -> peer.last("Login") != null, 10000);
        peer.sendText(friend, me.userId, "在吗");
        AppHarness.await(() -> peer.last("SendTo") != null, 10000);

        // The chat list logs in to IM and shows the waiting message with its count.
        ForumTesting.signIn(me);
        Activity list = AppHarness.start(BaseFragmentActivity.buildIntent("聊天", true, IMRecentConversationFragment.class, null));
        View listRoot = list.getWindow().getDecorView();
        AppHarness.await(() -> ForumTesting.findText(listRoot, "老朋友") != null && ForumTesting.findText(listRoot, "在吗") != null, 20000);
        assertNotNull(ForumTesting.findText(listRoot, "1"));

        // The chat opens from the app's IM_CHAT intent, sends, and receives.
        Activity chat = AppHarness.start(IntentFactory.imChatIntent(friend.userId));
        View chatRoot = chat.getWindow().getDecorView();
        AppHarness.await(() -> ForumTesting.findText(chatRoot, "在吗") != null, 20000);
        ((EditText) chatRoot.findViewById(R.id.keyboard_edit)).setText("在，今晚合买吗");
        chatRoot.findViewById(R.id.keyboard_send_btn).performClick();
        AppHarness.await(() -> peer.last("ReceiveFrom") != null, 20000);
        assertEquals("在，今晚合买吗", peer.last("ReceiveFrom").getAsJsonObject("data").get("content").getAsString());
        peer.sendText(friend, me.userId, "好的");
        AppHarness.await(() -> ForumTesting.findText(chatRoot, "好的") != null, 20000);
        List<IMMessage> history = MessageDAO.getInstance().readPageMessage(0, 20, me.userId, "user" + friend.userId);
        assertEquals(3, history.size());

        // The plugin bar's album opens the picker over the store's pictures; one is sent.
        File picture = new File(chat.getCacheDir(), "DCIM/photo.png");
        picture.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        CoreDialogsTest.OneImageStore.path = picture.getAbsolutePath();
        Robolectric.setupContentProvider(CoreDialogsTest.OneImageStore.class, MediaStore.AUTHORITY);
        chatRoot.findViewById(R.id.keyboard_plugin_btn).performClick();
        chatRoot.findViewById(R.id.keyboard_plugin_photo).performClick();
        Activity albums = AppHarness.follow(chat, 5000);
        ListView albumList = (ListView) albums.findViewById(R.id.asset_gorup_list);
        AppHarness.await(() -> albumList.getAdapter().getCount() == 1, 10000);
        albumList.performItemClick(null, 0, 0);
        Activity pictures = AppHarness.follow(albums, 5000);
        GridView grid = (GridView) pictures.findViewById(R.id.asset_choose_grid);
        AppHarness.await(() -> grid.getAdapter().getCount() == 1, 10000);
        grid.performItemClick(null, 0, 0);
        pictures.findViewById(R.id.nav_send).performClick();
        shadowOf(albums).receiveResult(pictures.getIntent(), shadowOf(pictures).getResultCode(), shadowOf(pictures).getResultIntent());
        shadowOf(chat).receiveResult(albums.getIntent(), shadowOf(albums).getResultCode(), shadowOf(albums).getResultIntent());
        AppHarness.await(() -> peer.last("ReceiveFrom").getAsJsonObject("data").get("content").getAsString().contains("/files/im-"), 20000);

        // Pinning in the chat settings reaches the server when the screen closes.
        ActivityController<IMConversationSettingActivity> settings = Robolectric.buildActivity(IMConversationSettingActivity.class,
                new Intent(chat, IMConversationSettingActivity.class).putExtra("user_id", friend.userId)).setup();
        ((SwitchButton) settings.get().findViewById(R.id.con_setting_top)).setChecked(true);
        settings.pause().stop();
        AppHarness.await(() -> {
            com.bratavik.android.im.core.IMConversation c = com.bratavik.android.im.manager.IMConversationManager.getInstance()
                    .getConversationOfID("user" + friend.userId);
            return c.getSettingVO() != null && c.getSettingVO().getSetTop() > 0;
        }, 20000);
        assertTrue(IMAccountManager.getInstance().isLogined());

        // The row's swipe menu deletes the conversation from the list.
        chat.finish();
        SwipeMenuListView rows = (SwipeMenuListView) listRoot.findViewById(R.id.recent_conversation_list);
        AppHarness.await(() -> rows.getChildCount() == 1, 10000);
        rows.smoothOpenMenu(0);
        ForumTesting.findText(listRoot, "删除").performClick();
        AppHarness.await(() -> rows.getAdapter().getCount() == 0, 10000);
        peer.closeBlocking();
    }

    @Test
    public void theSettingsNameAPartnerWithoutAPicture() throws Exception {
        // starts, and ends, with IM left as the app's exit leaves it
        leaveIm();
        ApiServer server = ForumTesting.start();
        State.User me = ForumTesting.member(server, "看设置的人");
        State.User friend = ForumTesting.member(server, "没有头像");
        ForumTesting.signIn(me);
        // the chat logs in to IM and loads the partner's user info, which has no picture
        ActivityController<IMConversationActivity> chat = Robolectric.buildActivity(IMConversationActivity.class,
                IntentFactory.imChatIntent(friend.userId)).setup();
        View chatRoot = chat.get().getWindow().getDecorView();
        AppHarness.await(() -> ForumTesting.findText(chatRoot, "没有头像") != null, 20000);

        ActivityController<IMConversationSettingActivity> settings = Robolectric.buildActivity(IMConversationSettingActivity.class,
                new Intent(chat.get(), IMConversationSettingActivity.class).putExtra("user_id", friend.userId)).setup();
        assertEquals("没有头像", ((TextView) settings.get().findViewById(R.id.con_setting_name)).getText().toString());

        // the user closes both screens
        settings.pause().stop().destroy();
        chat.pause().stop().destroy();
        leaveIm();
    }

    @Test
    public void aRowTakenOverByAPartnerWithoutAPictureShowsTheDefaultAvatar() throws Exception {
        // starts, and ends, with IM left as the app's exit leaves it
        leaveIm();
        ApiServer server = ForumTesting.start();
        State.User me = ForumTesting.member(server, "看头像的人");
        State.User plain = ForumTesting.member(server, "无头像");
        State.User pictured = ForumTesting.member(server, "有头像");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        ForumApi.data(server.getState()).pictures.put("avatar-chat.png", png.toByteArray());
        pictured.user.getAsJsonObject("profile").addProperty("avatar", "/files/avatar-chat.png");
        // both write to me, the one with a picture a second later, so that chat is listed first
        ImPeer plainPeer = new ImPeer();
        plainPeer.login(plain);
        AppHarness.await(() -> plainPeer.last("Login") != null, 10000);
        plainPeer.sendText(plain, me.userId, "第一句");
        AppHarness.await(() -> plainPeer.last("SendTo") != null, 10000);
        Thread.sleep(1100);
        ImPeer picturedPeer = new ImPeer();
        picturedPeer.login(pictured);
        AppHarness.await(() -> picturedPeer.last("Login") != null, 10000);
        picturedPeer.sendText(pictured, me.userId, "第二句");
        AppHarness.await(() -> picturedPeer.last("SendTo") != null, 10000);

        ForumTesting.signIn(me);
        ActivityController<BaseFragmentActivity> list = Robolectric.buildActivity(BaseFragmentActivity.class,
                BaseFragmentActivity.buildIntent("聊天", true, IMRecentConversationFragment.class, null)).setup();
        SwipeMenuListView rows = (SwipeMenuListView) list.get().findViewById(R.id.recent_conversation_list);
        AppHarness.await(() -> rows.getChildCount() == 2 && ForumTesting.findText(rows.getChildAt(0), "有头像") != null
                && avatarResource(rows.getChildAt(0)) == -1, 20000);

        // deleting that chat moves the other one into its row, which shows the default avatar
        rows.smoothOpenMenu(0);
        ForumTesting.findText(rows.getChildAt(0), "删除").performClick();
        AppHarness.await(() -> rows.getChildCount() == 1 && ForumTesting.findText(rows.getChildAt(0), "无头像") != null, 10000);
        assertEquals(R.drawable.im_default_avatar_on, avatarResource(rows.getChildAt(0)));

        // the user closes the list
        list.pause().stop().destroy();
        plainPeer.closeBlocking();
        picturedPeer.closeBlocking();
        leaveIm();
    }

    /** Logs out of IM and waits until the connection is closed, as the app's exit leaves it. */
    private static void leaveIm() {
        IMManager.getInstance().logout();
        AppHarness.await(() -> !IMManager.getInstance().isConnected(), 10000);
    }

    /** The drawable resource a chat-list row's avatar shows: -1 for a loaded picture, 0 for none. */
    private static int avatarResource(View row) {
        Drawable shown = ((ImageView) row.findViewById(R.id.recent_con_avatar)).getDrawable();
        return shown == null ? 0 : shadowOf(shown).getCreatedFromResId();
    }

    @Test
    public void aMessageSentAsTheConnectionClosesShowsAsFailed() throws Exception {
        // starts, and ends, with IM left as the app's exit leaves it
        leaveIm();
        ApiServer server = ForumTesting.start();
        State.User me = ForumTesting.member(server, "断线的人");
        State.User friend = ForumTesting.member(server, "收不到的人");
        ForumTesting.signIn(me);
        ActivityController<IMConversationActivity> chat = Robolectric.buildActivity(IMConversationActivity.class,
                IntentFactory.imChatIntent(friend.userId)).setup();
        View chatRoot = chat.get().getWindow().getDecorView();
        AppHarness.await(() -> IMAccountManager.getInstance().isLogined() && ForumTesting.findText(chatRoot, "收不到的人") != null, 20000);

        // the connection closes, and the user sends before the screen has heard of it
        SocketClient.getInstance().destroy();
        ((EditText) chatRoot.findViewById(R.id.keyboard_edit)).setText("还在吗");
        chatRoot.findViewById(R.id.keyboard_send_btn).performClick();
        AppHarness.await(() -> chatRoot.findViewById(R.id.message_item_fail_right) != null
                && chatRoot.findViewById(R.id.message_item_fail_right).isShown(), 10000);

        // the user closes the chat
        chat.pause().stop().destroy();
        leaveIm();
    }
}
