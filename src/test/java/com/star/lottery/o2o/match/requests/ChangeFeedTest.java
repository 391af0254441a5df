package com.star.lottery.o2o.match.requests;

import com.star.lottery.o2o.match.models.BasketballMatchChange;
import com.star.lottery.o2o.match.models.FootballMatchChange;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The change feeds' text: records split by "!", fields by "^"; an empty football feed is no
 * change, short records leave the missing fields at zero.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeFeedTest {

    @Test
    public void footballRecords() {
        List<FootballMatchChange> changes = FootballMatchChangeRequest.create()
                .onParseResponse("101^3^20240501193000^20240501193100^2^1^1^0^0^1!102^0^20240501210000^");
        assertEquals(2, changes.size());
        FootballMatchChange first = changes.get(0);
        assertEquals(101, first.getScheduleId());
        assertEquals(3, first.getState());
        assertEquals(2, first.gethScore());
        assertEquals(1, first.getgScore());
        assertEquals(1, first.gethHScore());
        assertEquals(1, first.getgRedCard());
        assertEquals(1, first.getActualStartTime().getTime() - first.getStartTime().getTime() == 60000 ? 1 : 0);
        assertNull(changes.get(1).getActualStartTime());
        assertEquals(0, changes.get(1).gethScore());
        assertTrue(FootballMatchChangeRequest.create().onParseResponse("").isEmpty());
    }

    @Test
    public void basketballRecords() {
        List<BasketballMatchChange> changes = BasketballMatchChangeRequest.create().onParseResponse("401^3^04:00^78^75!402^0^^0^0");
        assertEquals(2, changes.size());
        assertEquals("04:00", changes.get(0).getSectionRemainTimeText());
        assertEquals(75, changes.get(0).getgScore());
        assertEquals(402, changes.get(1).getScheduleId());
    }
}
