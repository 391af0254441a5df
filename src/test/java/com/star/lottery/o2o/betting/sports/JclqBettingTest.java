package com.star.lottery.o2o.betting.sports;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.star.lottery.o2o.betting.sports.jj.jclq.adapters.JclqWinLoseDanFragment;
import com.star.lottery.o2o.betting.sports.jj.jclq.adapters.JclqWinLoseHWinLoseFragment;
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
 * Jclq from a store's betting screen: on the win-lose and handicap page pick a win-lose option of
 * each of the two matches on sale and the handicap of the first, confirm, choose 2串1 and see the
 * cost of the two bets. On the mix page a handicap pick in the option panel reads 让主胜.
 */
@RunWith(RobolectricTestRunner.class)
public class JclqBettingTest {

    @Test
    public void winLoseAndHandicapTwoByOne() {
        FragmentActivity betting = SportsScreens.openBetting(LotteryType.Jclq);
        AppHarness.await(() -> SportsScreens.shown(betting, R.id.betting_activity_betting_container, R.id.betting_options_container)
                instanceof JclqWinLoseHWinLoseFragment && JczqBettingTest.cells(betting).size() >= 8, 20000);
        List<SportsBettingOptionView> cells = JczqBettingTest.cells(betting);
        // Per match: the two win-lose cells, then the two handicap cells.
        cells.get(0).performClick();
        cells.get(2).performClick();
        cells.get(4).performClick();

        betting.findViewById(R.id.betting_options_confirm).performClick();
        FragmentActivity confirm = AppHarness.follow(betting, 10000);
        Fragment page = SportsScreens.shown(confirm, R.id.betting_activity_betting_confirm_container);
        assertTrue(page instanceof JclqWinLoseDanFragment);
        AppHarness.await(() -> SportsScreens.texts(confirm).contains("请完善选项"), 10000);

        confirm.findViewById(R.id.betting_sports_button_pass_mode).performClick();
        AppHarness.await(() -> page.getChildFragmentManager().findFragmentByTag("PASS_MODE") != null, 5000);
        PassModeDialogFragment dialog = (PassModeDialogFragment) page.getChildFragmentManager().findFragmentByTag("PASS_MODE");
        SportsScreens.text(dialog.getDialog().getWindow().getDecorView(), "2串1").performClick();
        dialog.getDefaultButton().performClick();
        // Two options of the first match times one of the second: 2 bets.
        AppHarness.await(() -> SportsScreens.texts(confirm).contains("共2注 4元")
                && SportsScreens.texts(confirm).contains("~"), 10000);

        SportsScreens.text(betting.findViewById(R.id.betting_category_container), "混合过关").performClick();
        AppHarness.await(() -> SportsScreens.text(betting.findViewById(R.id.betting_options_container), "更多玩法") != null, 10000);
        Fragment mix = SportsScreens.shown(betting, R.id.betting_activity_betting_container, R.id.betting_options_container);
        SportsScreens.text(betting.findViewById(R.id.betting_options_container), "更多玩法").performClick();
        AppHarness.await(() -> mix.getChildFragmentManager().findFragmentByTag("MIX_OPTION") != null, 5000);
        SlidingPopupDialogFragment panel = (SlidingPopupDialogFragment) mix.getChildFragmentManager().findFragmentByTag("MIX_OPTION");
        // The panel's 胜负 row, then its 让分 row: the second 主胜 is the handicap's.
        SportsScreens.views(panel.getDialog().getWindow().getDecorView(), SportsBettingOptionView.class).stream()
                .filter(option -> option.getText().toString().startsWith("主胜")).skip(1).findFirst().get().performClick();
        panel.getDefaultButton().performClick();
        AppHarness.await(() -> SportsScreens.text(betting.findViewById(R.id.betting_options_container), "让主胜") != null, 5000);
    }
}
