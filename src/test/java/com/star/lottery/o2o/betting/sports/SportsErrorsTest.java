package com.star.lottery.o2o.betting.sports;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.star.lottery.o2o.betting.sports.jj.jczq.option.TotoFragment;
import com.star.lottery.o2o.betting.sports.widgets.matchtype.PassModeDialogFragment;
import com.star.lottery.o2o.core.LotteryType;
import com.star.lottery.o2o.testing.AppHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * What the sports screens refuse: a pass bet with fewer matches than the category needs stays on
 * the list, and the pass mode panel does not close without a pass mode.
 */
@RunWith(RobolectricTestRunner.class)
public class SportsErrorsTest {

    @Test
    public void tooFewMatchesAndNoPassMode() {
        FragmentActivity betting = SportsScreens.openBetting(LotteryType.Jczq);
        AppHarness.await(() -> SportsScreens.shown(betting, R.id.betting_activity_betting_container, R.id.betting_options_container)
                instanceof TotoFragment && JczqBettingTest.cells(betting).size() >= 12, 20000);
        JczqBettingTest.cells(betting).get(0).performClick();
        betting.findViewById(R.id.betting_options_confirm).performClick();
        AppHarness.await(() -> "请至少选择2场比赛".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertNull(org.robolectric.Shadows.shadowOf(betting).getNextStartedActivity());

        JczqBettingTest.cells(betting).get(6).performClick();
        betting.findViewById(R.id.betting_options_confirm).performClick();
        FragmentActivity confirm = AppHarness.follow(betting, 10000);
        Fragment page = SportsScreens.shown(confirm, R.id.betting_activity_betting_confirm_container);
        AppHarness.await(() -> SportsScreens.texts(confirm).contains("请完善选项"), 10000);
        confirm.findViewById(R.id.betting_sports_button_pass_mode).performClick();
        AppHarness.await(() -> page.getChildFragmentManager().findFragmentByTag("PASS_MODE") != null, 5000);
        PassModeDialogFragment dialog = (PassModeDialogFragment) page.getChildFragmentManager().findFragmentByTag("PASS_MODE");
        dialog.getDefaultButton().performClick();
        AppHarness.await(() -> "请选择过关方式".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals("请完善选项", ((android.widget.Button) confirm.findViewById(R.id.betting_sports_button_pass_mode)).getText().toString());
    }
}
