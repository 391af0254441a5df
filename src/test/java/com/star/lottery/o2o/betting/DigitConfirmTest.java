package com.star.lottery.o2o.betting;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.star.lottery.o2o.betting.digit.confirm.DigitBettingConfirmFragment;
import com.star.lottery.o2o.betting.digit.general.pl3.ui.Pl3PlayTypeProvider;
import com.star.lottery.o2o.betting.digit.models.ContentEntry;
import com.star.lottery.o2o.betting.views.BettingConfirmActivity;
import com.star.lottery.o2o.core.LotteryType;
import com.star.lottery.o2o.stubs.State;
import com.star.lottery.o2o.testing.AppHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The confirm screen of a digit lottery (BettingConfirmActivity with the Pl3 confirm
 * fragment, as the selection screen opens it): random picks fill the list, the multiple prices
 * the scheme and the store's ticket count comes from buy/count_tickets, clear empties the list.
 */
@RunWith(RobolectricTestRunner.class)
public class DigitConfirmTest {

    @Test
    public void randomPicksMultipleTicketsAndClear() {
        State.User store = Bettors.store(LotteryType.Pl3.getId());
        Bettors.basicData();
        Activity confirm = AppHarness.start(BettingConfirmActivity.newIntent(store.userId, LotteryType.Pl3,
                Pl3PlayTypeProvider.class, DigitBettingConfirmFragment.createArguments(new ArrayList<ContentEntry>(), null)));
        View root = confirm.getWindow().getDecorView();
        // The issue on sale comes from sale/digit_list.
        AppHarness.await(() -> Bettors.shows(root, "距截止"), 10000);

        Bettors.text(root, "+ 机选1注").performClick();
        Bettors.text(root, "+ 机选5注").performClick();
        ListView list = Bettors.all(root, ListView.class).get(0);
        AppHarness.await(() -> list.getCount() == 6, 5000);
        int units = 0;
        int tickets = 0;
        int singles = 0;
        for (int i = 0; i < list.getCount(); i++) {
            int entryUnits = ((ContentEntry) list.getItemAtPosition(i)).getUnits();
            units += entryUnits;
            if (entryUnits == 1) {
                singles++;
            } else {
                tickets++;
            }
        }
        tickets += (singles + 4) / 5;
        String summary = "共" + units + "注，" + units * 2 + "元";
        AppHarness.await(() -> Bettors.shows(root, summary), 5000);

        EditText multiple = Bettors.all(root, EditText.class).get(0);
        multiple.setText("3");
        String tripled = "共" + units + "注，" + units * 6 + "元";
        String ticketsText = "共" + tickets + "张票";
        AppHarness.await(() -> Bettors.shows(root, tripled) && Bettors.shows(root, ticketsText), 10000);

        Bettors.text(root, "清空列表").performClick();
        AppHarness.await(() -> list.getCount() == 0, 5000);
        assertTrue(Bettors.shows(root, "号码篮是空的"));
        assertEquals(0, list.getCount());
    }
}
