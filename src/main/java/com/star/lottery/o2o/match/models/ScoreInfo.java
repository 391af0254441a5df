/*
 * Mutable live-score record that extends MatchInfo with start time, match number, handicap and
 * total lines, and home and guest goals and red cards. It also holds section time text, a date
 * label, the schedule id and team logo links. In field names g marks the guest side and h the home
 * side; HScore is the half-time score, while Score is the full-time total. The class declares no
 * constructor, so every field starts as null, 0 or false until it is set. matchDateText, hLogoLink
 * and gLogoLink have getters but no setters in this class.
 */
package com.star.lottery.o2o.match.models;

import java.util.Date;

public class ScoreInfo
        extends MatchInfo {
    /**
     * Stays null until setActualStartTime is called, so callers need to handle a missing start
     * time.
     */
    private Date actualStartTime; // 开赛时间
    private String matchNo;   // 赛事编号
    private boolean turned;   // 是否升盘
    /**
     * Held as floats so fractional lines such as 2.5 can be stored; a value of 0 is
     * indistinguishable from a line that was never set.
     */
    private float rf;         // 让分
    private float zf;         // 总分
    /**
     * The half-time goals are held apart from gScore, which is the full-match total for the same
     * team.
     */
    private int gHScore;      // 客队半场进球
    private int gScore;       // 客队总进球
    private int gRedCard;     // 客队红卡

    /**
     * The home half-time goals mirror gHScore, and hScore is the matching full-match total.
     */
    private int hHScore;  // 主队半场进球
    private int hScore;   // 主队总进球
    private int hRedCard; // 主队红卡

    /**
     * Kept as ready-to-show text rather than a time value, so no countdown is computed from it
     * here.
     */
    private String sectionRemainTimeText; // 本节剩余时间文字
    private String matchDateText;         // 赛事前面的日期
    /**
     * The int defaults to 0 when it is never set.
     */
    private int scheduleId;               // 赛程id
    private String hLogoLink;             // 主队logo
    private String gLogoLink;             // 客队logo

    public Date getActualStartTime() {
        return actualStartTime;
    }

    public String getGLogoLink() {
        return gLogoLink;
    }

    public String getHLogoLink() {
        return hLogoLink;
    }

    public String getMatchDateText() {
        return matchDateText;
    }

    public String getMatchNo() {
        return matchNo;
    }

    public float getRf() {
        return rf;
    }

    public int getScheduleId() {
        return scheduleId;
    }

    public String getSectionRemainTimeText() {
        return sectionRemainTimeText;
    }

    public float getZf() {
        return zf;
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

    public boolean isTurned() {
        return turned;
    }

    public void setActualStartTime(Date actualStartTime) {
        this.actualStartTime = actualStartTime;
    }

    public void setMatchNo(String matchNo) {
        this.matchNo = matchNo;
    }

    public void setRf(float rf) {
        this.rf = rf;
    }

    public void setScheduleId(int scheduleId) {
        this.scheduleId = scheduleId;
    }

    public void setSectionRemainTimeText(String sectionRemainTimeText) {
        this.sectionRemainTimeText = sectionRemainTimeText;
    }

    public void setTurned(boolean turned) {
        this.turned = turned;
    }

    public void setZf(float zf) {
        this.zf = zf;
    }

    public void setgHScore(int gHScore) {
        this.gHScore = gHScore;
    }

    public void setgRedCard(int gRedCard) {
        this.gRedCard = gRedCard;
    }

    public void setgScore(int gScore) {
        this.gScore = gScore;
    }

    public void sethHScore(int hHScore) {
        this.hHScore = hHScore;
    }

    public void sethRedCard(int hRedCard) {
        this.hRedCard = hRedCard;
    }

    public void sethScore(int hScore) {
        this.hScore = hScore;
    }
}
