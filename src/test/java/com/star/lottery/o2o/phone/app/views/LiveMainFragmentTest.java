package com.star.lottery.o2o.phone.app.views;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.star.lottery.o2o.match.views.score.ScoreLotteryFragment;
import com.star.lottery.o2o.phone.R;
import com.star.lottery.o2o.results.views.ResultsListFragment;
import com.star.lottery.o2o.testing.AppHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The live tab's scores and results, its lottery type menu and reminder settings.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveMainFragmentTest {

    @Test
    public void liveTabSwitchesBetweenScoresAndResults() {
        MainActivity main = PhoneTesting.startApp();
        ((ViewGroup) main.findViewById(R.id.activity_main_menu)).getChildAt(1).performClick();
        AppHarness.await(() -> PhoneTesting.shownTab(main) instanceof LiveMainFragment, 5000);
        LiveMainFragment live = (LiveMainFragment) PhoneTesting.shownTab(main);
        View root = live.getView();
        TextView title = (TextView) root.findViewById(R.id.lap_live_main_score);
        AppHarness.await(() -> content(live) instanceof ScoreLotteryFragment, 5000);
        assertEquals("竞彩比分", title.getText().toString());

        root.findViewById(R.id.lap_live_main_lottery_result).performClick();
        AppHarness.await(() -> content(live) instanceof ResultsListFragment, 5000);
        assertEquals(View.GONE, root.findViewById(R.id.lap_live_main_filter).getVisibility());

        // Back to the scores, then another lottery from the title's menu.
        root.findViewById(R.id.lap_live_main_score_view).performClick();
        AppHarness.await(() -> content(live) instanceof ScoreLotteryFragment, 5000);
        root.findViewById(R.id.lap_live_main_score_view).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        LotteryMainFragmentTest.find(menu.getContentView(), "篮彩比分").performClick();
        assertEquals("篮彩比分", title.getText().toString());

        root.findViewById(R.id.lap_live_main_setting).performClick();
        assertEquals("star.lottery.o2o.intent.action.SCORE_REMIND_SETTING", shadowOf(main).getNextStartedActivity().getAction());
    }

    private static Fragment content(LiveMainFragment live) {
        return live.getChildFragmentManager().findFragmentById(R.id.lap_live_main_content_container);
    }
}
