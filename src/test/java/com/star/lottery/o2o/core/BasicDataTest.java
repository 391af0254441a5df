package com.star.lottery.o2o.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.star.lottery.o2o.core.models.BasicData;
import com.star.lottery.o2o.core.requests.VersionRequest;
import com.star.lottery.o2o.stubs.ApiServer;
import com.star.lottery.o2o.stubs.api.CoreApi;
import com.star.lottery.o2o.testing.AppHarness;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Constructor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

/**
 * Basic data — the asset on a first start, the server's copy with activation, and a
 * refresh when the server announces a new version.
 */
@RunWith(RobolectricTestRunner.class)
public class BasicDataTest {
    private ApiServer server;

    @Before
    public void setUp() {
        server = CoreTesting.start();
    }

    @Test
    public void aReleaseBuildsFirstStartReadsTheAsset() throws Exception {
        AppHolder.getContext().getSharedPreferences("BASE_DATA", Context.MODE_PRIVATE).edit().clear().commit();
        ApplicationInfo info = AppHolder.getContext().getApplicationInfo();
        info.flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
        BasicData data;
        try {
            Constructor<BasicDataManager> constructor = BasicDataManager.class.getDeclaredConstructor();
            constructor.setAccessible(true);
            data = constructor.newInstance().getData();
        } finally {
            info.flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        }
        assertEquals("1", data.getVersion());
        assertFalse(data.getLotteryConfig().isEmpty());
        assertEquals("竞彩足球", data.getLotteryConfig().get(0).getName());
    }

    @Test
    public void activationBringsTheServersBasicData() {
        String version = CoreApi.publishBasicData(server.getState());
        AppHolder.setSessionInfo(null);
        CoreTesting.result(VersionRequest.create().asBodyObservable());
        assertEquals(version, BasicDataManager.getDataVersion());
        // The parts' sections come with it.
        assertNotNull(BasicDataManager.getInstance().getData().getRechargeConfig());
        assertNotNull(BasicDataManager.getInstance().getData().getBettingConfig().getSports());
    }

    @Test
    public void aNewVersionOnAnAnswerLoadsTheBasicDataAgain() {
        CoreTesting.result(VersionRequest.create().asBodyObservable());
        String version = CoreApi.publishBasicData(server.getState());
        CoreTesting.result(VersionRequest.create().asBodyObservable());
        AppHarness.await(() -> version.equals(BasicDataManager.getDataVersion()), 20000);
    }
}
