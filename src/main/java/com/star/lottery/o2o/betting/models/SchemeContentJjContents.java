/*
 * Describes one match inside a Jj scheme: its number, team names, state, the nullable Float values
 * rf and zf, score and result texts, a results flag, the play-type groups bet on it and a dan
 * flag. The constructor sets all eleven fields, and the getters hand them back unchanged, so an
 * instance is a read-only snapshot. Its contents list holds SchemeContentJjChoiceContents, and
 * those hold SchemeContentJjChoiceContentsItem choices.
 */
package com.star.lottery.o2o.betting.models;

import com.star.lottery.o2o.core.classes.ArrayWrapper;

public class SchemeContentJjContents
{

    /// <summary>
    /// 场次号
    /// </summary>
    private final String matchNo;

    /// <summary>
    /// 主队名称
    /// </summary>
    private final String homeTeam;

    /// <summary>
    /// 客队名称
    /// </summary>
    private final String guestTeam;

    /// <summary>
    /// 比赛状态
    /// </summary>
    private final String stateText;

    /// <summary>
    /// 让分
    /// </summary>
    private final Float rf;

    /// <summary>
    /// 总分
    /// </summary>
    private final Float zf;

    /// <summary>
    /// 比分
    /// </summary>
    private final String hScoreText;

    /// <summary>
    /// 比赛结果
    /// </summary>
    private final String resultsText;

    /// <summary>
    /// 是否有比赛结果
    /// </summary>
    private final boolean hasResults;

    /// <summary>
    /// 投注内容列表
    /// </summary>
    private final ArrayWrapper<SchemeContentJjChoiceContents> contents;

    /// <summary>
    /// 胆拖使用，是否为胆码
    /// </summary>
    private final boolean dan;

    /**
     * Four Strings come in a row before rf, and two more come after zf, so a swapped argument
     * still compiles. Match the field order exactly when calling.
     */
    public SchemeContentJjContents(String matchNo, String homeTeam, String guestTeam, String stateText, Float rf, Float zf, String hScoreText, String resultsText, boolean hasResults, ArrayWrapper<SchemeContentJjChoiceContents> contents, boolean dan) {
        this.matchNo = matchNo;
        this.homeTeam = homeTeam;
        this.guestTeam = guestTeam;
        this.stateText = stateText;
        this.rf = rf;
        this.zf = zf;
        this.hScoreText = hScoreText;
        this.resultsText = resultsText;
        this.hasResults = hasResults;
        this.contents = contents;
        this.dan = dan;
    }

    /**
     * 投注内容列表
     */
    public ArrayWrapper<SchemeContentJjChoiceContents> getContents() {
        return contents;
    }

    /**
     * 客队名称
     */
    public String getGuestTeam() {
        return guestTeam;
    }

    /**
     * 主队名称
     */
    public String getHomeTeam() {
        return homeTeam;
    }

    /**
     * 场次号
     */
    public String getMatchNo() {
        return matchNo;
    }

    /**
     * 比赛结果
     */
    public String getResultsText() {
        return resultsText;
    }

    /**
     * 让分
     */
    public Float getRf() {
        // rf is a boxed Float and may be null, so check it before using it as a number. The same
        // holds for getZf.
        return rf;
    }

    /**
     * 比赛状态
     */
    public String getStateText() {
        return stateText;
    }

    /**
     * 总分
     */
    public Float getZf() {
        return zf;
    }

    /**
     * 比分
     */
    public String gethScoreText() {
        // The getter keeps the lowercase h after get, mirroring the field hScoreText. Code that
        // looks up getters by name must use gethScoreText.
        return hScoreText;
    }

    /**
     * 胆拖使用，是否为胆码
     */
    public boolean isDan() {
        return dan;
    }

    public boolean isHasResults() {
        return hasResults;
    }
}
