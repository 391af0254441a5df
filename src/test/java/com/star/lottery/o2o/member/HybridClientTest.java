package com.star.lottery.o2o.member;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.star.lottery.o2o.testing.AppHarness;
import com.sun.net.httpserver.HttpServer;
import com.zaltedex.smc.HybridClientActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The hybrid pay client without a network: its dialog reads its texts by the numbers SmcResources
 * holds, and leaving it closes the client unpaid and sends its log to the pay server.
 */
@RunWith(RobolectricTestRunner.class)
public class HybridClientTest {

    @Test
    public void withoutANetworkItSaysSoAndClosesUnpaid() throws Exception {
        // The PROD stage's pay server (StageConfig) takes the client's log when it closes.
        List<String> logs = new CopyOnWriteArrayList<>();
        HttpServer payServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 18480), 0);
        payServer.createContext("/smc/log.htm", exchange -> {
            logs.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] answer = "{\"success\":true}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        payServer.start();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HybridClientActivity.class)
                .putExtra("orderInfo", "{\"merchantId\":\"m\",\"orderNo\":\"1\",\"amount\":\"5\"}")
                .putExtra("stage", "PROD");
        HybridClientActivity client = Robolectric.buildActivity(HybridClientActivity.class, intent).setup().get();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ShadowAlertDialog shown = shadowOf(dialog);
        assertEquals("提示", shown.getTitle().toString());
        assertEquals("网络不可用，请检查网络设置", shown.getMessage().toString());
        assertEquals("设置", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals("退出", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());

        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        AppHarness.await(client::isFinishing, 5000);
        assertEquals(1002, shadowOf(client).getResultCode());
        assertTrue(shadowOf(client).getResultIntent().getStringExtra("returnValue").contains("异常退出"));
        AppHarness.await(() -> !logs.isEmpty(), 10000);
        payServer.stop(0);
        assertTrue(logs.toString(), logs.get(0).contains("退出应用"));
    }
}
