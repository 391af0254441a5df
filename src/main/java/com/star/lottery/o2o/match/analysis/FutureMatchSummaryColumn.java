/*
 * Describes the summary form of the upcoming-match table, in which the two team columns and VS are
 * merged into a single weighted "Team" column. Widths are converted from dp when the enum is
 * initialised. MatchAnalysisPanels passes these columns to MatchAnalysisViews.addTable together
 * with FutureMatchColumn.
 */
package com.star.lottery.o2o.match.analysis;

import com.star.lottery.o2o.core.AppHolder;
import com.star.lottery.o2o.core.utils.ViewUtil;
import com.star.lottery.o2o.match.providers.MatchColumnSpec;

/**
 * 近期赛事摘要列（未来赛事）
 * 
 *
 */
public enum FutureMatchSummaryColumn implements MatchColumnSpec {
	/**
	 * 时间
	 */
	 Time("时间", ViewUtil.dip2px(AppHolder.getContext(), 43), null),
	/**
	 * 赛事
	 */		
	 MatchGame("赛事", ViewUtil.dip2px(AppHolder.getContext(), 60), null),
	/**
	 * 对阵
	 */		
	 Team("对阵", null, 1),
	/**
	 * 相隔
	 */		
	 SpanDays("相隔", ViewUtil.dip2px(AppHolder.getContext(), 35), null);
	
    private final String label;
    private final Integer width;
    /**
     * Weight 1 only for Team, which has no fixed width; null for the other columns.
     */
    private final Integer columnSpan;
	
	/**
	 * 构造函数
	 */
    private FutureMatchSummaryColumn(String label, Integer width, Integer columnSpan) {
        this.label = label;
        this.width = width;
        this.columnSpan = columnSpan;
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
		// No column here sets a gravity of its own.
		return null;
	}
}
