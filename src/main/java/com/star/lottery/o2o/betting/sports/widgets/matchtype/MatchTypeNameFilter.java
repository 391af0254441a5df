/*
 * Predicate that MatchTypeOptionalDialog.updateSummary uses to find the MatchTypeInfo whose name
 * equals the given name exactly.
 */
package com.star.lottery.o2o.betting.sports.widgets.matchtype;

import com.star.lottery.o2o.betting.sports.models.MatchTypeInfo;

import rx.functions.Func1;

class MatchTypeNameFilter implements Func1<MatchTypeInfo, Boolean> {

	final MatchTypeOptionalDialog owner;
	final String name;
	
	MatchTypeNameFilter(final MatchTypeOptionalDialog owner, String name) {
		this.owner = owner;
		this.name = name;
	}
	@Override
	public Boolean call(final MatchTypeInfo matchType) {
		// The comparison is case-sensitive.
		return matchType.getName().equals(name);
	}
}
