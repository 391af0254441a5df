/*
 * Toggles one match type in the owning dialog's selection when its view is clicked, keeps the
 * checked state in step, and then refreshes the dialog's OK button and summary.
 */
package com.star.lottery.o2o.betting.sports.widgets.matchtype;

import android.widget.CheckedTextView;

import com.star.lottery.o2o.betting.sports.models.MatchTypeInfo;

import rx.functions.Action1;

class MatchTypeClickAction implements Action1<Void> {

	final MatchTypeOptionalDialog owner;
	final MatchTypeInfo matchType;
	final CheckedTextView view;
	
	MatchTypeClickAction(final MatchTypeOptionalDialog owner, 
		final MatchTypeInfo matchType, final CheckedTextView view) {
		this.owner = owner;
		this.matchType = matchType;
		this.view = view;
	}
	@Override
	public void call(final Void checked) {
		// Names are the selection key; checking contains first keeps duplicates out of the list.
		if(owner.selectedMatchTypes.contains(matchType.getName())) {
        	owner.selectedMatchTypes.remove(matchType.getName());
        	view.setChecked(false);
        } else {
        	owner.selectedMatchTypes.add(matchType.getName());
        	view.setChecked(true);
        }
        owner.refreshState();
	}

}
