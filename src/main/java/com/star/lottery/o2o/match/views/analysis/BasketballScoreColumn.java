package com.star.lottery.o2o.match.views.analysis;

import com.star.lottery.o2o.core.AppHolder;
import com.star.lottery.o2o.core.utils.ViewUtil;
import com.star.lottery.o2o.match.providers.MatchColumnSpec;

/**
 * 篮球比分统计列：空白列、球队（固定宽度）、四节得分和总分
 */
enum BasketballScoreColumn implements MatchColumnSpec {
    Blank(null, ViewUtil.dip2px(AppHolder.getContext(), 6)),
    Team("球队", ViewUtil.dip2px(AppHolder.getContext(), 80)),
    First("一", null),
    Second("二", null),
    Third("三", null),
    Fourth("四", null),
    Total("总分", null);

    private final String title;
    private final Integer width;

    BasketballScoreColumn(String title, Integer width) {
        this.title = title;
        this.width = width;
    }

    /**
     * The fixed width in pixels; null for the columns that share the rest.
     */
    public Integer getWidth() {
        return width;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public Integer getFixedWidth() {
        return width;
    }

    @Override
    public Integer getWeight() {
        return width == null ? 1 : null;
    }

    @Override
    public Integer getGravity() {
        return null;
    }
}
