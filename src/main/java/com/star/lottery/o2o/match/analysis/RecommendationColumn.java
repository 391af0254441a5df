package com.star.lottery.o2o.match.analysis;

import com.star.lottery.o2o.match.providers.MatchColumnSpec;

/**
 * 推荐列：空白列、项目、主队和客队战绩
 */
public enum RecommendationColumn implements MatchColumnSpec {
    Blank(null, 20),
    Item("项目", 220),
    Home("主队", 380),
    Guest("客队", 380);

    private final String title;
    private final Integer weight;

    RecommendationColumn(String title, Integer weight) {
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
