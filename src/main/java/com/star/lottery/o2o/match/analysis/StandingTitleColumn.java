/*
 * Column specs for the title variant of a standings table. Title has no header text, and the other
 * constants carry a short header and a weight, with Rank and WinPercent at the end. Every constant
 * returns null for fixed width and gravity, so columns differ only in text and weight.
 */
package com.star.lottery.o2o.match.analysis;

import com.star.lottery.o2o.match.providers.MatchColumnSpec;

public enum StandingTitleColumn implements MatchColumnSpec {
    
    Title(null, 108),
    MatchCount("赛", 115),
    WinCount("胜", 115),
    DrawCount("平", 115),
    LoseCount("负", 115),
    WinScore("得", 108),
    LostScore("失", 108),
    NetScore("净", 110),
    Score("得分", 108),
    Rank("排名", 110),
    WinPercent("胜率", 105),
    ;
    
    private final String title;
    private final Integer weight;
    
    private StandingTitleColumn(String title, Integer weight) {
        this.title = title;
        this.weight = weight;
    }
    
    @Override
    public String getTitle() {
        return title;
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
