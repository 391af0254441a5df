package com.star.lottery.o2o.member;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.star.lottery.o2o.core.IntentFactory;
import com.star.lottery.o2o.core.UserLoginManager;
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
import static com.star.lottery.o2o.member.MemberTesting.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * A store registers from the login screen (the joining page, then action STORE_REGISTER: area, map position,
 * identity check, licences, SMS code, success page); forgotten and changed passwords.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreRegisterTest {

    @Before
    public void guest() {
        UserLoginManager.getInstance().logout();
        AppHarness.grantPermissions();
        MemberTesting.basicData();
    }

    private static File picture(String name, int color) {
        return MemberTesting.picture(new File(RuntimeEnvironment.getApplication().getCacheDir(), name), color);
    }

    @Test
    public void registersAStoreWithItsLicences() {
        State state = AppHarness.server().getState();
        String mobile = MemberTesting.newMobile();
        Activity login = AppHarness.start(IntentFactory.loginIntent());
        click(login, R.id.member_activity_login_store_register);
        Activity joining = AppHarness.follow(login, 5000);
        click(joining, com.star.lottery.o2o.core.R.id.core_store_joining_propaganda_join);
        Activity register = AppHarness.follow(joining, 5000);

        // basic data: lottery, store number, area from the list, address, position on the map
        click(register, R.id.member_store_register_step_basic_data_store_type_sports_lottery);
        type(register, R.id.member_store_register_step_basic_data_store_no, "44010601");
        click(register, R.id.member_store_register_step_basic_data_area);
        MemberTesting.chooseArea(register, "广东省", "广州市", "天河区");
        assertTrue(MemberTesting.screen(register).contains("广东省广州市天河区"));
        type(register, R.id.member_store_register_step_basic_data_address, "体育西路1号");
        click(register, R.id.member_store_register_step_basic_data_location);
        Activity map = AppHarness.follow(register, 5000);
        AppHarness.await(() -> true, 300);
        click(map, R.id.member_store_register_basic_data_choose_area_comform);
        MemberTesting.returnResult(map, register);
        click(register, R.id.member_store_register_step_basic_data_next_step);
        assertEquals(View.VISIBLE, register.findViewById(R.id.member_store_register_step_authentication_root).getVisibility());

        // identity: owner, ID number, both sides of the ID and the sports lottery licence
        type(register, R.id.member_store_register_step_authentication_shopkeeperName, "王店主");
        type(register, R.id.member_store_register_step_authentication_idNumber, "440106198001011234");
        int[] boxes = {R.id.member_store_register_step_authentication_idNumber_pic_front,
                R.id.member_store_register_step_authentication_idNumber_pic_back,
                R.id.member_store_register_step_authentication_lottery_license_sports};
        for (int i = 0; i < boxes.length; i++) {
            click(register, boxes[i]);
            MemberTesting.pickFromAlbum(register, picture("licence" + i + ".png", Color.rgb(10 * i, 80, 120)));
        }
        click(register, R.id.member_store_register_step_authentication_next_step);
        AppHarness.await(() -> register.findViewById(R.id.member_store_register_step_register_root).getVisibility() == View.VISIBLE, 10000);

        // account: mobile number with its SMS code, password, store name
        type(register, R.id.member_store_register_step_register_username, mobile);
        click(register, R.id.member_store_register_step_register_get_check_code);
        AppHarness.await(() -> MemberApi.lastCheckCode(state, mobile) != null, 10000);
        type(register, R.id.member_store_register_step_register_check_code, MemberApi.lastCheckCode(state, mobile));
        type(register, R.id.member_store_register_step_register_password, "secret1");
        type(register, R.id.member_store_register_step_register_name, "天河体彩店");
        click(register, R.id.member_store_register_step_register_submit);

        Activity success = AppHarness.follow(register, 10000);
        assertTrue(MemberTesting.screen(success).contains("提交成功"));
        State.User store = state.userByMobileNumber(mobile);
        assertNotNull(store);
        assertEquals("secret1", store.password);
        assertEquals("体育西路1号", store.user.getAsJsonObject("station").get("address").getAsString());
        assertEquals("王店主", store.user.getAsJsonObject("profile").get("realName").getAsString());
        assertEquals(3, ForumApi.data(state).pictures.keySet().stream().filter(n -> n.startsWith("license-")).count());
    }

    @Test
    public void resetsAForgottenPasswordWithTheSmsCode() {
        State state = AppHarness.server().getState();
        State.User user = MemberTesting.newMember("secret1", "健忘者", false);
        Activity login = AppHarness.start(IntentFactory.loginIntent());
        click(login, R.id.member_forget_password);
        Activity retrieve = AppHarness.follow(login, 5000);

        type(retrieve, R.id.member_retrieve_password_username, user.mobileNumber);
        click(retrieve, R.id.member_retrieve_password_get_check_code);
        AppHarness.await(() -> MemberApi.lastCheckCode(state, user.mobileNumber) != null, 10000);
        type(retrieve, R.id.member_retrieve_password_check_code, "000000".equals(MemberApi.lastCheckCode(state, user.mobileNumber)) ? "111111" : "000000");
        type(retrieve, R.id.member_retrieve_password_password, "newpass1");
        click(retrieve, R.id.member_retrieve_password_submit);
        AppHarness.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals("secret1", user.password);

        type(retrieve, R.id.member_retrieve_password_check_code, MemberApi.lastCheckCode(state, user.mobileNumber));
        click(retrieve, R.id.member_retrieve_password_submit);
        AppHarness.await(retrieve::isFinishing, 10000);
        assertEquals("newpass1", user.password);
        assertNull(MemberApi.lastCheckCode(state, user.mobileNumber));
    }

    @Test
    public void changesThePasswordFromTheSettings() {
        State.User user = MemberTesting.newMember("secret1", "改密者", false);
        MemberTesting.signIn(user, "secret1");
        Activity settings = AppHarness.start(com.star.lottery.o2o.core.views.SingleFragmentActivity.buildIntent("帮助与设置",
                com.star.lottery.o2o.member.views.HelpAndSettingFragment.class, null));
        click(settings, R.id.member_help_and_setting_change_password);
        Activity change = AppHarness.follow(settings, 5000);

        type(change, R.id.member_change_password_old_password, "secret9");
        type(change, R.id.member_change_password_password, "secret2");
        click(change, R.id.member_change_password_submit);
        AppHarness.await(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertFalse(change.isFinishing());

        type(change, R.id.member_change_password_old_password, "secret1");
        click(change, R.id.member_change_password_submit);
        AppHarness.await(change::isFinishing, 10000);
        assertEquals("secret2", user.password);
    }
}
