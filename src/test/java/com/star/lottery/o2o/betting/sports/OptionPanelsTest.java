package com.star.lottery.o2o.betting.sports;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.CheckedTextView;

import com.star.lottery.o2o.betting.sports.jj.jczq.option.MixTotoFragment;
import com.star.lottery.o2o.betting.sports.jj.jczq.option.TotoFragment;
import com.star.lottery.o2o.betting.sports.widgets.SportsBettingOptionView;
import com.star.lottery.o2o.core.LotteryType;
import com.star.lottery.o2o.core.widgets.dialogs.SlidingPopupDialogFragment;
import com.star.lottery.o2o.testing.AppHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertTrue;

/**
 * The Jczq betting screen's panels: the league filter keeps only the chosen league's matches, and
 * on the single page a match's "more play types" cell opens the mix panel, whose picks then show
 * in the cell.
 */
@RunWith(RobolectricTestRunner.class)
public class OptionPanelsTest {

    @Test
    public void leagueFilterAndMixPanel() {
        FragmentActivity betting = SportsScreens.openBetting(LotteryType.Jczq);
        AppHarness.await(() -> SportsScreens.shown(betting, R.id.betting_activity_betting_container, R.id.betting_options_container)
                instanceof TotoFragment && SportsScreens.texts(betting).contains("阿森纳"), 20000);
        Fragment toto = SportsScreens.shown(betting, R.id.betting_activity_betting_container, R.id.betting_options_container);

        betting.findViewById(R.id.betting_sports_options_match_type_filter).performClick();
        AppHarness.await(() -> toto.getChildFragmentManager().findFragmentByTag("MATCH_TYPES_OPTIONAL") != null, 5000);
        SlidingPopupDialogFragment leagues = (SlidingPopupDialogFragment) toto.getChildFragmentManager().findFragmentByTag("MATCH_TYPES_OPTIONAL");
        // Every league starts chosen; dropping 英超 leaves 西甲.
        CheckedTextView premierLeague = (CheckedTextView) SportsScreens.text(leagues.getDialog().getWindow().getDecorView(), "英超");
        assertTrue(premierLeague.isChecked());
        premierLeague.performClick();
        leagues.getDefaultButton().performClick();
        AppHarness.await(() -> SportsScreens.texts(betting).contains("皇马") && !SportsScreens.texts(betting).contains("阿森纳"), 10000);

        List<CheckedTextView> tabs = SportsScreens.views(betting.findViewById(R.id.betting_category_container), CheckedTextView.class);
        tabs.get(1).performClick();
        AppHarness.await(() -> SportsScreens.shown(betting, R.id.betting_activity_betting_container, R.id.betting_options_container)
                instanceof MixTotoFragment && SportsScreens.texts(betting).contains("更多玩法"), 10000);
        Fragment single = SportsScreens.shown(betting, R.id.betting_activity_betting_container, R.id.betting_options_container);
        SportsScreens.text(betting.findViewById(R.id.betting_options_container), "更多玩法").performClick();
        AppHarness.await(() -> single.getChildFragmentManager().findFragmentByTag("MIX_OPTION") != null, 5000);
        SlidingPopupDialogFragment mix = (SlidingPopupDialogFragment) single.getChildFragmentManager().findFragmentByTag("MIX_OPTION");
        SportsBettingOptionView score = null;
        for (SportsBettingOptionView option : SportsScreens.views(mix.getDialog().getWindow().getDecorView(), SportsBettingOptionView.class)) {
            if (option.getText().toString().startsWith("1:0")) {
                score = option;
            }
        }
        score.performClick();
        mix.getDefaultButton().performClick();
        AppHarness.await(() -> SportsScreens.texts(betting).contains("1:0"), 5000);
    }
}
