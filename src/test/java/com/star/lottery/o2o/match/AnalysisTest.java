package com.star.lottery.o2o.match;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.star.lottery.o2o.core.IntentFactory;
import com.star.lottery.o2o.core.defines.SportType;
import com.star.lottery.o2o.stubs.ApiServer;
import com.star.lottery.o2o.stubs.api.MatchApi;
import com.star.lottery.o2o.testing.AppHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A tap on a score row opens the match analysis: header with teams and score (refreshed on
 * demand), standings, the meetings with their filters, odds by company with their changes, events
 * and statistics, the third-party page; the basketball analysis shows the points per quarter.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalysisTest {

    @Test
    public void analysisFromTheScoreList() {
        ApiServer server = MatchTesting.start();
        View root = openAnalysisOfMatch301();
        MatchTesting.waitForText(root, "比赛事件");
        TextView guestScore = (TextView) root.findViewById(R.id.match_analysis_guest_score);
        assertEquals("曼联", ((TextView) root.findViewById(R.id.match_analysis_home_team)).getText().toString());

        MatchTesting.findText(root, "分析").performClick();
        MatchTesting.waitForText(root, "杯赛排名（英超）");
        MatchTesting.tapRow(MatchTesting.findText(root, "积分排名"));
        // The meetings, filtered to the same home and guest sides: none ended yet.
        MatchTesting.waitForText(root, "曼联近1场，1胜0平0负");
        MatchTesting.findText(root, "同主客").performClick();
        AppHarness.await(() -> MatchTesting.findText(root, "曼联近1场，1胜0平0负") == null, 20000);
        MatchTesting.findText(root, "指数").performClick();
        TextView company = MatchTesting.waitForText(root, "澳门");
        company.performClick();
        MatchTesting.waitForText(root, "时间");

        MatchTesting.matches(server).goal(301, false);
        MatchTesting.findText(root, "赛事").performClick();
        root.findViewById(R.id.match_analysis_refresh).performClick();
        String score = String.valueOf(MatchTesting.matches(server).find(301).gScore());
        AppHarness.await(() -> guestScore.getText().toString().equals(score), 20000);

        MatchTesting.findText(root, "第三方数据").performClick();
        AppHarness.await(() -> !MatchTesting.shown(root, WebView.class).isEmpty(), 10000);
        WebView page = (WebView) MatchTesting.shown(root, WebView.class).get(0);
        AppHarness.await(() -> shadowOf(page).getLastLoadedUrl() != null, 10000);
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith(MatchApi.THIRD_PARTY_PAGE + "?id=301"));

        View basketball = AppHarness.start(IntentFactory.analysisIntent(SportType.Basketball, 401)).getWindow().getDecorView();
        MatchTesting.waitForText(basketball, "比分统计");
        assertNotNull(MatchTesting.waitForText(basketball, "湖人"));
    }

    @Test
    public void aFilterStillLoadsAfterTheAnalysisPageCameBack() {
        MatchTesting.start();
        View root = openAnalysisOfMatch301();
        MatchTesting.waitForText(root, "分析").performClick();
        MatchTesting.waitForText(root, "杯赛排名（英超）");
        // Two pages away the analysis page's view is dropped, and made again on the way back.
        MatchTesting.findText(root, "赛事").performClick();
        MatchTesting.pass(500);
        MatchTesting.findText(root, "分析").performClick();
        MatchTesting.tapRow(MatchTesting.waitForText(root, "积分排名"));
        MatchTesting.waitForText(root, "曼联近1场，1胜0平0负");
        MatchTesting.findText(root, "同主客").performClick();
        AppHarness.await(() -> MatchTesting.findText(root, "曼联近1场，1胜0平0负") == null, 20000);
    }

    @Test
    public void aRefreshAfterScrollingShowsTheNewEvents() {
        ApiServer server = MatchTesting.start();
        View root = openAnalysisOfMatch301();
        View list = MatchTesting.waitForText(root, "比赛事件");
        while (!(list instanceof ExpandableListView)) {
            list = (View) list.getParent();
        }
        // The events scroll out of sight; the refresh brings the list back to its top.
        ((ExpandableListView) list).scrollListBy(3000);
        MatchTesting.pass(500);
        MatchTesting.matches(server).goal(301, false);
        root.findViewById(R.id.match_analysis_refresh).performClick();
        // The events group shows the guest's new goal, not the events from before the refresh.
        AppHarness.await(() -> {
            List<String> texts = AppHarness.visibleTexts(root);
            int events = texts.indexOf("比赛事件");
            return events >= 0 && texts.subList(events, texts.indexOf("技术统计")).contains("切尔西10号");
        }, 20000);
    }

    /** Taps match 301 in the Toto score list; returns the analysis screen's root view. */
    private static View openAnalysisOfMatch301() {
        Activity scores = MatchTesting.openScores("足彩比分");
        View list = scores.getWindow().getDecorView();
        MatchTesting.waitForText(list, "皇马");
        for (View row : MatchTesting.shown(list, View.class)) {
            if (Integer.valueOf(301).equals(row.getTag()) && row.getClass() == View.class) {
                row.performClick();
            }
        }
        return AppHarness.follow(scores, 5000).getWindow().getDecorView();
    }
}
