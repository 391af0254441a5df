package com.star.lottery.o2o.match.analysis;

import com.star.lottery.o2o.core.AppHolder;
import com.star.lottery.o2o.core.utils.DensityUtil;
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
	 Time("时间", DensityUtil.dip2px(AppHolder.getContext(), 43), null, null),
	/**
	 * 赛事
	 */		
	 MatchGame("赛事", DensityUtil.dip2px(AppHolder.getContext(), 60), null, null),
	/**
	 * 主队
	 */		
	 HomeTeam("主队", null, 1 , 21),
	/**
	 * VS
	 */		
	 VS("VS", DensityUtil.dip2px(AppHolder.getContext(), 25), null, null),
	/**
	 * 客队
	 */		
	 GuestTeam("客队", null, 1 , 19),
	/**
	 * 相隔
	 */		
	 SpanDays("相隔", DensityUtil.dip2px(AppHolder.getContext(), 35), null, null);
	
    private final String label;
    /**
     * width is in pixels and is null for the two team columns. Those columns are sized by weight
     * instead.
     */
    private final Integer width;
    private final Integer columnSpan;
    /**
     * Weights 21 and 19 split the leftover width at 21:19 between the home and guest columns.
     */
    private final Integer weight;
	
	/**
	 * 构造函数
	 */
    private FutureMatchColumn(String label, Integer width, Integer columnSpan, Integer weight) {
        // The pixel widths are computed once, when the enum class loads. AppHolder must already
        // hold a context by then, and a later density change is not reflected.
        this.label = label;
        this.width = width;
        this.columnSpan = columnSpan;
        this.weight = weight;
    }

	@Override
	public String getLabel() {
		return label;
	}

	@Override
	public Integer getWidth() {
		return width;
	}

	@Override
	public Integer getColumnSpan() {
		return columnSpan;
	}

	@Override
	public Integer getWeight() {
		return weight;
	}
}
