package com.e.agent;

import android.app.Application;

import com.google.gson.JsonObject;
import com.star.lottery.o2o.stubs.agent.LoginServer;
import com.star.lottery.o2o.testing.AppHarness;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The analytics facade's page events and the self-check reports, as the sign-in service receives them. */
@RunWith(RobolectricTestRunner.class)
public class AgentFacadeTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final LoginServer server = LoginServer.start();

    @Test
    public void aPageIsTimedAndUploadedWithTheAppsHeader() {
        AgentFacade.init(app, "app-1", "market");
        AgentFacade.onPageStart("home");
        AgentFacade.onPageEnd("home");

        AppHarness.await(() -> server.stats().stream().anyMatch(e -> e.get("event").getAsString().equals("home")), 10000);
        JsonObject event = server.stats().stream().filter(e -> e.get("event").getAsString().equals("home")).findFirst().get();
        assertEquals(AgentCore.PAGE_STAGE, event.get("stage").getAsInt());
        JsonObject header = event.getAsJsonObject("header");
        assertEquals("app-1", header.get("appId").getAsString());
        assertEquals("market", header.get("channel").getAsString());
        assertEquals(app.getPackageName(), header.get("package").getAsString());
    }

    @Test
    public void selfCheckReportsAreNumberedWithinTheirContext() throws Exception {
        DebugFlags.enableLog();
        AutoTestSender.init(app);
        AutoTestSender.report(AutoTestSender.pwdLoginOp, AutoTestSender.initOp, true, null, null);
        AppHarness.await(() -> reports("init").size() == 1, 10000);
        AutoTestSender.report("", AutoTestSender.loginFeedBackOp, false, new String[] {"resultCode"}, new Object[] {0});
        AppHarness.await(() -> reports("loginFeedBack").size() == 1, 10000);

        Map<String, String> first = reports("init").get(0);
        Map<String, String> feedback = reports("loginFeedBack").get(0);
        assertEquals("1", first.get("reqId"));
        assertEquals("1", first.get("needUI"));
        assertEquals("{}", first.get("body"));
        assertEquals("2", feedback.get("reqId"));
        assertEquals("pwdLogin", feedback.get("name"));
        assertEquals(first.get("contextId"), feedback.get("contextId"));
        assertTrue(first.get("contextId").matches("[0-9a-f]{32}"));
        assertEquals("pwdlogin 没有token", new JSONObject(feedback.get("body")).getString("token"));
    }

    private List<Map<String, String>> reports(String opName) {
        return server.reports().stream().filter(r -> opName.equals(r.get("opName"))).collect(java.util.stream.Collectors.toList());
    }
}
