/*
 * Predicate that matches a score row to a match change by equal schedule id; applyScoreChanges
 * uses it with ListUtil.first.
 */
package com.star.lottery.o2o.match.analysis;

import com.star.lottery.o2o.match.models.BasketballMatchChange;
import com.star.lottery.o2o.match.models.ScoreInfo;

import rx.functions.Func1;

final class ScheduleIdFilter<T extends ScoreInfo> implements Func1<T, Boolean> {
	final BasketballMatchChange targetChange;

	ScheduleIdFilter(BasketballMatchChange targetChange) {
		super();
		this.targetChange = targetChange;
	}

	public Boolean call(T scoreInfo) {
		return scoreInfo.getScheduleId() == targetChange.getScheduleId();
	}

}
