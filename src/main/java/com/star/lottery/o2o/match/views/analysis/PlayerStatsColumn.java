package com.star.lottery.o2o.match.views.analysis;

import com.star.lottery.o2o.core.AppHolder;
import com.star.lottery.o2o.core.utils.ViewUtil;
import com.star.lottery.o2o.match.providers.MatchColumnSpec;

/**
 * 篮球球员数据列：空白列、球员（固定宽度）和得分
 */
enum PlayerStatsColumn implements MatchColumnSpec {
    Blank(null, ViewUtil.dip2px(AppHolder.getContext(), 6)),
    PlayerName("球员", ViewUtil.dip2px(AppHolder.getContext(), 120)),
    Points("得分", null);

    private final String title;
    private final Integer width;

    PlayerStatsColumn(String title, Integer width) {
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
