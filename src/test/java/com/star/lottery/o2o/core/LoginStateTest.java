package com.star.lottery.o2o.core;


import com.star.lottery.o2o.core.models.UserInfo;
import com.star.lottery.o2o.core.requests.VersionRequest;
import com.star.lottery.o2o.stubs.ApiServer;
import com.star.lottery.o2o.stubs.State;
import com.star.lottery.o2o.testing.AppHarness;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The login state — kept across starts, logged in by activation, refreshed when the
 * server's login info changes.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginStateTest {
    private ApiServer server;

    @Before
    public void setUp() {
        server = CoreTesting.start();
        UserLoginManager.getInstance().logout();
    }

    @Test
    public void theUserIsKeptAcrossStarts() throws Exception {
        State.User user = CoreTesting.signedInUser(server);
        UserLoginManager.getInstance().setUserInfo(CoreTesting.clientCopy(user));
        // The next start builds the manager anew from what it stored.
        Constructor<UserLoginManager> constructor = UserLoginManager.class.getDeclaredConstructor();
        constructor.setAccessible(true);
        UserInfo restored = constructor.newInstance().getUserInfo();
        assertEquals(user.loginInfo, restored.getLoginInfo());
        assertEquals(user.mobileNumber, restored.getUser().getProfile().getMobileNumber());
    }

    @Test
    public void activationLogsTheHeldUserInAgain() {
        State.User user = CoreTesting.signedInUser(server);
        UserLoginManager.getInstance().setUserInfo(CoreTesting.clientCopy(user));
        List<LoginState> states = new ArrayList<>();
        UserLoginManager.getInstance().observeStateChanges().subscribe(states::add);
        // A new session: activation presents the login token and gets the user back.
        AppHolder.setSessionInfo(null);
        CoreTesting.result(VersionRequest.create().asBodyObservable());
        assertTrue(states.toString(), !states.isEmpty() && states.get(0) instanceof LoggedInState);
        assertEquals(user.userId, UserLoginManager.getInstance().getUserInfo().getUser().getUserId());
    }

    @Test
    public void aChangedLoginInfoRefreshesTheUser() {
        State.User user = CoreTesting.signedInUser(server);
        UserLoginManager.getInstance().setUserInfo(CoreTesting.clientCopy(user));
        CoreTesting.result(VersionRequest.create().asBodyObservable());
        List<LoginState> states = new ArrayList<>();
        UserLoginManager.getInstance().observeStateChanges().subscribe(states::add);
        // The user signs in again elsewhere; the next answer names the new login.
        server.getState().signIn(user);
        CoreTesting.result(VersionRequest.create().asBodyObservable());
        AppHarness.await(() -> user.loginInfo.equals(UserLoginManager.getInstance().getLoginInfo()), 20000);
        assertTrue(states.toString(), states.get(0) instanceof UserUpdatedState);
    }
}
