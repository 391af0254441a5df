package com.star.lottery.o2o.member;

import android.app.Activity;

import com.star.lottery.o2o.core.IntentFactory;
import com.star.lottery.o2o.core.UserLoginManager;
import com.star.lottery.o2o.stubs.State;
import com.star.lottery.o2o.stubs.api.MemberApi;
import com.star.lottery.o2o.testing.AppHarness;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.star.lottery.o2o.member.MemberTesting.click;
import static com.star.lottery.o2o.member.MemberTesting.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Register a user from the login screen (check code, normal_sign_up, success page). */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    /** Signed-in state outlives a test (UserLoginManager is a singleton): start as a guest. */
    @Before
    public void guest() {
        UserLoginManager.getInstance().logout();
    }

    @Test
    public void registersAUserWithTheSmsCode() {
        State state = AppHarness.server().getState();
        String mobile = MemberTesting.newMobile();
        Activity login = AppHarness.start(IntentFactory.loginIntent());
        click(login, R.id.member_activity_login_user_register);
        Activity register = AppHarness.follow(login, 5000);

        type(register, R.id.member_register_username, mobile);
        click(register, R.id.member_register_get_check_code);
        AppHarness.await(() -> MemberApi.lastCheckCode(state, mobile) != null, 10000);
        type(register, R.id.member_register_check_code, MemberApi.lastCheckCode(state, mobile));
        type(register, R.id.member_register_password, "secret1");
        type(register, R.id.member_register_name, "新用户");
        click(register, R.id.member_register_submit);

        Activity success = AppHarness.follow(register, 10000);
        assertTrue(MemberTesting.screen(success).contains("手机：" + mobile));
        State.User user = state.userByMobileNumber(mobile);
        assertNotNull(user);
        assertEquals("secret1", user.password);
    }

    @Test
    public void aWrongCheckCodeIsRefused() {
        State state = AppHarness.server().getState();
        String mobile = MemberTesting.newMobile();
        Activity login = AppHarness.start(IntentFactory.loginIntent());
        click(login, R.id.member_activity_login_user_register);
        Activity register = AppHarness.follow(login, 5000);

        type(register, R.id.member_register_username, mobile);
        click(register, R.id.member_register_get_check_code);
        AppHarness.await(() -> MemberApi.lastCheckCode(state, mobile) != null, 10000);
        String wrong = MemberApi.lastCheckCode(state, mobile).equals("000000") ? "111111" : "000000";
        type(register, R.id.member_register_check_code, wrong);
        type(register, R.id.member_register_password, "secret1");
        type(register, R.id.member_register_name, "新用户");
        click(register, R.id.member_register_submit);

        AppHarness.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertNull(state.userByMobileNumber(mobile));
    }
}
