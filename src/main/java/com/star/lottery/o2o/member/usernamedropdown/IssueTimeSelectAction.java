/*
 * Click handler for one issue-time option that makes it the single selected option in
 * OrdersFilterDialogFragment.
 */
package com.star.lottery.o2o.member.usernamedropdown;

import android.widget.CheckedTextView;

import com.star.lottery.o2o.core.models.CodeNamePair;

import java.util.List;

import rx.functions.Action1;

class IssueTimeSelectAction implements Action1<Void> {

    final OrdersFilterDialogFragment outer;

    final CodeNamePair pair;

    final List<CheckedTextView> views;

    IssueTimeSelectAction(OrdersFilterDialogFragment outer, CodeNamePair pair, List<CheckedTextView> views) {
        this.outer = outer;
        this.pair = pair;
        this.views = views;
    }

    @Override
    public void call(Void aVoid) {
        // Clicking the option that is already selected changes nothing, so an option cannot be
        // unchecked this way. Otherwise each view's tag holds its option code, and only the view
        // whose tag matches the clicked code stays checked.
        if (outer.selectedIssueTime != pair.getCode()) {
            outer.selectedIssueTime = pair.getCode();
            for (CheckedTextView view : views) {
                int id = Integer.parseInt(String.valueOf(view.getTag()));
                view.setChecked(id == pair.getCode());
            }
        }
    }
}
