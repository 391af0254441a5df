package com.star.lottery.o2o.match.models;

import com.star.lottery.o2o.match.defines.MatchEventType;

/**
 * 比赛事件：事件类型、是否主队、球员名字和发生时间
 */
public class MatchEventInfo {
    private final MatchEventType type;// 事件类型
    private final boolean home;// 是否主队
    private final String name;// 球员名字
    private final String timeText;// 时间

    public MatchEventInfo(MatchEventType type, boolean home, String name, String timeText) {
        this.type = type;
        this.home = home;
        this.name = name;
        this.timeText = timeText;
    }

    public MatchEventType getType() {
        return type;
    }

    public boolean isHome() {
        return home;
    }

    public String getName() {
        return name;
    }

    public String getTimeText() {
        return timeText;
    }
}
