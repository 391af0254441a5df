package com.star.lottery.o2o.betting.sports;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.CheckedTextView;

import com.star.lottery.o2o.betting.sports.jj.bjdc.pages.ScoreBettingFragment;
import com.star.lottery.o2o.betting.sports.jj.bjdc.pages.ScoreOptionFragment;
import com.star.lottery.o2o.betting.sports.jj.bjdc.pages.TotoOptionFragment;
import com.star.lottery.o2o.betting.sports.widgets.SportsBettingOptionView;
import com.star.lottery.o2o.betting.sports.widgets.matchtype.PassModeDialogFragment;
import com.star.lottery.o2o.core.LotteryType;
import com.star.lottery.o2o.core.widgets.dialogs.SlidingPopupDialogFragment;
import com.star.lottery.o2o.testing.AppHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertTrue;

/**
 * Bjdc from a store's betting screen: the toto page opens first; on the score page a match's cell
 * opens the score panel, the scores picked there show in the cell, and the confirm screen sells
 * them single (单场).
 */
@RunWith(RobolectricTestRunner.class)
public class BjdcBettingTest {

    @Test
    public void scorePanelPicksAndSingleMatch() {
        FragmentActivity betting = SportsScreens.openBetting(LotteryType.Bjdc);
        AppHarness.await(() -> SportsScreens.shown(betting, R.id.betting_activity_betting_container, R.id.betting_options_container)
                instanceof TotoOptionFragment && JczqBettingTest.cells(betting).size() >= 3, 20000);

        List<CheckedTextView> tabs = SportsScreens.views(betting.findViewById(R.id.betting_category_container), CheckedTextView.class);
        tabs.get(1).performClick();
        AppHarness.await(() -> SportsScreens.shown(betting, R.id.betting_activity_betting_container, R.id.betting_options_container)
                instanceof ScoreOptionFragment && SportsScreens.texts(betting).contains("点击选择"), 10000);
        Fragment scorePage = SportsScreens.shown(betting, R.id.betting_activity_betting_container, R.id.betting_options_container);
        JczqBettingTest.cells(betting).get(0).performClick();
        AppHarness.await(() -> scorePage.getChildFragmentManager().findFragmentByTag("POPUP_OPTION") != null, 5000);
        SlidingPopupDialogFragment panel = (SlidingPopupDialogFragment) scorePage.getChildFragmentManager().findFragmentByTag("POPUP_OPTION");
        List<SportsBettingOptionView> scores = SportsScreens.views(panel.getDialog().getWindow().getDecorView(), SportsBettingOptionView.class);
        scores.get(0).performClick();
        scores.get(1).performClick();
        panel.getDefaultButton().performClick();
        AppHarness.await(() -> SportsScreens.texts(betting).contains("1:0，2:0"), 5000);

        betting.findViewById(R.id.betting_options_confirm).performClick();
        FragmentActivity confirm = AppHarness.follow(betting, 10000);
        Fragment page = SportsScreens.shown(confirm, R.id.betting_activity_betting_confirm_container);
        assertTrue(page instanceof ScoreBettingFragment);
        AppHarness.await(() -> SportsScreens.texts(confirm).contains("请完善选项"), 10000);
        confirm.findViewById(R.id.betting_sports_button_pass_mode).performClick();
        AppHarness.await(() -> page.getChildFragmentManager().findFragmentByTag("PASS_MODE") != null, 5000);
        PassModeDialogFragment dialog = (PassModeDialogFragment) page.getChildFragmentManager().findFragmentByTag("PASS_MODE");
        SportsScreens.text(dialog.getDialog().getWindow().getDecorView(), "单场").performClick();
        dialog.getDefaultButton().performClick();
        AppHarness.await(() -> SportsScreens.texts(confirm).contains("共2注 4元"), 10000);
    }
}
