package com.star.lottery.o2o.match.analysis;

import com.star.lottery.o2o.match.providers.MatchColumnSpec;

/**
 * Column layout for a league standings table; each constant carries its header text and a weight,
 * with no fixed width.
 */
public enum StandingColumn implements MatchColumnSpec {
    
    Rank("排名", 115),
    Team("球队", 290),
    MatchCount("赛", 115),
    WinCount("胜", 115),
    DrawCount("平", 115),
    LoseCount("负", 115),
    WinScore("得", 108),
    LostScore("失", 108),
    NetScore("净", 110),
    Score("得分", 108),
    ;
    
    private final String title;
    private final Integer weight;
    
    private StandingColumn(String title, Integer weight) {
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
