/*
 * Mutable record of one update to a scheduled match, keyed by scheduleId. It carries a state code,
 * a sectionRemainTimeText string, and the hScore and gScore values. These fields are primitive
 * ints, so an unset number reads as 0 rather than null, unlike the Integer scores in
 * AnalysisMatchInfo.
 */
package com.star.lottery.o2o.match.models;

public class BasketballMatchChange {
    private int scheduleId;
    private String sectionRemainTimeText;
    private int state;
    private int gScore;
    private int hScore;

    public int getScheduleId() {
        return scheduleId;
    }

    public String getSectionRemainTimeText() {
        return sectionRemainTimeText;
    }

    public int getState() {
        return state;
    }

    public int getgScore() {
        return gScore;
    }

    public int gethScore() {
        return hScore;
    }

    public void setScheduleId(final int scheduleId) {
        this.scheduleId = scheduleId;
    }

    public void setSectionRemainTimeText(final String sectionRemainTimeText) {
        this.sectionRemainTimeText = sectionRemainTimeText;
    }

    public void setState(final int state) {
        this.state = state;
    }

    public void setgScore(final int gScore) {
        this.gScore = gScore;
    }

    public void sethScore(final int hScore) {
        this.hScore = hScore;
    }
}
