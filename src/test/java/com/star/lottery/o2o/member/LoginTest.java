package com.star.lottery.o2o.member;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.star.lottery.o2o.core.IntentFactory;
import com.star.lottery.o2o.core.UserLoginManager;
import com.star.lottery.o2o.stubs.State;
import com.star.lottery.o2o.testing.AppHarness;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.star.lottery.o2o.member.MemberTesting.click;
import static com.star.lottery.o2o.member.MemberTesting.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The login screen (action LOGIN) signs in with mobile and password and remembers the name. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /** Signed-in state outlives a test (UserLoginManager is a singleton): start as a guest. */
    @Before
    public void guest() {
        UserLoginManager.getInstance().logout();
    }

    @Test
    public void signsInAndRemembersTheMobileNumber() {
        State.User user = MemberTesting.newMember("secret1", "小王", false);
        Activity login = AppHarness.start(IntentFactory.loginIntent());
        type(login, R.id.member_login_username, user.mobileNumber);
        type(login, R.id.member_login_password, "secret1");
        click(login, R.id.member_login_submit);

        AppHarness.await(login::isFinishing, 10000);
        assertTrue(UserLoginManager.getInstance().isLoggedIn());
        assertEquals(user.mobileNumber, UserLoginManager.getInstance().getUserInfo().getUser().getProfile().getMobileNumber());

        UserLoginManager.getInstance().logout();
        Activity again = AppHarness.start(IntentFactory.loginIntent());
        assertEquals(user.mobileNumber, ((EditText) again.findViewById(R.id.member_login_username)).getText().toString());
        assertEquals(View.VISIBLE, again.findViewById(R.id.member_login_username_more).getVisibility());
    }

    @Test
    public void aWrongPasswordIsRefusedAndSaid() {
        State.User user = MemberTesting.newMember("secret1", "小李", false);
        Activity login = AppHarness.start(IntentFactory.loginIntent());
        type(login, R.id.member_login_username, user.mobileNumber);
        type(login, R.id.member_login_password, "secret2");
        click(login, R.id.member_login_submit);

        AppHarness.await(() -> ShadowToast.getTextOfLatestToast() != null, 10000);
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertFalse(UserLoginManager.getInstance().isLoggedIn());
    }

    @Test
    public void submitWaitsForAFullMobileNumberAndPassword() {
        Activity login = AppHarness.start(IntentFactory.loginIntent());
        type(login, R.id.member_login_username, "1390000");
        type(login, R.id.member_login_password, "secret1");
        assertFalse(login.findViewById(R.id.member_login_submit).isEnabled());
        type(login, R.id.member_login_username, "13900001111");
        assertTrue(login.findViewById(R.id.member_login_submit).isEnabled());
        type(login, R.id.member_login_password, "12345");
        assertFalse(login.findViewById(R.id.member_login_submit).isEnabled());
    }
}
