package com.star.lottery.o2o.betting.sports;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.star.lottery.o2o.betting.sports.jj.jczq.option.MixTotoMatchFragment;
import com.star.lottery.o2o.betting.sports.jj.jczq.option.TotoFragment;
import com.star.lottery.o2o.betting.sports.widgets.SportsBettingOptionView;
import com.star.lottery.o2o.betting.sports.widgets.matchtype.PassModeDialogFragment;
import com.star.lottery.o2o.core.LotteryType;
import com.star.lottery.o2o.stubs.State;
import com.star.lottery.o2o.stubs.api.MemberApi;
import com.star.lottery.o2o.testing.AppHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

/**
 * Jczq from a store's betting screen: pick the home win of two matches on the Toto page (a picked
 * cell shows apart from the others), confirm,
 * choose 2串1, see the cost and the prize forecast (buy/award_forecast), and buy (buy/lottery).
 */
@RunWith(RobolectricTestRunner.class)
public class JczqBettingTest {

    @Test
    public void twoMatchesTwoByOneForecastAndBuy() {
        State.User buyer = SportsScreens.signedInBuyer(100);
        FragmentActivity betting = SportsScreens.openBetting(LotteryType.Jczq);
        AppHarness.await(() -> SportsScreens.shown(betting, R.id.betting_activity_betting_container, R.id.betting_options_container) instanceof TotoFragment
                && cells(betting).size() >= 12, 20000);
        List<SportsBettingOptionView> cells = cells(betting);
        // Each match has a Toto row and an HToto row of three cells; the first cell is the home
        // win (odds 9.40 and 3.70 on the stand-in's first two matches).
        cells.get(0).performClick();
        cells.get(6).performClick();
        assertTrue(cells.get(0).isChecked());
        // The picked cell's background is another than its unpicked neighbour's.
        assertNotSame(cells.get(1).getBackground().getCurrent().getConstantState(), cells.get(0).getBackground().getCurrent().getConstantState());

        betting.findViewById(R.id.betting_options_confirm).performClick();
        FragmentActivity confirm = AppHarness.follow(betting, 10000);
        Fragment page = SportsScreens.shown(confirm, R.id.betting_activity_betting_confirm_container);
        assertTrue(page instanceof MixTotoMatchFragment);
        AppHarness.await(() -> SportsScreens.texts(confirm).contains("请完善选项"), 10000);

        confirm.findViewById(R.id.betting_sports_button_pass_mode).performClick();
        AppHarness.await(() -> page.getChildFragmentManager().findFragmentByTag("PASS_MODE") != null, 5000);
        PassModeDialogFragment dialog = (PassModeDialogFragment) page.getChildFragmentManager().findFragmentByTag("PASS_MODE");
        SportsScreens.text(dialog.getDialog().getWindow().getDecorView(), "2串1").performClick();
        dialog.getDefaultButton().performClick();
        AppHarness.await(() -> SportsScreens.texts(confirm).contains("共1注 2元")
                && SportsScreens.texts(confirm).contains("69.56~69.56元"), 10000);

        confirm.findViewById(R.id.betting_self_buy).performClick();
        AppHarness.await(() -> {
            Fragment submit = page.getChildFragmentManager().findFragmentByTag("BettingConfirmFragment.SUBMIT");
            return submit != null && submit.getChildFragmentManager().findFragmentByTag("SUCCESS") instanceof DialogFragment;
        }, 10000);
        assertEquals(new BigDecimal(98), MemberApi.balance(buyer).stripTrailingZeros());
    }

    static List<SportsBettingOptionView> cells(FragmentActivity betting) {
        return SportsScreens.views(betting.findViewById(R.id.betting_options_container), SportsBettingOptionView.class);
    }
}
