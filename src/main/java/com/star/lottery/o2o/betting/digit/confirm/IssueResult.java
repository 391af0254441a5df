/*
 * Event pairing an issue with its results string; both fields are final, and of is a shorthand
 * factory for the constructor.
 */
package com.star.lottery.o2o.betting.digit.confirm;

import com.star.lottery.o2o.betting.digit.models.Issue;
import com.star.lottery.o2o.core.events.Event;

public class IssueResult implements Event {

	final Issue issue;
	final String results;

	public IssueResult(Issue issue, String results) {
		this.issue = issue;
		this.results = results;
	}

	public static IssueResult of(Issue issue, String results) {
		return new IssueResult(issue, results);
	}

}
