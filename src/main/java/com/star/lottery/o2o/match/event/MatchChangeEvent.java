package com.star.lottery.o2o.match.event;

import com.star.lottery.o2o.core.events.Event;

/**
 * 赛事筛选事件：the match filter was tapped; the score list of the shown column opens its match
 * type dialog.
 */
public class MatchChangeEvent implements Event {
    public static MatchChangeEvent create() {
        return new MatchChangeEvent();
    }
}
