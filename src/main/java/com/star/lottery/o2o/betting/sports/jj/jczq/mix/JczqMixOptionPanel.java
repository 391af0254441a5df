/*
 * Overrides the hooks of MixOptionDialogFragment to give the football layout: which play types
 * appear and in what order, the option grid for each, title text and colors, and where sections
 * begin. getOptionRows hands out shared grids that the static initializer builds once.
 * isSectionStart inspects the current match's odds through the two filter predicates. A play type
 * outside the five gets a null title, null rows, no title decoration and an option count of
 * Integer.MAX_VALUE.
 */
package com.star.lottery.o2o.betting.sports.jj.jczq.mix;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.star.lottery.o2o.betting.sports.jj.R;
import com.star.lottery.o2o.betting.sports.jj.jczq.models.JczqGoalsOption;
import com.star.lottery.o2o.betting.sports.jj.jczq.models.JczqHTotoOption;
import com.star.lottery.o2o.betting.sports.jj.jczq.models.JczqHfTotoOption;
import com.star.lottery.o2o.betting.sports.jj.jczq.models.JczqPlayType;
import com.star.lottery.o2o.betting.sports.jj.jczq.models.JczqScoreOption;
import com.star.lottery.o2o.betting.sports.jj.jczq.models.JczqTotoOption;
import com.star.lottery.o2o.betting.sports.jj.jczq.options.BettingOptionLayouts;
import com.star.lottery.o2o.betting.sports.models.ISportsOption;
import com.star.lottery.o2o.betting.sports.models.ISportsPlayType;
import com.star.lottery.o2o.betting.sports.models.SportsBettingSalesDataItem;
import com.star.lottery.o2o.betting.sports.widgets.matchtype.MixOptionDialogFragment;
import com.star.lottery.o2o.core.LotteryType;

import java.util.ArrayList;
import java.util.List;

public class JczqMixOptionPanel extends MixOptionDialogFragment {
    /**
     * Each list holds one play type's rows, and each array is one row of options. Because the
     * lists are static and returned directly, every panel instance shares them, so callers must
     * not modify them.
     */
    private static List<ISportsOption[]> totoOptions;
    private static List<ISportsOption[]> htotoOptions;
    private static List<ISportsOption[]> scoreOptions;
    private static List<ISportsOption[]> goalsOptions;
    private static List<ISportsOption[]> hfTotoOptions;

    static {
        totoOptions = new ArrayList<>();
        htotoOptions = new ArrayList<>();
        scoreOptions = new ArrayList<>();
        goalsOptions = new ArrayList<>();
        hfTotoOptions = new ArrayList<>();

        // Toto and HToto each have a single row of three options in the order Win, Draw, Lose.
        totoOptions.add(new ISportsOption[]{JczqTotoOption.Win, JczqTotoOption.Draw, JczqTotoOption.Lose});

        htotoOptions.add(new ISportsOption[]{JczqHTotoOption.Win, JczqHTotoOption.Draw, JczqHTotoOption.Lose});

        // Score has five rows grouped by outcome: two rows of home-win scores ending in SWW, one
        // row of draws ending in SDD, and two rows of away-win scores ending in SLL. The row
        // lengths are 7, 6, 5, 7 and 6, so the widest is 7, which matches getOptionCount for
        // Score.
        scoreOptions.add(new ISportsOption[]{JczqScoreOption.S10, JczqScoreOption.S20, JczqScoreOption.S21,
                JczqScoreOption.S30, JczqScoreOption.S31, JczqScoreOption.S32,
                JczqScoreOption.S40});
        scoreOptions.add(new ISportsOption[]{JczqScoreOption.S41, JczqScoreOption.S42, JczqScoreOption.S50,
                JczqScoreOption.S51, JczqScoreOption.S52, JczqScoreOption.SWW});
        scoreOptions.add(new ISportsOption[]{JczqScoreOption.S00, JczqScoreOption.S11, JczqScoreOption.S22,
                JczqScoreOption.S33, JczqScoreOption.SDD});
        scoreOptions.add(new ISportsOption[]{JczqScoreOption.S01, JczqScoreOption.S02, JczqScoreOption.S12,
                JczqScoreOption.S03, JczqScoreOption.S13, JczqScoreOption.S23,
                JczqScoreOption.S04});
        scoreOptions.add(new ISportsOption[]{JczqScoreOption.S14, JczqScoreOption.S24, JczqScoreOption.S05,
                JczqScoreOption.S15, JczqScoreOption.S25, JczqScoreOption.SLL});

        // Goals is laid out in two rows of four, G0–G3 then G4–G7, which matches its option count
        // of 4.
        goalsOptions.add(new ISportsOption[]{JczqGoalsOption.G0, JczqGoalsOption.G1, JczqGoalsOption.G2, JczqGoalsOption.G3});
        goalsOptions.add(new ISportsOption[]{JczqGoalsOption.G4, JczqGoalsOption.G5, JczqGoalsOption.G6, JczqGoalsOption.G7});

        // HfToto is a 3×3 grid in which each row shares its first letter (W, D, then L).
        hfTotoOptions.add(new ISportsOption[]{JczqHfTotoOption.WW, JczqHfTotoOption.WD, JczqHfTotoOption.WL});
        hfTotoOptions.add(new ISportsOption[]{JczqHfTotoOption.DW, JczqHfTotoOption.DD, JczqHfTotoOption.DL});
        hfTotoOptions.add(new ISportsOption[]{JczqHfTotoOption.LW, JczqHfTotoOption.LD, JczqHfTotoOption.LL});
    }

