/*
 * Immutable match-result record holding a match number, both team names, full and half-time score
 * texts, and a wrapper of DetailsInfo entries. All of them are fixed in the constructor and read
 * through getters.
 */
package com.star.lottery.o2o.results.models;

import com.star.lottery.o2o.core.classes.ArrayWrapper;

/**
 * 竞技彩开奖详情(对阵项信息)
 */
public class JjResultInfo {
    private final String matchNo;//比赛编号
    private final String homeTeam;//主队
    private final String guestTeam;//客队
    private final String scoreText;//比分
    private final String hScoreText;// 半场比分
    /**
     * getDetailsList returns this reference as-is, so callers share the same wrapper instance with
     * the record.
     */
    private final ArrayWrapper<DetailsInfo> details;// 详细信息集合

    public JjResultInfo(String matchNo, String homeTeam, String guestTeam, String scoreText, String hScoreText, ArrayWrapper<DetailsInfo> details) {
        this.matchNo = matchNo;
        this.homeTeam = homeTeam;
        this.guestTeam = guestTeam;
        this.scoreText = scoreText;
        this.hScoreText = hScoreText;
        this.details = details;
    }

    public ArrayWrapper<DetailsInfo> getDetailsList() {
        return details;
    }

    public String getGuestTeam() {
        return guestTeam;
    }

    /**
     * Returns the half-time score text, which is kept apart from the full score in scoreText.
     */
    public String getHScoreText() {
        return hScoreText;
    }

    public String getHomeTeam() {
        return homeTeam;
    }

    public String getMatchNo() {
        return matchNo;
    }

    public String getScoreText() {
        return scoreText;
    }
}
