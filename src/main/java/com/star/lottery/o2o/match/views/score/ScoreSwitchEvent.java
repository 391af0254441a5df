/*
 * Bus event saying whether score refresh timers should open (true) or close, with of as a factory.
 */
package com.star.lottery.o2o.match.views.score;

import com.star.lottery.o2o.core.events.Event;

/**
 * 得分开关事件
 */
public class ScoreSwitchEvent implements Event {
    final boolean open;

    public ScoreSwitchEvent(boolean open) {
        this.open = open;
    }

    public static ScoreSwitchEvent of(boolean open) {
        return new ScoreSwitchEvent(open);
    }

    public boolean isOpen() {
        return this.open;
    }
}
