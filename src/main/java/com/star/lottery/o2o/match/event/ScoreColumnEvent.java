package com.star.lottery.o2o.match.event;

import com.star.lottery.o2o.core.events.Event;
import com.star.lottery.o2o.match.defines.ScoreColumnType;

/**
 * 比分栏目切换事件：the score column now shown.
 */
public class ScoreColumnEvent implements Event {
    private final ScoreColumnType columnType;

    public ScoreColumnEvent(ScoreColumnType columnType) {
        this.columnType = columnType;
    }

    public static ScoreColumnEvent of(ScoreColumnType columnType) {
        return new ScoreColumnEvent(columnType);
    }

    public ScoreColumnType getColumnType() {
        return columnType;
    }
}
