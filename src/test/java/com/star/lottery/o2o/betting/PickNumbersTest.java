package com.star.lottery.o2o.betting;

import android.app.Activity;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.star.lottery.o2o.betting.digit.defines.OptionState;
import com.star.lottery.o2o.betting.digit.widgets.DigitOptionView;
import com.star.lottery.o2o.betting.views.BettingConfirmActivity;
import com.star.lottery.o2o.core.IntentFactory;
import com.star.lottery.o2o.core.LotteryType;
import com.star.lottery.o2o.stubs.State;
import com.star.lottery.o2o.testing.AppHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A Pl3 selection screen at a store (BettingActivity, as the
 * BETTING action opens it): the issue on sale and the missed numbers from the API stand-in, picking
 * numbers prices them, a category tab is remembered, the random pick, and the picks go to the
 * confirm screen's list. On the 双色球 screen every row of red and blue balls can be picked.
 */
@RunWith(RobolectricTestRunner.class)
public class PickNumbersTest {

    private static DigitOptionView option(GridView grid, String text) {
        for (DigitOptionView option : Bettors.all(grid, DigitOptionView.class)) {
            for (TextView label : Bettors.all(option, TextView.class)) {
                if (text.equals(label.getText().toString())) {
                    return option;
                }
            }
        }
        throw new AssertionError("no option " + text);
    }

    @Test
    public void pickPriceRememberRandomAndConfirm() {
        State.User store = Bettors.store(LotteryType.Pl3.getId());
        Bettors.basicData();
        Activity betting = AppHarness.start(IntentFactory.bettingIntent(store.userId, LotteryType.Pl3.getId()));
        View root = betting.getWindow().getDecorView();
        AppHarness.await(() -> Bettors.shows(root, "距截止"), 10000);

        // Direct play: one grid per position; the missed numbers come with the draws.
        List<GridView> grids = Bettors.all(root, GridView.class);
        assertEquals(3, grids.size());
        // Each grid shows all its rows inside the scroll view: the ten digits.
        assertEquals(10, Bettors.all(grids.get(0), DigitOptionView.class).size());
        TextView missed = (TextView) option(grids.get(0), "1").findViewById(com.star.lottery.o2o.betting.digit.R.id.betting_digit_option_miss_text);
        AppHarness.await(() -> missed.getText().toString().matches("\\d+"), 10000);
        option(grids.get(0), "1").performClick();
        option(grids.get(0), "2").performClick();
        option(grids.get(1), "3").performClick();
        option(grids.get(2), "4").performClick();
        assertEquals(OptionState.OPTIONAL, option(grids.get(0), "2").getOptionState());
        AppHarness.await(() -> Bettors.shows(root, "共2注，4元，若中奖，盈利1036元"), 5000);

        // Another category: its options replace these, and the choice is remembered.
        Bettors.text(root, "组选6").performClick();
        AppHarness.await(() -> Bettors.all(root, GridView.class).size() == 1, 5000);
        assertEquals(2, UserHabitsManager.getInstance().getHabits().getCategories().get(LotteryType.Pl3).intValue());
        assertEquals(LotteryType.Pl3, UserHabitsManager.getInstance().getHabits().getLotteryType());

        Bettors.text(root, "机选").performClick();
        AppHarness.await(() -> Bettors.shows(root, "共1注，2元"), 5000);

        Bettors.text(root, "选好了").performClick();
        Activity confirm = AppHarness.follow(betting, 5000);
        assertTrue(confirm instanceof BettingConfirmActivity);
        View confirmRoot = confirm.getWindow().getDecorView();
        assertTrue(Bettors.shows(confirmRoot, "排列三投注确认"));
        ListView list = Bettors.all(confirmRoot, ListView.class).get(0);
        AppHarness.await(() -> list.getCount() == 1, 5000);
        assertTrue(Bettors.shows(confirmRoot, "组选6 1注"));
    }

    @Test
    public void lastRowsOfDcBallPicked() {
        State.User store = Bettors.store(LotteryType.DcBall.getId());
        Bettors.basicData();
        Activity betting = AppHarness.start(IntentFactory.bettingIntent(store.userId, LotteryType.DcBall.getId()));
        View root = betting.getWindow().getDecorView();
        AppHarness.await(() -> Bettors.shows(root, "距截止"), 10000);
        List<GridView> grids = Bettors.all(root, GridView.class);
        for (String red : new String[]{"28", "29", "30", "31", "32", "33"}) {
            assertTrue(option(grids.get(0), red).getHeight() > 0);
            option(grids.get(0), red).performClick();
        }
        option(grids.get(1), "16").performClick();
        AppHarness.await(() -> Bettors.shows(root, "共1注，2元"), 5000);
    }
}
