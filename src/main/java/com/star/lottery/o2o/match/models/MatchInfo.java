/*
 * Mutable base record for a match, with a match name, two team names, a colour string, a start
 * time and an int state. Each is read and written through plain accessors with no validation.
 * AnalysisMatchInfo extends it with score, link and started fields.
 */
package com.star.lottery.o2o.match.models;

import java.util.Date;

public class MatchInfo {
    private String matchName;
    private String homeTeam;
    private String guestTeam;
    /**
     * 赛事颜色
     */
    private String matchColor;
    /**
     * 开赛时间
     */
    private Date startTime;
    /**
     * 比赛状态
     */
    private int state;

    public String getGuestTeam() {
        return guestTeam;
    }

    public String getHomeTeam() {
        return homeTeam;
    }

    public String getMatchColor() {
        return matchColor;
    }

    public String getMatchName() {
        return matchName;
    }

    public Date getStartTime() {
        return startTime;
    }

    public int getState() {
        return state;
    }

    public void setGuestTeam(final String guestTeam) {
        this.guestTeam = guestTeam;
    }

    public void setHomeTeam(final String homeTeam) {
        this.homeTeam = homeTeam;
    }

    public void setMatchColor(final String matchColor) {
        this.matchColor = matchColor;
    }

    public void setMatchName(final String matchName) {
        this.matchName = matchName;
    }

    /**
     * The setter stores the caller's Date object itself, so mutating that Date afterwards also
     * changes this match's start time.
     */
    public void setStartTime(final Date startTime) {
        this.startTime = startTime;
    }

    public void setState(final int state) {
        this.state = state;
    }
}