    @Override
    protected int getTextColor(ISportsPlayType playType) {
        // Toto's title uses the tertiary text color over the drawable background set in
        // decorateTitleView. Every other play type gets white text over a solid color.
        if (JczqPlayType.Toto.equals(playType))
            return getActivity().getResources().getColor(R.color.core_text_tertiary);
        return Color.WHITE;
    }

    @Override
    protected LotteryType getLotteryType() {
        return LotteryType.Jczq;
    }

    @Override
    protected CharSequence getPlayTypeTitle(ISportsPlayType playType, SportsBettingSalesDataItem match) {
        // Toto shows the literal "0". HToto shows the match's rf value formatted by
        // formatSignedRf. The other three use fixed labels.
        if (JczqPlayType.Toto.equals(playType))
            return "0";
        if (JczqPlayType.HToto.equals(playType))
            return BettingOptionLayouts.formatSignedRf(match.getRf());
        if (JczqPlayType.Score.equals(playType))
            return "比分";
        if (JczqPlayType.Goals.equals(playType))
            return "总进球";
        if (JczqPlayType.HfToto.equals(playType))
            return "半全场";
        return null;
    }

    @Override
    protected void decorateTitleView(ISportsPlayType playType, TextView titleView) {
        if (JczqPlayType.Toto.equals(playType)) {
            Drawable drawable = getActivity().getResources()
                    .getDrawable(R.drawable.betting_sports_option_rf_bg_normal);
            titleView.setBackgroundDrawable(drawable);
        } else if (JczqPlayType.HToto.equals(playType)) {
            // HToto's background depends on the title view's tag. A tag whose text starts with "-"
            // gets the home color, any other text gets the guest color, and a null tag leaves the
            // background unchanged.
            Object tag = titleView.getTag();
            if (tag != null) {
                if (tag.toString().substring(0, 1).equals("-"))
                    titleView.setBackgroundColor(getActivity().getResources()
                            .getColor(R.color.betting_sports_dialog_mix_option_jczq_h_toto_home_bg));
                else
                    titleView.setBackgroundColor(getActivity().getResources()
                            .getColor(R.color.betting_sports_dialog_mix_option_jczq_h_toto_guest_bg));
            }
        } else if (JczqPlayType.Score.equals(playType))
            titleView.setBackgroundColor(getActivity().getResources()
                    .getColor(R.color.betting_sports_dialog_mix_option_jczq_score_bg));
        else if (JczqPlayType.Goals.equals(playType))
            titleView.setBackgroundColor(getActivity().getResources()
                    .getColor(R.color.betting_sports_dialog_mix_option_jczq_goals_bg));
        else if (JczqPlayType.HfToto.equals(playType))
            titleView.setBackgroundColor(getActivity().getResources()
                    .getColor(R.color.betting_sports_dialog_mix_option_jczq_hf_toto_bg));
    }

    @Override
    protected boolean isSectionStart(int playTypeIndex) {
        // The result is false only when the match has both Toto and HToto odds and the index is 0
        // or 1. With both present, Toto (index 0) and HToto (index 1) are not marked as section
        // starts, while indexes 2–4 are. If either kind of odds is missing, every index is a
        // section start. Each call scans the odds list up to twice.
        return match.getOddsList().findFirst(new TotoPlayTypeFilter(this)) == null ||
                match.getOddsList().findFirst(new HTotoPlayTypeFilter(this)) == null ||
                playTypeIndex > 1;
    }

    @Override
    protected List<ISportsOption[]> getOptionRows(ISportsPlayType playType) {
        if (JczqPlayType.Toto.equals(playType))
            return totoOptions;
        if (JczqPlayType.HToto.equals(playType))
            return htotoOptions;
        if (JczqPlayType.Score.equals(playType))
            return scoreOptions;
        if (JczqPlayType.Goals.equals(playType))
            return goalsOptions;
        if (JczqPlayType.HfToto.equals(playType))
            return hfTotoOptions;
        return null;
    }

    /**
     * isSectionStart's index > 1 test relies on Toto and HToto being the first two entries here.
     */
    @Override
    protected ISportsPlayType[] getPlayTypes() {
        return new ISportsPlayType[]{
                JczqPlayType.Toto,
                JczqPlayType.HToto,
                JczqPlayType.Score,
                JczqPlayType.Goals,
                JczqPlayType.HfToto};
    }

    @Override
    protected int getOptionCount(ISportsPlayType playType) {
        // Each count is the widest row of that play type's grid: 3 for Toto, HToto and HfToto, 7
        // for Score (its first and fourth rows), and 4 for Goals.
        if (JczqPlayType.Toto.equals(playType) || JczqPlayType.HToto.equals(playType))
            return 3;
        if (JczqPlayType.Score.equals(playType))
            return 7;
        if (JczqPlayType.Goals.equals(playType))
            return 4;
        if (JczqPlayType.HfToto.equals(playType))
            return 3;
        return Integer.MAX_VALUE;
    }
}
