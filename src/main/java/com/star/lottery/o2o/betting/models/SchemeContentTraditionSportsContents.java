/*
 * Describes one match in a traditional sports scheme: number, team names, state text, score text,
 * a results flag, a single bet content string and a dan flag. Unlike SchemeContentJjContents, it
 * has no play-type groups or nullable numeric fields, so the bet is carried as plain text. The
 * constructor sets the values once, and getters read them back.
 */
package com.star.lottery.o2o.betting.models;

public class SchemeContentTraditionSportsContents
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
    /// 比分状态
    /// </summary>
    private final String stateText;

    /// <summary>
    /// 比分结果
    /// </summary>
    private final String hScoreText;

    /// <summary>
    /// 是否有比赛结果
    /// </summary>
    private final boolean hasResults;

    /// <summary>
    /// 投注内容
    /// </summary>
    private final String content;

    /// <summary>
    /// 胆拖使用，是否为胆码
    /// </summary>
    private final boolean dan;

    /**
     * hasResults and hScoreText are stored independently, and nothing here clears the score text
     * when the flag is false. Check the flag before showing the score.
     */
    public SchemeContentTraditionSportsContents(String matchNo, String homeTeam, String guestTeam, String stateText, String hScoreText, boolean hasResults, String content, boolean dan) {
        this.matchNo = matchNo;
        this.homeTeam = homeTeam;
        this.guestTeam = guestTeam;
        this.stateText = stateText;
        this.hScoreText = hScoreText;
        this.hasResults = hasResults;
        this.content = content;
        this.dan = dan;
    }

    /**
     * 投注内容
     */
    public String getContent() {
        return content;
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
     * 比分状态
     */
    public String getStateText() {
        return stateText;
    }

    /**
     * 比分结果
     */
    public String gethScoreText() {
        // The getter keeps the lowercase h from the field name hScoreText, so reflection or
        // bindings must use gethScoreText.
        return hScoreText;
    }

    /**
     * 胆拖使用，是否为胆码
     */
    public boolean isDan() {
        return dan;
    }

    /**
     * 是否有比赛结果
     */
    public boolean isHasResults() {
        return hasResults;
    }
}
