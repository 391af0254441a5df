package com.star.lottery.o2o.results;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.star.lottery.o2o.core.IntentFactory;
import com.star.lottery.o2o.core.LotteryType;
import com.star.lottery.o2o.match.MatchTesting;
import com.star.lottery.o2o.stubs.ApiServer;
import com.star.lottery.o2o.stubs.api.ResultsApi;
import com.star.lottery.o2o.testing.AppHarness;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The Live tab's draw results list the latest draw of every lottery; a tap opens that
 * lottery's results: a number lottery by issue with the latest prize table, a sports lottery by
 * match date (each row with its number, teams and score), a Toto lottery by issue.
 */
@RunWith(RobolectricTestRunner.class)
public class ResultsTest {

    @Test
    public void drawResultsOfAllLotteries() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        ApiServer server = MatchTesting.start();
        // 双色球 shows the betting part's draws.
        ResultsApi.Issue drawn = ResultsApi.data(server.getState()).issues(ResultsApi.DC_BALL).get(0);

        Activity list = MatchTesting.openResults();
        View root = list.getWindow().getDecorView();
        MatchTesting.waitForText(root, drawn.issueText + " " + new java.text.SimpleDateFormat("MM-dd").format(drawn.awardTime));
        MatchTesting.tapRow(MatchTesting.findText(root, "双色球"));
        View dcBall = AppHarness.follow(list, 5000).getWindow().getDecorView();
        MatchTesting.waitForText(dcBall, "双色球开奖");
        MatchTesting.waitForText(dcBall, drawn.results);
        MatchTesting.waitForText(dcBall, "一等奖");
        assertNotNull(MatchTesting.waitForText(dcBall, "本期销量"));

        View jczq = AppHarness.start(IntentFactory.resultsIntent(LotteryType.Jczq)).getWindow().getDecorView();
        MatchTesting.waitForText(jczq, "胜平负");
        // A match row shows its number (the widest column), both teams and the score.
        MatchTesting.pass(300);
        int date = jczq.findViewById(R.id.results_date).getWidth();
        for (int column : new int[]{R.id.results_home_team, R.id.results_score, R.id.results_guest_team}) {
            int width = jczq.findViewById(column).getWidth();
            assertTrue(width > 0 && width < date);
        }
        View toto = AppHarness.start(IntentFactory.resultsIntent(LotteryType.Toto14)).getWindow().getDecorView();
        MatchTesting.waitForText(toto, "胜负彩开奖");
        String totoResults = ResultsApi.data(server.getState()).issues(ResultsApi.TOTO14).get(0).results;
        MatchTesting.waitForText(toto, totoResults);
        // The expanded issue's table shows every match of the issue, not only its first row.
        List<String> matchNumbers = new ArrayList<>();
        for (int i = 1; i <= totoResults.split(",").length; i++) {
            matchNumbers.add(String.valueOf(i));
        }
        AppHarness.await(() -> !matchNumbers(toto).isEmpty(), 20000);
        MatchTesting.pass(300);
        assertEquals(matchNumbers, matchNumbers(toto));
    }

    /** The match numbers shown in the Toto issue tables under root, in order. */
    private static List<String> matchNumbers(View root) {
        List<String> numbers = new ArrayList<>();
        for (View view : MatchTesting.shown(root, TextView.class)) {
            if (view.getId() == R.id.results_index) {
                numbers.add(((TextView) view).getText().toString());
            }
        }
        return numbers;
    }
}
