/*
 * Filter that keeps only category events whose category equals the owning betting fragment's;
 * equals is called on the owner's category, so that must be non-null.
 */
package com.star.lottery.o2o.betting.digit.confirm;

import rx.functions.Func1;

class IssueMatchFunc implements Func1<CategoryEvent, Boolean> {

	final BaseBettingFragment owner;

	IssueMatchFunc(BaseBettingFragment owner) {
		this.owner = owner;
	}

	Boolean matchesIssue(CategoryEvent event) {
		return owner.getCategory().equals(event.getCategory());
	}

	@Override
	public Boolean call(CategoryEvent event) {
		return matchesIssue(event);
	}

}
