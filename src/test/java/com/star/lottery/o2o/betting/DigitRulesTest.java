package com.star.lottery.o2o.betting;

import com.star.lottery.o2o.betting.digit.defines.OptionState;
import com.star.lottery.o2o.betting.digit.general.dcball.models.DcBallPlayType;
import com.star.lottery.o2o.betting.digit.general.pl3.models.Pl3PlayType;
import com.star.lottery.o2o.betting.digit.general.superlotto.models.SuperLottoPlayType;
import com.star.lottery.o2o.betting.digit.models.Content;
import com.star.lottery.o2o.betting.digit.models.IndexPath;
import com.star.lottery.o2o.betting.digit.models.Selection;
import com.star.lottery.o2o.core.classes.ArrayWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The rules the number screens count by: the bets a pick stands for in each play type (dan
 * numbers included), a compound pick split into single bets, the prize range, and how a tap moves
 * an option between not picked, picked and dan.
 */
@RunWith(RobolectricTestRunner.class)
public class DigitRulesTest {

    private static Content pick(int[][] optional, int[][] required) {
        return new Content(paths(optional), paths(required));
    }

    private static ArrayWrapper<IndexPath> paths(int[][] parts) {
        List<IndexPath> paths = new ArrayList<>();
        for (int part = 0; part < parts.length; part++) {
            for (int index : parts[part]) {
                paths.add(IndexPath.create(part, index));
            }
        }
        return ArrayWrapper.wrap(paths.toArray(new IndexPath[paths.size()]));
    }

    @Test
    public void pl3UnitsPerPlayType() {
        // Direct: the product of the positions.
        assertEquals(12, Pl3PlayType.P.calcUnits(pick(new int[][]{{1, 2}, {3, 4, 5}, {6, 7}}, new int[][]{})));
        // Group 3: two of the numbers, either one doubled.
        assertEquals(6, Pl3PlayType.Group3.calcUnits(pick(new int[][]{{1, 2, 3}}, new int[][]{})));
        // Group 6: three of them; a dan number fixes one place.
        assertEquals(10, Pl3PlayType.Group6.calcUnits(pick(new int[][]{{1, 2, 3, 4, 5}}, new int[][]{})));
        assertEquals(6, Pl3PlayType.Group6.calcUnits(pick(new int[][]{{1, 2, 3, 4}}, new int[][]{{0}})));
        // Too few numbers make no bet.
        assertEquals(0, Pl3PlayType.Group6.calcUnits(pick(new int[][]{{1, 2}}, new int[][]{})));
    }

    @Test
    public void ballGamesCountEachZone() {
        // Seven red of which six play, two blue: C(7,6) * 2.
        assertEquals(14, DcBallPlayType.Main.calcUnits(pick(new int[][]{{0, 1, 2, 3, 4, 5, 6}, {0, 1}}, new int[][]{})));
        // One red dan: five more of six red.
        assertEquals(6, DcBallPlayType.Main.calcUnits(pick(new int[][]{{1, 2, 3, 4, 5, 6}, {3}}, new int[][]{{0}})));
        // SuperLotto: C(6,5) front * C(3,2) back.
        assertEquals(18, SuperLottoPlayType.Main.calcUnits(pick(new int[][]{{0, 1, 2, 3, 4, 5}, {0, 1, 2}}, new int[][]{})));
    }

    @Test
    public void compoundPicksSplitIntoSingleBetsWithTheirPrize() {
        Content compound = pick(new int[][]{{1, 2, 3, 4}}, new int[][]{});
        ArrayWrapper<Content> singles = Pl3PlayType.Group6.split(compound);
        assertEquals(4, singles.size());
        for (Content single : singles) {
            assertEquals(1, Pl3PlayType.Group6.calcUnits(single));
        }
        assertEquals(173, Pl3PlayType.Group6.calcPrizeRange(compound).getMax().intValue());
        assertEquals(0, Pl3PlayType.Group6.calcPrizeRange(pick(new int[][]{{1}}, new int[][]{})).getMax().intValue());
    }

    @Test
    public void tapsCycleAnOptionThroughPickedAndDanWhileDanHasRoom() {
        Selection selection = new Selection(new int[]{1, 0});
        IndexPath a = IndexPath.create(0, 3);
        IndexPath b = IndexPath.create(0, 4);
        IndexPath blue = IndexPath.create(1, 0);
        assertEquals(OptionState.OPTIONAL, selection.toggle(a));
        assertEquals(OptionState.REQUIRED, selection.toggle(a));
        assertEquals(OptionState.OPTIONAL, selection.toggle(b));
        // One dan allowed in the first zone: the second goes back to not picked.
        assertEquals(OptionState.NORMAL, selection.toggle(b));
        // None in the second zone.
        assertEquals(OptionState.OPTIONAL, selection.toggle(blue));
        assertEquals(OptionState.NORMAL, selection.toggle(blue));
        assertEquals(OptionState.NORMAL, selection.toggle(a));
        assertEquals(0, selection.getContent().getOptionalArray().size() + selection.getContent().getRequiredArray().size());
    }
}
