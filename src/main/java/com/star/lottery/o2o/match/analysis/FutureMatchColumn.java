/*
 * Describes the six columns of the upcoming-match table (time, competition, home team, VS, guest
 * team, days between) through the MatchColumnSpec getters. Time, competition, VS and days-between
 * get a fixed pixel width converted from dp when the enum class is initialised, so AppHolder must
 * already hold a context by then. The two team columns have no fixed width and instead take weight
 * 1 and their own gravity.
 */
package com.star.lottery.o2o.match.analysis;

import android.view.Gravity;

import com.star.lottery.o2o.core.AppHolder;
import com.star.lottery.o2o.core.utils.ViewUtil;
import com.star.lottery.o2o.match.providers.MatchColumnSpec;

/**
 * 近期赛事列
 * 
 *
 */
public enum FutureMatchColumn implements MatchColumnSpec {
	/**
	 * 时间
	 */
	 Time("时间", ViewUtil.dip2px(AppHolder.getContext(), 43), null, null),
	/**
	 * 赛事
	 */		
	 MatchGame("赛事", ViewUtil.dip2px(AppHolder.getContext(), 60), null, null),
	/**
	 * 主队
	 */		
	 HomeTeam("主队", null, 1 , Gravity.RIGHT | Gravity.CENTER_VERTICAL),
	/**
	 * VS
	 */		
	 VS("VS", ViewUtil.dip2px(AppHolder.getContext(), 25), null, null),
	/**
	 * 客队
	 */		
	 GuestTeam("客队", null, 1 , Gravity.LEFT | Gravity.CENTER_VERTICAL),
	/**
	 * 相隔
	 */		
	 SpanDays("相隔", ViewUtil.dip2px(AppHolder.getContext(), 35), null, null);
	
    private final String label;
    /**
     * Pixel width already converted from dp, or null for the two team columns that share the
     * leftover space by weight.
     */
    private final Integer width;
    /**
     * Returned from getWeight; it is 1 only for the team columns and null wherever a fixed width
     * is set.
     */
    private final Integer columnSpan;
    /**
     * Gravity of the team cells: 21 (right) for the home team and 19 (left) for the guest team,
     * both centred vertically.
     */
    private final Integer gravity;
	
	/**
	 * 构造函数
	 */
    private FutureMatchColumn(String label, Integer width, Integer columnSpan, Integer gravity) {
        this.label = label;
        this.width = width;
        this.columnSpan = columnSpan;
        this.gravity = gravity;
    }

	@Override
	public String getTitle() {
		return label;
	}

	@Override
	public Integer getFixedWidth() {
		return width;
	}

	@Override
	public Integer getWeight() {
		return columnSpan;
	}

	@Override
	public Integer getGravity() {
		return gravity;
	}
}
