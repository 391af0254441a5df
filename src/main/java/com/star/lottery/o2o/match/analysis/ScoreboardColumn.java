/*
 * Column layout for basketball scoreboard tables. Each constant gives a header label and a
 * relative weight, none has a fixed width, and a null gravity makes createCell center the text.
 * The Title column has no label, so its header cell is blank.
 */
package com.star.lottery.o2o.match.analysis;

import com.star.lottery.o2o.match.providers.MatchColumnSpec;

public enum ScoreboardColumn implements MatchColumnSpec {
    /**
     * Weights are relative to their sum of 994, so Title takes 108/994 of the row width and
     * WinPercent 105/994.
     */
    Title(null, 108),
    MatchCount("赛", 115),
    WinCount("胜", 115),
    LoseCount("负", 115),
    WinScore("得", 108),
    LostScore("失", 108),
    NetScore("净", 110),
    Rank("排名", 110),
    WinPercent("胜率", 105);

    private final String label;
    private final Integer weight;

    ScoreboardColumn(String label,Integer weight) {
        this.label = label;
        this.weight = weight;
    }

    @Override
    public String getTitle() {
        return label;
    }

    @Override
    public Integer getFixedWidth() {
        return null;
    }

    @Override
    public Integer getWeight() {
        return weight;
    }

    @Override
    public Integer getGravity() {
        return null;
    }
}
