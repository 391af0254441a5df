/*
 * Predicate for ArrayWrapper.findFirst that matches the miss item whose play type id equals the
 * stored one. getMissText uses it to choose the item for the current play type.
 */
package com.star.lottery.o2o.betting.digit.util;

import com.star.lottery.o2o.betting.digit.models.MissItem;

import rx.functions.Func1;

final class PlayTypeFilter implements Func1<MissItem, Boolean> {

	final int playType;

	PlayTypeFilter(int playType) {
		this.playType = playType;
	}

	public Boolean matchesPlayType(MissItem missItem) {
		return this.playType == missItem.getPlayType();
	}

	@Override
	public Boolean call(MissItem missItem) {
		return matchesPlayType(missItem);
	}
}
