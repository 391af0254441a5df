package com.star.lottery.o2o.betting.sports;

import com.star.lottery.o2o.betting.sports.models.MixOption;
import com.star.lottery.o2o.betting.sports.models.MixSportsSelection;
import com.star.lottery.o2o.betting.sports.models.PassType;
import com.star.lottery.o2o.betting.sports.holders.SportsSchemes;
import com.star.lottery.o2o.betting.sports.utils.MixNormalPassUnitsCalculator;
import com.star.lottery.o2o.betting.sports.utils.SportsUnitsCountUtil;
import com.star.lottery.o2o.core.LotteryType;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The counting rules the sports confirm screens rest on: bets of pass modes with and without dan
 * matches, of mixed play types under an M串N mode, the pass modes offered, and the scheme content
 * sent for a mixed selection.
 */
public class SportsRulesTest {

    @Test
    public void passModeBetsCountCombinationsAndKeepDanMatches() {
        int[] options = {2, 1, 3};
        boolean[] noDan = {false, false, false};
        // 2串1 over three matches: 2×1 + 2×3 + 1×3.
        assertEquals(11, SportsUnitsCountUtil.countUnits(options, noDan, Arrays.asList(PassType.P2_1)));
        // 2串1 and 3串1 together add the single 3串1 bet group: 11 + 2×1×3.
        assertEquals(17, SportsUnitsCountUtil.countUnits(options, noDan, Arrays.asList(PassType.P2_1, PassType.P3_1)));
        // A dan match is in every combination: 2×1 + 2×3.
        assertEquals(8, SportsUnitsCountUtil.countUnits(options, new boolean[]{true, false, false}, Arrays.asList(PassType.P2_1)));
        // Single counts every option.
        assertEquals(6, SportsUnitsCountUtil.countUnits(options, noDan, Arrays.asList(PassType.P1_1)));
    }

    @Test
    public void mixedPlayTypesUnderMByNTakeOnePlayTypePerMatch() {
        // The first match has one Toto and one score option, the second two Toto options: 2串1
        // takes one play type of the first match at a time, (1×2) + (1×2).
        assertEquals(4, MixNormalPassUnitsCalculator.calcUnits(new int[][]{{1, 1}, {2}}, Arrays.asList(PassType.P2_1)));
        // 3串4 over three one-option matches: three 2串1 bets and one 3串1.
        assertEquals(4, MixNormalPassUnitsCalculator.calcUnits(new int[][]{{1}, {1}, {1}}, Arrays.asList(PassType.P3_4)));
    }

    @Test
    public void passModesOfferedForTheMatchCount() {
        // Jczq never sells single: with three matches, 2串1 and 3串1 as free passes.
        assertEquals(Arrays.asList(PassType.P2_1, PassType.P3_1), PassType.multiplePassTypes(LotteryType.Jczq, 3, 8));
        // M串N pass modes need every match.
        assertEquals(Arrays.asList(PassType.P3_1, PassType.P3_3, PassType.P3_4), PassType.normalPassTypes(LotteryType.Jczq, 3, 8));
        // Bjdc sells single too; a pass count of 2 caps the offer at 2串1.
        assertEquals(Arrays.asList(PassType.P1_1, PassType.P2_1), PassType.multiplePassTypes(LotteryType.Bjdc, 3, 2));
    }

    @Test
    public void mixedSchemeContentGroupsOptionsByPlayType() {
        MixSportsSelection selection = new MixSportsSelection();
        selection.add(102, new MixOption(0, 2));
        MixOption score = new MixOption(2, 4);
        score.setMultiple(3);
        selection.add(102, score);
        selection.add(101, new MixOption(0, 0));
        // Matches in id order; a match's play types as "ids#playType" groups.
        assertEquals(101, SportsSchemes.buildSchemeContents(selection, false).get(0).getMatchId());
        String content = SportsSchemes.buildSchemeContents(selection, false).get(1).getContent();
        assertEquals(2, content.split("_").length);
        // With multiples (single betting) every option carries its own.
        assertTrue(SportsSchemes.buildSchemeContents(selection, true).get(1).getContent().contains("4|3#2"));
    }
}
