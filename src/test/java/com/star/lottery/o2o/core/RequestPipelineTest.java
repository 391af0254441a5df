package com.star.lottery.o2o.core;


import com.star.lottery.o2o.core.models.ActivateInfo;
import com.star.lottery.o2o.core.models.SessionInfo;
import com.star.lottery.o2o.core.models.UserInfo;
import com.star.lottery.o2o.core.models.VersionInfo;
import com.star.lottery.o2o.core.requests.ActivateRequest;
import com.star.lottery.o2o.core.requests.LotteryResponse;
import com.star.lottery.o2o.core.requests.LotteryResponseError;
import com.star.lottery.o2o.core.requests.UserInfoRequest;
import com.star.lottery.o2o.core.requests.VersionRequest;
import com.star.lottery.o2o.stubs.ApiServer;
import com.star.lottery.o2o.stubs.State;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The request pipeline against the API stand-in: activation with the session keys, signed
 * and encrypted calls, session expiry and re-activation, 201.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestPipelineTest {
    private ApiServer server;

    @Before
    public void setUp() {
        server = CoreTesting.start();
        UserLoginManager.getInstance().logout();
    }

    @Test
    public void activationOpensASessionThatSignedEncryptedCallsUse() {
        AppHolder.setSessionInfo(null);
        Object activated = CoreTesting.result(ActivateRequest.create().asBodyObservable());
        assertTrue(String.valueOf(activated), activated instanceof ActivateInfo);
        assertNotNull(((ActivateInfo) activated).getDeviceId());
        assertFalse(AppHolder.isSessionExpired());

        // user/userinfo: the client's login info header signs the session in; the body comes back
        // encrypted with the session's cipher key.
        State.User user = CoreTesting.signedInUser(server);
        UserLoginManager.getInstance().setUserInfo(CoreTesting.clientCopy(user));
        Object info = CoreTesting.result(UserInfoRequest.create().asBodyObservable());
        assertTrue(String.valueOf(info), info instanceof UserInfo);
        assertEquals(user.mobileNumber, ((UserInfo) info).getUser().getProfile().getMobileNumber());
    }

    @Test
    public void anExpiredSessionIsActivatedAgain() throws InterruptedException {
        server.setSessionLifetime(1);
        try {
            assertTrue(CoreTesting.result(ActivateRequest.create().asBodyObservable()) instanceof ActivateInfo);
            Thread.sleep(1500);
            assertTrue(AppHolder.isSessionExpired());
            // A call needing activation activates first, then runs.
            Object data = CoreTesting.result(VersionRequest.create().asBodyObservable());
            assertTrue(String.valueOf(data), data instanceof VersionInfo);
        } finally {
            server.setSessionLifetime(20 * 60);
        }
    }

    @Test
    public void aSessionTheServerNoLongerKnowsIsActivatedAgainOnItsAnswer() throws InterruptedException {
        server.setSessionLifetime(1);
        try {
            assertTrue(CoreTesting.result(ActivateRequest.create().asBodyObservable()) instanceof ActivateInfo);
            // The client still counts on its session while the server has dropped it: the server
            // answers unsigned, which reads as 101, and the client activates again and retries.
            AppHolder.setSessionInfo(new SessionInfo(new Date(), new Date(System.currentTimeMillis() + 3600000)));
            Thread.sleep(1500);
            Object data = CoreTesting.result(VersionRequest.create().asBodyObservable());
            assertTrue(String.valueOf(data), data instanceof VersionInfo);
        } finally {
            server.setSessionLifetime(20 * 60);
        }
    }

    @Test
    public void notLoggedInOnTheServerLogsTheClientOut() {
        State.User user = CoreTesting.signedInUser(server);
        UserLoginManager.getInstance().setUserInfo(CoreTesting.clientCopy(user));
        // The user signs out elsewhere: the login info no longer names anybody on the server.
        server.getState().signOut(user);
        Object error = CoreTesting.result(UserInfoRequest.create().asBodyObservable());
        assertTrue(String.valueOf(error), error instanceof LotteryResponseError);
        assertEquals(LotteryResponse.RESULT_CODE_NOT_LOGGED_IN, ((LotteryResponseError) error).getResultCode());
        assertFalse(UserLoginManager.getInstance().isLoggedIn());
    }

    @Test
    public void aCallNeedingLoginFailsWithoutOneBeforeReachingTheServer() {
        Object error = CoreTesting.result(UserInfoRequest.create().asBodyObservable());
        assertTrue(String.valueOf(error), error instanceof LotteryResponseError);
        assertEquals(LotteryResponse.RESULT_CODE_NOT_LOGGED_IN, ((LotteryResponseError) error).getResultCode());
    }
}
