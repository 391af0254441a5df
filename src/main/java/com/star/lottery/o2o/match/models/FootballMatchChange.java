/*
 * Mutable record of one update to a scheduled match, keyed by scheduleId. It holds hScore, gScore,
 * hHScore and gHScore, the hRedCard and gRedCard counts, a state code, a float rf, and two Dates.
 * Each field has a plain getter and setter with no validation and no cross-field checks, for
 * example between startTime and actualStartTime.
 */
package com.star.lottery.o2o.match.models;

import java.util.Date;

public class FootballMatchChange {
    private int scheduleId;
    /**
     * Score and card fields are int, so an update that never set them reads as 0.
     */
    private int hScore;
    private int gScore;
    private int hHScore;
    private int gHScore;
    private int state;
    private int hRedCard;
    private int gRedCard;
    private float rf;
    /**
     * startTime and actualStartTime are separate Dates. Their setters store the caller's Date
     * object itself, so if the caller later mutates that object, the change shows through the
     * getters.
     */
    private Date startTime;
    private Date actualStartTime;

    public Date getActualStartTime() {
        return actualStartTime;
    }

    public float getRf() {
        return rf;
    }

    public int getScheduleId() {
        return scheduleId;
    }

    public Date getStartTime() {
        return startTime;
    }

    public int getState() {
        return state;
    }

    public int getgHScore() {
        return gHScore;
    }

    public int getgRedCard() {
        return gRedCard;
    }

    public int getgScore() {
        return gScore;
    }

    public int gethHScore() {
        return hHScore;
    }

    public int gethRedCard() {
        return hRedCard;
    }

    public int gethScore() {
        return hScore;
    }

    public void setActualStartTime(final Date actualStartTime) {
        this.actualStartTime = actualStartTime;
    }

    public void setRf(final float rf) {
        this.rf = rf;
    }

    public void setScheduleId(final int scheduleId) {
        this.scheduleId = scheduleId;
    }

    public void setStartTime(final Date startTime) {
        this.startTime = startTime;
    }

    public void setState(final int state) {
        this.state = state;
    }

    public void setgHScore(final int gHScore) {
        this.gHScore = gHScore;
    }

    public void setgRedCard(final int gRedCard) {
        this.gRedCard = gRedCard;
    }

    public void setgScore(final int gScore) {
        this.gScore = gScore;
    }

    public void sethHScore(final int hHScore) {
        this.hHScore = hHScore;
    }

    public void sethRedCard(final int hRedCard) {
        this.hRedCard = hRedCard;
    }

    public void sethScore(final int hScore) {
        this.hScore = hScore;
    }
}
