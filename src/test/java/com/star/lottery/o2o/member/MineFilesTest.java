package com.star.lottery.o2o.member;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;

import com.star.lottery.o2o.core.UserLoginManager;
import com.star.lottery.o2o.core.views.SingleFragmentActivity;
import com.star.lottery.o2o.member.requests.AddBlacklistRequest;
import com.star.lottery.o2o.member.views.MemberMainFragment;
import com.star.lottery.o2o.stubs.State;
import com.star.lottery.o2o.stubs.api.ForumApi;
import com.star.lottery.o2o.stubs.api.MemberApi;
import com.star.lottery.o2o.testing.AppHarness;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static com.star.lottery.o2o.member.MemberTesting.click;
import static com.star.lottery.o2o.member.MemberTesting.clickText;
import static com.star.lottery.o2o.member.MemberTesting.latestDialog;
import static com.star.lottery.o2o.member.MemberTesting.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My files (MineFilesFragment, from the Mine tab): avatar, bio, sex, area, identity, bound phone, blacklist. */
@RunWith(RobolectricTestRunner.class)
public class MineFilesTest {

    @Before
    public void setUp() {
        UserLoginManager.getInstance().logout();
        AppHarness.grantPermissions();
        MemberTesting.basicData();
    }

    private static Activity mineFiles(State.User user) {
        MemberTesting.signIn(user, "secret1");
        Activity mine = AppHarness.start(SingleFragmentActivity.buildIntent(null, MemberMainFragment.class, null));
        click(mine, R.id.member_mine_info_view);
        return AppHarness.follow(mine, 5000);
    }

    private static String profile(State.User user, String field) {
        com.google.gson.JsonElement value = user.user.getAsJsonObject("profile").get(field);
        return value == null || value.isJsonNull() ? null : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    @Test
    public void setsTheAvatarFromTheAlbum() {
        State state = AppHarness.server().getState();
        State.User user = MemberTesting.newMember("secret1", "头像用户", false);
        Activity files = mineFiles(user);

        click(files, R.id.member_mine_files_avatar_container);
        File photo = MemberTesting.picture(new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png"), Color.BLUE);
        MemberTesting.pickFromAlbum(files, photo);
        // the system's crop screen writes the square picture where it is told
        Intent[] crop = new Intent[1];
        AppHarness.await(() -> (crop[0] = shadowOf(files).getNextStartedActivity()) != null, 5000);
        assertEquals("com.android.camera.action.CROP", crop[0].getAction());
        Uri output = crop[0].getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        MemberTesting.picture(new File(output.getPath()), Color.RED);
        shadowOf(files).receiveResult(crop[0], Activity.RESULT_OK, null);

        AppHarness.await(() -> profile(user, "avatar") != null, 10000);
        String name = profile(user, "avatar").substring(profile(user, "avatar").lastIndexOf('/') + 1);
        assertTrue(name.startsWith("avatar-"));
        assertNotNull(ForumApi.data(state).pictures.get(name));
    }

    @Test
    public void editsBioSexAndArea() {
        State.User user = MemberTesting.newMember("secret1", "资料用户", false);
        Activity files = mineFiles(user);

        click(files, R.id.member_mine_files_bio);
        AppHarness.await(() -> MemberTesting.findText(latestDialog(), "确定") != null, 5000);
        ((EditText) latestDialog().findViewById(com.star.lottery.o2o.core.R.id.core_dialog_edit_text_content)).setText("爱好双色球");
        clickText(latestDialog(), "确定");
        AppHarness.await(() -> "爱好双色球".equals(profile(user, "bio")), 10000);

        click(files, R.id.member_mine_files_sex);
        AppHarness.await(() -> MemberTesting.findText(latestDialog(), "女") != null, 5000);
        clickText(latestDialog(), "女");
        AppHarness.await(() -> "2".equals(profile(user, "sex")), 10000);

        click(files, R.id.member_mine_files_area);
        MemberTesting.chooseArea(files, "广东省", "广州市", "越秀区");
        AppHarness.await(() -> profile(user, "area") != null && profile(user, "area").contains("越秀区"), 10000);

        AppHarness.await(() -> MemberTesting.screen(files).contains("广东省广州市越秀区"), 5000);
        String screen = MemberTesting.screen(files);
        assertTrue(screen, screen.contains("爱好双色球") && screen.contains("女"));
    }

    @Test
    public void verifiesTheIdentityAndChangesTheBoundPhone() {
        State state = AppHarness.server().getState();
        State.User user = MemberTesting.newMember("secret1", "认证用户", false);
        Activity files = mineFiles(user);
        AppHarness.await(() -> MemberTesting.screen(files).contains("未认证"), 5000);

        click(files, R.id.member_mine_files_idNumber);
        Activity identity = AppHarness.follow(files, 5000);
        type(identity, R.id.member_binding_user_info_real_name, "李四");
        type(identity, R.id.member_binding_user_info_identity, "44010619800101");
        click(identity, R.id.member_binding_user_info_submit);
        AppHarness.await(() -> "身份信息有误".equals(ShadowToast.getTextOfLatestToast()), 10000);
        type(identity, R.id.member_binding_user_info_identity, "440106198001011234");
        click(identity, R.id.member_binding_user_info_submit);
        AppHarness.await(identity::isFinishing, 10000);
        AppHarness.await(() -> MemberTesting.screen(files).contains("李四（440106198001011234）"), 10000);

        String oldMobile = user.mobileNumber;
        String newMobile = MemberTesting.newMobile();
        click(files, R.id.member_mine_files_mobileNumber);
        Activity phone = AppHarness.follow(files, 5000);
        click(phone, R.id.member_binding_mobile_number_old_username_get_check_code);
        AppHarness.await(() -> MemberApi.lastCheckCode(state, oldMobile) != null, 10000);
        type(phone, R.id.member_binding_mobile_number_old_username_check_code, MemberApi.lastCheckCode(state, oldMobile));
        type(phone, R.id.member_binding_mobile_number_new_username, newMobile);
        click(phone, R.id.member_binding_mobile_number_new_username_get_check_code);
        AppHarness.await(() -> MemberApi.lastCheckCode(state, newMobile) != null, 10000);
        type(phone, R.id.member_binding_mobile_number_new_username_check_code, MemberApi.lastCheckCode(state, newMobile));
        click(phone, R.id.member_binding_mobile_number_submit);
        AppHarness.await(phone::isFinishing, 10000);
        AppHarness.await(() -> MemberTesting.screen(files).contains(newMobile), 10000);

        // the new number signs in, the old one no more
        assertEquals(user.userId, MemberApi.userByMobile(state, newMobile).userId);
        assertEquals(null, MemberApi.userByMobile(state, oldMobile));
    }

    @Test
    public void relievesAUserFromTheBlacklist() {
        State.User user = MemberTesting.newMember("secret1", "拉黑者", false);
        State.User other = MemberTesting.newMember("secret1", "被拉黑者", false);
        Activity files = mineFiles(user);
        boolean[] added = new boolean[1];
        AddBlacklistRequest.create().setUserId(other.userId).asSimpleObservable().subscribe(r -> added[0] = r.isSuccess());
        AppHarness.await(() -> added[0], 10000);

        click(files, R.id.member_mine_files_my_blacklist);
        Activity blacklist = AppHarness.follow(files, 5000);
        AppHarness.await(() -> MemberTesting.screen(blacklist).contains("被拉黑者"), 10000);
        clickText(blacklist.getWindow().getDecorView(), "解除");
        AppHarness.await(() -> !MemberTesting.screen(blacklist).contains("被拉黑者"), 10000);
    }
}
