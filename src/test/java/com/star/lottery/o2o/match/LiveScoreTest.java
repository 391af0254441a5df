package com.star.lottery.o2o.match;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.star.lottery.o2o.stubs.ApiServer;
import com.star.lottery.o2o.stubs.api.MatchApi;
import com.star.lottery.o2o.testing.AppHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The Live tab's score page lists the running matches, polls the change feed and alerts a
 * goal and a red card with the raw sounds and a popup; the basketball page shows its scores.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveScoreTest {

    @Test
    public void liveScoresAlertGoalsAndRedCardsAndSwitchLottery() {
        ApiServer server = MatchTesting.start();
        MatchApi.Match live = MatchTesting.matches(server).find(101);
        Activity activity = MatchTesting.openScores("竞彩比分");
        View root = activity.getWindow().getDecorView();
        MatchTesting.waitForText(root, "曼联");
        assertNotNull(MatchTesting.findText(root, "即时"));
        assertNotNull(MatchTesting.findText(root, "关注"));

        MatchTesting.matches(server).goal(101, false);
        AppHarness.await(() -> ShadowToast.getLatestToast() != null, 20000);
        Toast toast = ShadowToast.getLatestToast();
        List<String> popup = AppHarness.visibleTexts(toast.getView());
        assertTrue(popup.toString(), popup.contains("切尔西") && popup.contains(String.valueOf(live.gScore())));
        assertTrue(MatchTesting.PLAYERS.size() == 1 && MatchTesting.PLAYERS.get(0).isPlaying());

        ShadowToast.reset();
        MatchTesting.matches(server).redCard(101, true);
        AppHarness.await(() -> ShadowToast.getLatestToast() != null, 20000);
        assertTrue(MatchTesting.PLAYERS.size() == 2 && MatchTesting.PLAYERS.get(1).isPlaying());

        View basketball = MatchTesting.openScores("篮彩比分").getWindow().getDecorView();
        MatchTesting.waitForText(basketball, "湖人");
        assertNotNull(MatchTesting.findText(basketball, "78"));
    }
}
