package com.star.lottery.o2o.betting.sports;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;

import com.star.lottery.o2o.betting.sports.tradition.confirm.Toto14BettingConfirmFragment;
import com.star.lottery.o2o.betting.sports.tradition.confirm.Toto14MatchFragment;
import com.star.lottery.o2o.betting.sports.widgets.SportsBettingOptionView;
import com.star.lottery.o2o.betting.views.BettingConfirmActivity;
import com.star.lottery.o2o.core.LotteryType;
import com.star.lottery.o2o.stubs.State;
import com.star.lottery.o2o.stubs.api.MemberApi;
import com.star.lottery.o2o.testing.AppHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Toto14 from a store's betting screen (on a tall screen, so all fourteen matches show): a result
 * for every match of the current issue (sale/foot_list) and a second one for the first match make
 * two bets; the confirm screen prices them and buys the scheme.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class TraditionBettingTest {

    @Test
    public void fourteenMatchesOneDoubleIsTwoBets() {
        State.User buyer = SportsScreens.signedInBuyer(100);
        FragmentActivity betting = SportsScreens.openBetting(LotteryType.Toto14);
        AppHarness.await(() -> SportsScreens.shown(betting, R.id.betting_activity_betting_container, R.id.betting_options_container)
                instanceof Toto14MatchFragment && JczqBettingTest.cells(betting).size() >= 42, 20000);
        assertTrue(SportsScreens.texts(betting).contains("截止时间："));
        List<SportsBettingOptionView> cells = JczqBettingTest.cells(betting);
        for (int match = 0; match < 14; match++) {
            cells.get(match * 3).performClick();
        }
        cells.get(1).performClick();

        betting.findViewById(R.id.betting_options_confirm).performClick();
        FragmentActivity confirm = AppHarness.follow(betting, 10000);
        Fragment page = SportsScreens.shown(confirm, R.id.betting_activity_betting_confirm_container);
        assertTrue(page instanceof Toto14BettingConfirmFragment);
        AppHarness.await(() -> SportsScreens.texts(confirm).contains("共2注 4元"), 10000);

        confirm.findViewById(R.id.betting_self_buy).performClick();
        AppHarness.await(() -> {
            Fragment submit = page.getChildFragmentManager().findFragmentByTag("BettingConfirmFragment.SUBMIT");
            return submit != null && submit.getChildFragmentManager().findFragmentByTag("SUCCESS") instanceof DialogFragment;
        }, 10000);
        assertEquals(new BigDecimal(96), MemberApi.balance(buyer).stripTrailingZeros());
    }

    @Test
    public void theMultipleStaysWhenTheConfirmScreenTurns() {
        SportsScreens.signedInBuyer(100);
        FragmentActivity betting = SportsScreens.openBetting(LotteryType.Toto14);
        AppHarness.await(() -> SportsScreens.shown(betting, R.id.betting_activity_betting_container, R.id.betting_options_container)
                instanceof Toto14MatchFragment && JczqBettingTest.cells(betting).size() >= 42, 20000);
        List<SportsBettingOptionView> cells = JczqBettingTest.cells(betting);
        for (int match = 0; match < 14; match++) {
            cells.get(match * 3).performClick();
        }
        cells.get(1).performClick();
        betting.findViewById(R.id.betting_options_confirm).performClick();
        Intent[] next = new Intent[1];
        AppHarness.await(() -> (next[0] = shadowOf(betting).getNextStartedActivity()) != null, 10000);
        ActivityController<BettingConfirmActivity> confirm = Robolectric.buildActivity(BettingConfirmActivity.class, next[0]).setup();
        AppHarness.await(() -> SportsScreens.texts(confirm.get()).contains("共2注 4元"), 10000);
        ((EditText) confirm.get().findViewById(R.id.betting_edit_text_multiple)).setText("3");
        AppHarness.await(() -> SportsScreens.texts(confirm.get()).contains("共2注 12元"), 10000);

        // Turned: the restored confirm screen keeps the multiple and its price.
        confirm.recreate();
        AppHarness.await(() -> SportsScreens.texts(confirm.get()).contains("共2注 12元"), 10000);
    }
}
